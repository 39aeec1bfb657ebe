/*
 * Builds an SFOnlineUser from a channel login, filling channel id and product code from manifest
 * meta-data; both come back null when those keys are absent.
 */
package com.tortator.xia.gua.ji.base;

import android.content.Context;

import com.tortator.xia.gua.ji.helper.SFOnlineUser;

/**
 * 创建登录用户：渠道号和产品号取自应用的meta-data
 */
public final class SFOnlineUserFactory {
    public static SFOnlineUser createUser(Context context, String token, String channelUserId, String userName) {
        return new SFOnlineUser(IUtils.getChannelId(context), channelUserId, userName, token,
                IUtils.getAppId(context));
    }
}
