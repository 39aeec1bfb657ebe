/*
 * Section of type 1 identifying the sender: app id then channel id from manifest meta-data, each
 * passed through text and written with a 2-byte length. ComReq puts it first in every request.
 */
package com.tortator.xia.gua.ji.protocol;

import com.tortator.xia.gua.ji.base.IUtils;
import com.tortator.xia.gua.ji.util.AppEnv;
import com.tortator.xia.gua.ji.util.PacketBuffer;

/**
 * 报文头：请求方的应用号和渠道号
 */
public class HeaderSection extends Section {
    public static final int TYPE = 1;

    public HeaderSection() {
        super(TYPE);
    }

    @Override
    public void write(PacketBuffer out) {
        out.writeString(text(IUtils.getAppId(AppEnv.getContext())), 2);
        out.writeString(text(IUtils.getChannelId(AppEnv.getContext())), 2);
    }
}
