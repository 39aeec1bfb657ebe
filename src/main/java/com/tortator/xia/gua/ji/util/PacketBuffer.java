package com.tortator.xia.gua.ji.util;

import com.tortator.xia.gua.ji.base.IPW;

/**
 * 报文缓冲：IPW的写入方法，以报文的名称调用
 */
public class PacketBuffer extends IPW {
    public void writeInt(int v) {
        writeU32(v);
    }

    public void writeString(String s, int lengthBytes) {
        writeUTF8WithLength(s, lengthBytes);
    }
}
