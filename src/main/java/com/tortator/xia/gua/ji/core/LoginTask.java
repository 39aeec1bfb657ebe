/*
 * Runnable that logs a fixed message, then asks the user manager reached through its owner's own
 * owner field to log in with the stored activity and argument. There is no try block, so any
 * exception leaves run to its caller.
 */
package com.tortator.xia.gua.ji.core;

import android.app.Activity;
import android.util.Log;

import com.tortator.xia.gua.ji.base.IUtils;
import com.tortator.xia.gua.ji.util.LogStrings;

/**
 * 登录任务
 *
 */
final class LoginTask implements Runnable {

    private final Activity activity;

    private final Object arg;
    private ShowDelayRunnable owner;

    LoginTask(final ShowDelayRunnable owner, Activity activity, Object arg) {
    	this.owner = owner;
        this.activity = activity;
        this.arg = arg;
    }

    @Override
    public final void run() {
        Log.w(this.owner.owner.logTag, IUtils.bytesToString(LogStrings.LOGIN));
        this.owner.owner.getUserManager(this.activity).login(this.activity, this.arg);
    }
}
