/*
 * Runnable that passes an exit request, with the caller's exit listener, to the owner's exiter for
 * the stored activity. It logs a fixed message only after exit returns. If getExiter or exit
 * throws an Exception, only a failure line with its text is logged, and the listener is not called
 * from here.
 */
package com.tortator.xia.gua.ji.core;

import android.app.Activity;
import android.util.Log;

import com.tortator.xia.gua.ji.base.IUtils;
import com.tortator.xia.gua.ji.helper.SFOnlineExitListener;
import com.tortator.xia.gua.ji.util.LogStrings;

/**
 * 退出
 *
 */
final class ExitTask implements Runnable {

    private final Activity activity;

    private final SFOnlineExitListener listener;
    private SdkManager owner;

    ExitTask(SdkManager owner, Activity activity, SFOnlineExitListener listener) {
    	this.owner = owner;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            this.owner.getExiter(this.activity).exit(this.activity, this.listener);
            Log.w(this.owner.logTag, IUtils.bytesToString(LogStrings.EXIT));
        } catch (Exception e) {
            Log.w(this.owner.logTag, IUtils.bytesToString(LogStrings.EXIT) + " e=" + e.toString());
        }

    }
}
