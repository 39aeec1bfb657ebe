/*
 * Order created by the server; OrderResponse fills orderId only when it is non-empty.
 */
package com.tortator.xia.gua.ji.base;

/**
 * 服务器创建的订单
 */
public class SFOrder {
    public String orderId;
}
