/*
 * Runnable that logs a fixed message, then asks the owner's user manager to log out with the
 * stored activity and argument. It catches Throwable rather than Exception, so errors as well as
 * exceptions are logged with their text and not passed on.
 */
package com.tortator.xia.gua.ji.core;

import android.app.Activity;
import android.util.Log;

import com.tortator.xia.gua.ji.base.IUtils;
import com.tortator.xia.gua.ji.util.LogStrings;

/**
 * 注销任务
 *
 */
final class LogoutTask implements Runnable {

    private final Activity activity;

    private final Object arg;
    private SdkManager owner;

    LogoutTask(SdkManager owner, Activity activity, Object arg) {
    	this.owner = owner;
        this.activity = activity;
        this.arg = arg;
    }

    @Override
    public final void run() {
        try {
            Log.w(this.owner.logTag, IUtils.bytesToString(LogStrings.LOGOUT));
            this.owner.getUserManager(this.activity).logout(this.activity, this.arg);
        } catch (Throwable e) {
            Log.w(this.owner.logTag, IUtils.bytesToString(LogStrings.LOGOUT) + " e = " + e.toString());
        }

    }
}
