/*
 * Static helpers that read SDK identifiers from the manifest's application meta-data and turn byte
 * arrays into strings. getAppId and getChannelId both go through getMetaData, which converts
 * whatever value is stored with toString, so a number stored in meta-data comes back as its
 * decimal text.
 */
package com.tortator.xia.gua.ji.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 工具方法
 */
public final class IUtils {
    private static final String APP_ID = "SF_APP_ID";
    private static final String CHANNEL_ID = "SF_CHANNEL_ID";

    public static String bytesToString(byte[] bytes) {
        // Decodes with the platform's default charset, so any bytes outside ASCII depend on that
        // setting.
        return new String(bytes);
    }

    public static String getAppId(Context context) {
        return getMetaData(context, APP_ID);
    }

    public static String getChannelId(Context context) {
        return getMetaData(context, CHANNEL_ID);
    }

    /**
     * The manifest's application meta-data; null where the key or the package is missing.
     */
    private static String getMetaData(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
