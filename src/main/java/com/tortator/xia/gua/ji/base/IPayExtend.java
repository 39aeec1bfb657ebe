/*
 * Creates a server order for a payment and reports the result through DoAfter.
 */
package com.tortator.xia.gua.ji.base;

import android.content.Context;

import java.util.Map;

/**
 * 创建订单
 */
public interface IPayExtend {
    void createOrder(Context ctx, PayInfo payInfo, DoAfter doAfter, Map params);
}
