/*
 * Reads unsigned bytes, signed shorts and ints, raw bytes and length-prefixed UTF-8 strings from a
 * byte array in sequence, big-endian as ByteBuffer's default order gives; any read past the end
 * throws BufferUnderflowException.
 */
package com.tortator.xia.gua.ji.base;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * 字节读取器，与IPW相同的宽度和大端序
 */
public class PacketReader {
    private final ByteBuffer in;

    public PacketReader(byte[] bytes) {
        this.in = ByteBuffer.wrap(bytes);
    }

    public int readU8() {
        return in.get() & 0xff;
    }

    public int readI16() {
        return in.getShort();
    }

    public int readI32() {
        return in.getInt();
    }

    public byte[] readBytes(int length) {
        byte[] bytes = new byte[length];
        in.get(bytes);
        return bytes;
    }

    public boolean hasMore() {
        return in.hasRemaining();
    }

    public String readUTF8AsStringWithLength(int lengthBytes) {
        // The prefix is 1, 2 or 4 bytes; 1 and 2 are read unsigned (a 2-byte prefix of 0xFFFF
        // gives 65535), any other value reads a signed 4-byte int, so a negative length makes the
        // array allocation throw.
        int length = lengthBytes == 1 ? readU8() : lengthBytes == 2 ? readI16() & 0xffff : readI32();
        return new String(readBytes(length), StandardCharsets.UTF_8);
    }
}
