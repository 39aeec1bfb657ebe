/*
 * Serializes the added sections in the order they were added. Each body is first written into its
 * own PacketBuffer so that its length is known. The section is then emitted as a 2-byte type, a
 * 4-byte length and the body.
 */
package com.tortator.xia.gua.ji.protocol;

import com.tortator.xia.gua.ji.util.PacketBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求报文：依次写入各段
 */
public class RequestPacket {
    private final List<Section> sections = new ArrayList<Section>();

    public void add(Section section) {
        sections.add(section);
    }

    public byte[] toBytes() {
        PacketBuffer out = new PacketBuffer();
        for (Section section : sections) {
            // A fresh buffer is needed for each section because the length prefix comes before the
            // body and must be known before the body is copied out.
            PacketBuffer body = new PacketBuffer();
            section.write(body);
            byte[] bytes = body.toByteArray();
            out.writeU16(section.type);
            out.writeInt(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }
}
