/*
 * Runnable that forwards an activity pause to the owner's lifecycle onPause, then logs a fixed
 * message. If onPause throws an Exception, the success log is skipped and a failure line with the
 * exception text is written instead. Nothing is rethrown.
 */
package com.tortator.xia.gua.ji.core;

import android.app.Activity;
import android.util.Log;

import com.tortator.xia.gua.ji.base.IUtils;
import com.tortator.xia.gua.ji.util.LogStrings;

/**
 * 暂停任务
 *
 */
final class PauseTask implements Runnable {

    private final Activity activity;
    private SdkManager owner;

    PauseTask(SdkManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            this.owner.getLifecycle(this.activity).onPause(this.activity);
            Log.w(this.owner.logTag, IUtils.bytesToString(LogStrings.PAUSE));
        } catch (Exception e) {
            Log.w(this.owner.logTag, IUtils.bytesToString(LogStrings.PAUSE) + " e=" + e.toString());
        }

    }
}
