/*
 * Holder for a channel login: channel id, channel user id, user name, token and product code, all
 * set once in the constructor. SFOnlineUserFactory fills channel id and product code from manifest
 * meta-data, and LoginInfo copies four of these fields for the server report.
 */
package com.tortator.xia.gua.ji.helper;

/**
 * 登录成功的用户信息
 */
public class SFOnlineUser {
    private long id;
    private final String channelId;
    private final String channelUserId;
    private final String userName;
    private final String token;
    private final String productCode;

    public SFOnlineUser(String channelId, String channelUserId, String userName, String token, String productCode) {
        this.channelId = channelId;
        this.channelUserId = channelUserId;
        this.userName = userName;
        this.token = token;
        this.productCode = productCode;
    }

    public long getId() {
        return id;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelUserId() {
        return channelUserId;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public String getProductCode() {
        return productCode;
    }
}
