/*
 * Process-wide holder for the current SFOnlineUser. getInstance creates the single instance on its
 * first call, and the public user field is read and written directly.
 */
package com.tortator.xia.gua.ji.core;

import com.tortator.xia.gua.ji.helper.SFOnlineUser;

/**
 * 用户数据持有者
 *
 */
public final class UserHolder {

    private static UserHolder instance;
    public SFOnlineUser user;

    public static UserHolder getInstance() {
        if (instance == null) { //判断instance是否为null
            instance = new UserHolder(); //创建实例
        }
        return instance; //返回被引用实例
    }
}
