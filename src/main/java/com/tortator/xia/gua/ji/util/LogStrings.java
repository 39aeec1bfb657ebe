/*
 * Each constant is turned into text with IUtils.bytesToString; SFOnlineHelperTest compares the
 * results for PAUSE and DESTROY against messages logged under the sfwarning tag.
 */
package com.tortator.xia.gua.ji.util;

/**
 * 任务日志文字，以字节表保存，由IUtils.bytesToString转换
 */
public final class LogStrings {
    public static final byte[] CHARGE = { 99, 104, 97, 114, 103, 101 };
    public static final byte[] DESTROY = { 100, 101, 115, 116, 114, 111, 121 };
    public static final byte[] EXIT = { 101, 120, 105, 116 };
    public static final byte[] INIT = { 105, 110, 105, 116 };
    public static final byte[] LOGIN = { 108, 111, 103, 105, 110 };
    public static final byte[] LOGOUT = { 108, 111, 103, 111, 117, 116 };
    public static final byte[] PAUSE = { 112, 97, 117, 115, 101 };
    public static final byte[] PAY = { 112, 97, 121 };
    public static final byte[] PAY_EXTEND = { 112, 97, 121, 69, 120, 116, 101, 110, 100 };
    public static final byte[] RESUME = { 114, 101, 115, 117, 109, 101 };
    public static final byte[] STOP = { 115, 116, 111, 112 };
}
