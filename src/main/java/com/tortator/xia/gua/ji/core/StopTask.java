/*
 * Runnable that logs a fixed message, then calls the owner's lifecycle onStop for the stored
 * activity. Because the log comes before the call, a failing onStop produces both the plain line
 * and a failure line with the exception text. Nothing is rethrown.
 */
package com.tortator.xia.gua.ji.core;

import android.app.Activity;
import android.util.Log;

import com.tortator.xia.gua.ji.base.IUtils;
import com.tortator.xia.gua.ji.util.LogStrings;

/**
 * 停止
 *
 */
final class StopTask implements Runnable {

    private final Activity activity;
    private SdkManager owner;

    StopTask(SdkManager owner, Activity activity) {
    	this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Log.w(this.owner.logTag, IUtils.bytesToString(LogStrings.STOP));
            this.owner.getLifecycle(this.activity).onStop(this.activity);
        } catch (Exception e) {
            Log.w(this.owner.logTag, IUtils.bytesToString(LogStrings.STOP) + " e = " + e.toString());
        }

    }
}
