package com.tortator.xia.gua.ji.base;

/**
 * 配置资源的字节变换
 */
public final class XorCipher {
    /**
     * Each byte XOR the key; the same call turns the plain bytes into the resource.
     */
    public static byte[] decode(byte[] bytes, int key) {
        byte[] out = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            out[i] = (byte) (bytes[i] ^ key);
        }
        return out;
    }
}
