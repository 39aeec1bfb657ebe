package com.tortator.xia.gua.ji.base;

/**
 * 资源位置
 */
public final class ResourcePaths {
    /**
     * The class path folder that holds the packaged config.
     */
    public static String base() {
        return "/res/";
    }
}
