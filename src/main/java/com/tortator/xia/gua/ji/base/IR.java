package com.tortator.xia.gua.ji.base;

/**
 * 资源位置
 */
public final class IR {
    /**
     * The class path folder that holds the packaged config.
     */
    public static String Base() {
        return "/res/";
    }
}
