/*
 * Wraps a payload in a 5-byte header, a version byte then the key's four bytes most significant
 * first, and masks the payload by XOR. Decode reads the key back from the header, so the same xor
 * routine both masks and unmasks.
 */
package com.tortator.xia.gua.ji.util;

/**
 * 报文编码：版本号(1字节)、密钥(4字节)，之后是与密钥异或的内容
 */
public final class Codec {
    private static final int HEADER = 5;

    public static byte[] encode(byte[] data, int version, int key) {
        byte[] out = new byte[HEADER + data.length];
        out[0] = (byte) version;
        for (int i = 0; i < 4; i++) {
            // Shifts of 24, 16, 8 and 0 put the key 0x01020304 into bytes 01 02 03 04.
            out[1 + i] = (byte) (key >>> (24 - 8 * i));
        }
        xor(data, 0, out, HEADER, data.length, key);
        return out;
    }

    /**
     * Throws IllegalArgumentException for bytes of another version or too short to hold the header.
     */
    public static byte[] decode(byte[] data, int version) {
        if (data.length < HEADER || data[0] != (byte) version) {
            throw new IllegalArgumentException("not a packet of version " + version);
        }
        int key = 0;
        for (int i = 1; i < HEADER; i++) {
            // Rebuilds the int most significant byte first; masking with 0xff stops sign extension
            // of bytes above 0x7f.
            key = (key << 8) | (data[i] & 0xff);
        }
        byte[] out = new byte[data.length - HEADER];
        xor(data, HEADER, out, 0, out.length, key);
        return out;
    }

    private static void xor(byte[] from, int fromOff, byte[] to, int toOff, int length, int key) {
        for (int i = 0; i < length; i++) {
            // Each byte is XORed with one key byte chosen by i%4, least significant first, and
            // with the low 8 bits of its index; for i=5 the mask is the low byte of (key>>>8) XOR
            // 5.
            to[toOff + i] = (byte) (from[fromOff + i] ^ (key >>> (8 * (i % 4))) ^ i);
        }
    }
}
