/*
 * Splits a response into type, length and body sections and decodes each body with the reader
 * registered for its type. Results go into a ResponsePacket. Readers must be registered before
 * parse is called, and a later register for the same type replaces the earlier reader.
 */
package com.tortator.xia.gua.ji.protocol;

import com.tortator.xia.gua.ji.base.PacketReader;

import java.util.HashMap;
import java.util.Map;

/**
 * 应答解析：每段交给为其类型注册的读取器，未注册的段跳过
 */
public class ResponseParser {
    private final Map<Integer, SectionReader> readers = new HashMap<Integer, SectionReader>();

    public void register(int type, SectionReader reader) {
        readers.put(type, reader);
    }

    /**
     * Answers null for bytes that are not a whole packet.
     */
    public ResponsePacket parse(byte[] bytes) {
        try {
            ResponsePacket packet = new ResponsePacket();
            PacketReader in = new PacketReader(bytes);
            while (in.hasMore()) {
                // Masking with 0xffff turns the signed 16-bit read into 0 to 65535, so a type at
                // or above 0x8000 matches its positive registered key rather than a negative one.
                int type = in.readI16() & 0xffff;
                // The whole body is consumed even when no reader exists, which keeps the next type
                // aligned and is what lets unregistered sections be skipped.
                byte[] body = in.readBytes(in.readI32());
                SectionReader reader = readers.get(type);
                if (reader != null) {
                    packet.sections.put(type, reader.read(new PacketReader(body)));
                }
            }
            return packet;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
