/*
 * Base for request sections: a subclass fixes its type in the constructor and writes only the
 * body, and RequestPacket adds the type and length around it.
 */
package com.tortator.xia.gua.ji.protocol;

import com.tortator.xia.gua.ji.util.PacketBuffer;

/**
 * 报文中的一段：类型(2字节)、长度(4字节)和内容
 */
public abstract class Section {
    public final int type;

    public Section(int type) {
        this.type = type;
    }

    public abstract void write(PacketBuffer out);

    /**
     * Maps null to an empty string so optional text can still be written.
     */
    static String text(String s) {
        return s == null ? "" : s;
    }
}
