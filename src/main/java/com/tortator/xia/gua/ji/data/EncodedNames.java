/*
 * Four public byte-array constants kept as raw bytes; they become strings only when a caller
 * passes them to IUtils.bytesToString, which uses the platform default charset.
 */
package com.tortator.xia.gua.ji.data;

/**
 * 引擎Lua桥的类名和方法名，以字节表保存，由IUtils.bytesToString转换
 */
public final class EncodedNames {
    public static final byte[] LUA_BRIDGE_CLASS = { 111, 114, 103, 46, 99, 111, 99, 111, 115, 50, 100, 120, 46, 108, 105, 98, 46, 67, 111, 99, 111, 115, 50, 100, 120, 76, 117, 97, 74, 97, 118, 97, 66, 114, 105, 100, 103, 101 };
    public static final byte[] RELEASE_LUA_FUNCTION_METHOD = { 114, 101, 108, 101, 97, 115, 101, 76, 117, 97, 70, 117, 110, 99, 116, 105, 111, 110 };
    public static final byte[] CALL_LUA_FUNCTION_WITH_STRING_METHOD = { 99, 97, 108, 108, 76, 117, 97, 70, 117, 110, 99, 116, 105, 111, 110, 87, 105, 116, 104, 83, 116, 114, 105, 110, 103 };
    public static final byte[] LUA_BRIDGE_LOG_NAME = { 67, 111, 99, 111, 115, 50, 100, 120, 76, 117, 97, 74, 97, 118, 97, 66, 114, 105, 100, 103, 101 };
}
