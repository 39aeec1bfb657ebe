/*
 * Channel payment; SdkManager's package-level payExtend hands PayExtendInfo to pay.
 */
package com.tortator.xia.gua.ji.base;

import android.content.Context;

/**
 * 渠道计费
 */
public interface ICharger {
    void pay(Context context, PayInfo info);

    void charge(Context context, PayInfo info);
}
