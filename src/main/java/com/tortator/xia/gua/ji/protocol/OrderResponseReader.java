/*
 * Reads an order answer body as one UTF-8 string with a 2-byte unsigned length; for example bytes
 * 00 03 followed by three bytes give a three-byte order id.
 */
package com.tortator.xia.gua.ji.protocol;

import com.tortator.xia.gua.ji.base.PacketReader;

/**
 * 读取订单段：订单号，空表示未生成订单
 */
public class OrderResponseReader implements SectionReader {
    @Override
    public Object read(PacketReader body) {
        return new OrderResponse(body.readUTF8AsStringWithLength(2));
    }
}
