/*
 * Runnable that ends the SDK side of an activity. It calls the owner's lifecycle onDestroy for the
 * stored activity, logs a fixed message, then calls the owner's applicationDestroy. Exceptions are
 * logged with their text and not rethrown.
 */
package com.tortator.xia.gua.ji.core;

import android.app.Activity;
import android.util.Log;

import com.tortator.xia.gua.ji.base.IUtils;
import com.tortator.xia.gua.ji.util.LogStrings;

/**
 * 销毁任务
 *
 */
final class DestroyTask implements Runnable {

    private final Activity activity;
    private SdkManager owner;
    DestroyTask(SdkManager owner, Activity activity) {
    	this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            this.owner.getLifecycle(this.activity).onDestroy(this.activity);
            Log.w(this.owner.logTag, IUtils.bytesToString(LogStrings.DESTROY));
            // Runs only when onDestroy returned normally. If onDestroy throws, the catch skips
            // both the log and applicationDestroy.
            this.owner.applicationDestroy(this.activity);
        } catch (Exception e) {
            // The exception text is appended to the normal message, so failure lines appear under
            // the same tag as success lines.
            Log.w(this.owner.logTag, IUtils.bytesToString(LogStrings.DESTROY) + " e=" + e.toString());
        }

    }
}
