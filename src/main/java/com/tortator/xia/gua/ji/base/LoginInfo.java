/*
 * Copy of a logged-in user's channel id, channel user id, name and token, taken when constructed;
 * LoginSection writes these four fields to the server.
 */
package com.tortator.xia.gua.ji.base;

import com.tortator.xia.gua.ji.helper.SFOnlineUser;

/**
 * 上报给服务器的登录信息
 */
public class LoginInfo {
    public final String channelId;
    public final String channelUserId;
    public final String userName;
    public final String token;

    public LoginInfo(SFOnlineUser user) {
        this.channelId = user.getChannelId();
        this.channelUserId = user.getChannelUserId();
        this.userName = user.getUserName();
        this.token = user.getToken();
    }
}
