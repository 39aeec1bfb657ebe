/*
 * Builds a byte array by appending big-endian values to an in-memory stream; each write keeps only
 * as many low bits of its argument as its width allows.
 */
package com.tortator.xia.gua.ji.base;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 字节写入器，大端序
 */
public class PacketWriter {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void write(byte[] buf, int off, int len) {
        out.write(buf, off, len);
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    public void writeU8(int v) {
        out.write(v);
    }

    public void writeU16(int v) {
        // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so 0x1234 writes 0x12 then
        // 0x34, and bits above 16 are dropped.
        out.write(v >>> 8);
        out.write(v);
    }

    public void writeU32(int v) {
        // High half first: 0x01020304 gives bytes 01 02 03 04.
        writeU16(v >>> 16);
        writeU16(v);
    }

    /**
     * The UTF-8 bytes after their length, written in lengthBytes bytes (1, 2 or 4).
     */
    public void writeUTF8WithLength(String s, int lengthBytes) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        if (lengthBytes == 1) {
            writeU8(bytes.length);
        } else if (lengthBytes == 2) {
            writeU16(bytes.length);
        } else {
            writeU32(bytes.length);
        }
        write(bytes, 0, bytes.length);
    }
}
