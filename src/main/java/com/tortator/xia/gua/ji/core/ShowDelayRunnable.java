/*
 * Task posted by SdkManager.login; when the main looper runs it, it queues a LoginTask on the
 * activity's UI thread, passing itself so that task can reach the owning manager.
 */
package com.tortator.xia.gua.ji.core;

import android.app.Activity;

/**
 * 登录延迟任务：在主线程的下一轮把登录任务交给UI线程
 */
final class ShowDelayRunnable implements Runnable {

    final SdkManager owner;
    private final Activity activity;
    private final Object args;

    ShowDelayRunnable(SdkManager owner, Activity activity, Object args) {
        this.owner = owner;
        this.activity = activity;
        this.args = args;
    }

    @Override
    public final void run() {
        this.activity.runOnUiThread(new LoginTask(this, this.activity, this.args));
    }
}
