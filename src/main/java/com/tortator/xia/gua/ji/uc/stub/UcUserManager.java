package com.tortator.xia.gua.ji.uc.stub;

import android.app.Activity;

import com.tortator.xia.gua.ji.base.IUserManager;
import com.tortator.xia.gua.ji.helper.SFOnlineLoginListener;
import com.tortator.xia.gua.ji.helper.SFOnlineUser;

public final class UcUserManager implements IUserManager, SFOnlineLoginListener {

    @Override
    public final void login(Activity activity, Object extra) {
        // The adapter is registered before the init check, so it is in place whether login starts
        // now or is deferred through autoLogin. It replaces any earlier login's adapter that is
        // still waiting, so only this call's extra and activity hear the result.
        UcSdkManager.get().listeners.clear();
        UcSdkManager.get().addListener(new LoginResultAdapter(this, extra, activity));

        if (UcSdkManager.isInitialized()) {
            UcSdkManager.get().login();
        } else {
            // SDK not ready: only the flag is set, and login is not started here.
            UcSdkManager.get().autoLogin = true;
        }
    }

    @Override
    public final void logout(Activity activity, Object extra) {
        // The SDK logout runs before user listeners are told.
        UcSdkManager.logout();
        onLogout(extra);
    }

    // extern users
    private SFOnlineLoginListener userListener;

    @Override
    public void setUserListener(Activity activity, SFOnlineLoginListener userListener) {
        this.userListener = userListener;
    }

    /**
     * Each forward does nothing until setUserListener is called; only the last listener set
     * receives events.
     */
    @Override
    public final void onLogout(Object arg) {
        if (userListener != null) {
            userListener.onLogout(arg);
        }
    }

    @Override
    public void onLoginSuccess(SFOnlineUser sdkUser, Object extra) {
        if (userListener != null) {
            userListener.onLoginSuccess(sdkUser, extra);
        }
    }

    @Override
    public void onLoginFailed(String message, Object extra) {
        if (userListener != null) {
            userListener.onLoginFailed(message, extra);
        }
    }
}
