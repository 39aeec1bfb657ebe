/*
 * Outcome of order creation: a failure message with its cause, or the created order.
 */
package com.tortator.xia.gua.ji.base;

/**
 * 订单创建结果
 */
public interface DoAfter {
    void afterFailed(String msg, Exception e);

    void afterSuccess(SFOrder order);
}
