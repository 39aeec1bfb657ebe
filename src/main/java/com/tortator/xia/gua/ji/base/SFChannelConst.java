/*
 * Holds one channel constant, a version kept as raw bytes.
 */
package com.tortator.xia.gua.ji.base;

/**
 * 渠道常量配置
 */
public class SFChannelConst {

    public final static byte[] VERSION = {0x55,0x4e,0x4b,0x4e,0x4f,0x57};

}
