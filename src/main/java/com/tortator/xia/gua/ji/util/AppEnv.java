package com.tortator.xia.gua.ji.util;

import android.content.Context;

import java.security.SecureRandom;

/**
 * 运行环境：应用上下文、报文密钥和请求参数
 */
public final class AppEnv {
    private static final int REQUEST_TIMEOUT_MS = 15000;
    private static final int key = new SecureRandom().nextInt();
    private static Context context;

    public static void init(Context context) {
        AppEnv.context = context;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The key that Codec.encode puts into each packet of this process.
     */
    public static int getKey() {
        return key;
    }

    /**
     * The timeout of each server request, in milliseconds.
     */
    public static int getRequestTimeout() {
        return REQUEST_TIMEOUT_MS;
    }
}
