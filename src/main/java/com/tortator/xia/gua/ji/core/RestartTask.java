/*
 * Runnable that passes an activity restart to the owner's lifecycle onRestart. It neither logs nor
 * catches, so exceptions reach whoever runs it.
 */
package com.tortator.xia.gua.ji.core;

import android.app.Activity;

/**
 * 重启任务
 *
 */
final class RestartTask implements Runnable {

    private final Activity activity;
    private SdkManager owner;

    RestartTask(SdkManager owner, Activity activity) {
    	this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.owner.getLifecycle(this.activity).onRestart(this.activity);
    }
}
