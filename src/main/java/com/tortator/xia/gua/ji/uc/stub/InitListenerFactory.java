/*
 * Keeps the game's SFOnlineInitListener in a static field, so that InitCallback can reach it
 * through getInitListener without an instance.
 */
package com.tortator.xia.gua.ji.uc.stub;

import android.content.Context;

import com.tortator.xia.gua.ji.base.IInitListener;
import com.tortator.xia.gua.ji.helper.SFOnlineInitListener;

public class InitListenerFactory implements IInitListener {
    /**
     * Shared by all instances. It is null until setInitListener runs, and each call replaces the
     * previous listener.
     */
    private static SFOnlineInitListener mInitListener = null;

    @Override
    public void setInitListener(Context context, SFOnlineInitListener mInitListener) {
        InitListenerFactory.mInitListener = mInitListener;
    }

    public static SFOnlineInitListener getInitListener() {
        return mInitListener;
    }
}
