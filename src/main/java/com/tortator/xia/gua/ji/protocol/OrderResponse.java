/*
 * Holds the order id read from an order answer and turns it into an SFOrder.
 */
package com.tortator.xia.gua.ji.protocol;

import com.tortator.xia.gua.ji.base.SFOrder;

/**
 * 订单应答
 */
public class OrderResponse {
    private final String orderId;

    public OrderResponse(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Null where the server made no order.
     */
    public SFOrder getOrder() {
        // orderId must be non-null; OrderResponseReader always passes a decoded string, and an
        // empty one means no order was made.
        if (orderId.isEmpty()) {
            return null;
        }
        SFOrder order = new SFOrder();
        order.orderId = orderId;
        return order;
    }
}
