/*
 * Runnable that logs a fixed message, then forwards an activity resume to the owner's lifecycle
 * onResume. The log comes first, so it is written even when onResume throws. In that case the
 * Exception is logged as a second line and dropped.
 */
package com.tortator.xia.gua.ji.core;

import android.app.Activity;
import android.util.Log;

import com.tortator.xia.gua.ji.base.IUtils;
import com.tortator.xia.gua.ji.util.LogStrings;

/**
 * 恢复
 *
 */
final class ResumeTask implements Runnable {

    private final Activity activity;
    private SdkManager owner;

    ResumeTask(SdkManager owner, Activity activity) {
    	this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Log.w(this.owner.logTag, IUtils.bytesToString(LogStrings.RESUME));
            this.owner.getLifecycle(this.activity).onResume(this.activity);
        } catch (Exception e) {
            Log.w(this.owner.logTag, IUtils.bytesToString(LogStrings.RESUME) + " e = " + e.toString());
        }

    }
}
