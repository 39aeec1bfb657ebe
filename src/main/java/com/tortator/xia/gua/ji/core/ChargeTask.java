/*
 * Runnable for one charge request. It logs a fixed message under the owner's log tag, gets the
 * charger bound to the stored context from the owner, and passes it the stored pay info. Any
 * Exception from that lookup or from charge is logged with its text and dropped, so run never
 * throws one.
 */
package com.tortator.xia.gua.ji.core;

import android.content.Context;
import android.util.Log;

import com.tortator.xia.gua.ji.base.IUtils;
import com.tortator.xia.gua.ji.base.PayInfo;
import com.tortator.xia.gua.ji.util.LogStrings;

/**
 * 计费任务
 *
 */
final class ChargeTask implements Runnable {

    private final Context context;

    private final PayInfo payInfo;
    private SdkManager owner;

    ChargeTask(SdkManager owner, Context context, PayInfo payInfo) {
        this.owner = owner;
        this.context = context;
        this.payInfo = payInfo;
    }

    @Override
    public final void run() {
        Log.w(this.owner.logTag, IUtils.bytesToString(LogStrings.CHARGE));

        try {
            this.owner.getCharger(this.context).charge(this.context, this.payInfo);
        } catch (Exception e) {
            Log.w(this.owner.logTag, IUtils.bytesToString(LogStrings.CHARGE) + " e = " + e.toString());
        }

    }
}
