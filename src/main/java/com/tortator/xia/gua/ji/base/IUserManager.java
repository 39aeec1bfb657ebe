/*
 * Channel login and logout, plus the listener that receives login success, login failure and
 * logout events.
 */
package com.tortator.xia.gua.ji.base;

import android.app.Activity;

import com.tortator.xia.gua.ji.helper.SFOnlineLoginListener;

/**
 * 渠道用户登录、注销
 */
public interface IUserManager {
    void login(Activity activity, Object extra);

    void logout(Activity activity, Object extra);

    void setUserListener(Activity activity, SFOnlineLoginListener userListener);
}
