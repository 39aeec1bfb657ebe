/*
 * Runnable that logs a fixed pay message, then gets the charger bound to the stored context from
 * the owner and calls its pay with the stored PayInfo. It follows the charge task except that it
 * calls pay instead of charge. Any Exception is logged with its text and swallowed.
 */
package com.tortator.xia.gua.ji.core;

import android.content.Context;
import android.util.Log;

import com.tortator.xia.gua.ji.base.IUtils;
import com.tortator.xia.gua.ji.base.PayInfo;
import com.tortator.xia.gua.ji.util.LogStrings;

/**
 * 支付任务
 *
 */
final class PayTask implements Runnable {

    private final Context context;

    private final PayInfo payInfo;
    private SdkManager owner;

    PayTask(SdkManager owner, Context context, PayInfo payInfo) {
    	this.owner = owner;
        this.context = context;
        this.payInfo = payInfo;
    }

    @Override
    public final void run() {
        Log.w(this.owner.logTag, IUtils.bytesToString(LogStrings.PAY));

        try {
            this.owner.getCharger(this.context).pay(this.context, this.payInfo);
        } catch (Exception e) {
            Log.w(this.owner.logTag, IUtils.bytesToString(LogStrings.PAY) + " e = " + e.toString());
        }

    }
}
