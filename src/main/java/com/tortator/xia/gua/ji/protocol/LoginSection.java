/*
 * Section of type 5 reporting a login: channel id, channel user id, user name and token from
 * LoginInfo, in that order, each passed through text and written with a 2-byte length prefix.
 */
package com.tortator.xia.gua.ji.protocol;

import com.tortator.xia.gua.ji.base.LoginInfo;
import com.tortator.xia.gua.ji.util.PacketBuffer;

/**
 * 登录上报段
 */
public class LoginSection extends Section {
    public static final int TYPE = 5;

    private final LoginInfo info;

    public LoginSection(LoginInfo info) {
        super(TYPE);
        this.info = info;
    }

    @Override
    public void write(PacketBuffer out) {
        out.writeString(text(info.channelId), 2);
        out.writeString(text(info.channelUserId), 2);
        out.writeString(text(info.userName), 2);
        out.writeString(text(info.token), 2);
    }
}
