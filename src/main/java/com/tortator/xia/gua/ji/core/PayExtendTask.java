package com.tortator.xia.gua.ji.core;

import android.content.Context;
import android.util.Log;

import com.tortator.xia.gua.ji.base.IUtils;
import com.tortator.xia.gua.ji.base.PayExtendInfo;
import com.tortator.xia.gua.ji.util.LogStrings;

/**
 * 拓展支付任务
 *
 */
final class PayExtendTask implements Runnable {

    private final Context context;

    private final PayExtendInfo info;
    private SdkManager owner;

    PayExtendTask(SdkManager owner, Context context, PayExtendInfo info) {
    	this.owner = owner;
        this.context = context;
        this.info = info;
    }

    @Override
    public final void run() {
        try {
            Log.w(this.owner.logTag, IUtils.bytesToString(LogStrings.PAY_EXTEND));
            // Delegates to payExtend with the captured context and info. Any Exception is logged
            // under the same tag and swallowed, so the caller is never told.
            this.owner.payExtend(this.context, this.info);
        } catch (Exception e) {
            Log.w(this.owner.logTag, IUtils.bytesToString(LogStrings.PAY_EXTEND) + " e = " + e.toString());
        }

    }
}
