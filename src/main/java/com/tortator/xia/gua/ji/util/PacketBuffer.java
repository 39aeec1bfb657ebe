/*
 * Adds two names over PacketWriter: writeInt forwards to writeU32, and writeString forwards to
 * writeUTF8WithLength with the same lengthBytes.
 */
package com.tortator.xia.gua.ji.util;

import com.tortator.xia.gua.ji.base.PacketWriter;

/**
 * 报文缓冲：IPW的写入方法，以报文的名称调用
 */
public class PacketBuffer extends PacketWriter {
    public void writeInt(int v) {
        writeU32(v);
    }

    public void writeString(String s, int lengthBytes) {
        writeUTF8WithLength(s, lengthBytes);
    }
}
