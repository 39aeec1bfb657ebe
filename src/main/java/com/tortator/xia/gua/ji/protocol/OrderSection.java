/*
 * Section of type 3 describing an order: channel user id, token and item name, then unit price and
 * count as ints, then callback URL and callback info, and a final byte of 1 for a charge or 0
 * otherwise. Every string is passed through text and written with a 2-byte length.
 */
package com.tortator.xia.gua.ji.protocol;

import com.tortator.xia.gua.ji.base.PayInfo;
import com.tortator.xia.gua.ji.util.PacketBuffer;

/**
 * 订单段：用户、商品、单价(分)、数量和回调信息
 */
public class OrderSection extends Section {
    public static final int TYPE = 3;

    private final PayInfo payInfo;
    private final String channelUserId;
    private final String token;

    public OrderSection(PayInfo payInfo, String channelUserId, String token) {
        super(TYPE);
        this.payInfo = payInfo;
        this.channelUserId = channelUserId;
        this.token = token;
    }

    @Override
    public void write(PacketBuffer out) {
        out.writeString(text(channelUserId), 2);
        out.writeString(text(token), 2);
        out.writeString(text(payInfo.itemName), 2);
        // Field order is the wire format: moving any write shifts every later field for the reader
        // on the server.
        out.writeInt(payInfo.unitPrice);
        out.writeInt(payInfo.defaultCount);
        out.writeString(text(payInfo.callbackUrl), 2);
        out.writeString(text(payInfo.callbackInfo), 2);
        out.writeU8(payInfo.isCharge ? 1 : 0);
    }
}
