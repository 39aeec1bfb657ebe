package com.tortator.xia.gua.ji.core;

import android.app.Activity;
import android.util.Log;

import com.tortator.xia.gua.ji.base.IUtils;
import com.tortator.xia.gua.ji.helper.SFOnlineInitListener;
import com.tortator.xia.gua.ji.util.AppEnv;
import com.tortator.xia.gua.ji.util.LogStrings;

/**
 * 初始化
 *
 */
final class InitTask implements Runnable {

    private final Activity activity;

    private final SFOnlineInitListener listener;
    private SdkManager owner;

    InitTask(SdkManager owner, Activity activity, SFOnlineInitListener listener) {
    	this.owner = owner;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void run() {

        // 初始化环境
        AppEnv.init(this.activity.getApplicationContext());


        // 接口初始化
        boolean setInitListener = this.owner.setInitListener(this.activity, this.listener);

        this.owner.getLifecycle(this.activity).onCreate(this.activity);

        // The manager itself becomes the user listener, and this happens before applicationInit runs.
        this.owner.getUserManager(this.activity).setUserListener(this.activity, this.owner);

        this.owner.applicationInit(this.activity);

        // Success is reported here only when setInitListener returned false. Otherwise this task
        // never calls the listener.
        if (!setInitListener) {

            this.listener.onResponse("success", "");
        }

        Log.w(this.owner.logTag, IUtils.bytesToString(LogStrings.INIT));
    }
}
