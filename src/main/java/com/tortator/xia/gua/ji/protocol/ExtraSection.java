/*
 * Section of type 2 carrying extra order parameters: a two-byte count followed by whatever the
 * caller wrote into getBuffer. count is not derived from the buffer, so the caller must set it to
 * match the entries written.
 */
package com.tortator.xia.gua.ji.protocol;

import com.tortator.xia.gua.ji.util.PacketBuffer;

/**
 * 订单的附加参数：条数，之后是调用方写入的内容
 */
public class ExtraSection extends Section {
    public static final int TYPE = 2;

    public int count;
    private final PacketBuffer buffer = new PacketBuffer();

    public ExtraSection() {
        super(TYPE);
    }

    public PacketBuffer getBuffer() {
        return buffer;
    }

    @Override
    public void write(PacketBuffer out) {
        byte[] bytes = buffer.toByteArray();
        out.writeU16(count);
        out.write(bytes, 0, bytes.length);
    }
}
