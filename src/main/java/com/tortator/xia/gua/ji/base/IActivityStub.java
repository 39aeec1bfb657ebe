/*
 * Lifecycle hooks a channel adapter implements; SdkManager obtains one from the adapter factory
 * and forwards application init and destroy to it. Most hooks take the activity, but onNewIntent
 * receives only the intent.
 */
package com.tortator.xia.gua.ji.base;

import android.app.Activity;
import android.content.Intent;

/**
 * 渠道的Activity生命周期适配
 */
public interface IActivityStub {
    void applicationInit(Activity activity);

    void applicationDestroy(Activity activity);

    void onCreate(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onStop(Activity activity);

    void onNewIntent(Intent intent);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onRestart(Activity activity);

    void onDestroy(Activity activity);
}
