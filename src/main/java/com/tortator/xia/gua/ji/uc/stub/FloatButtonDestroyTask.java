/*
 * A Runnable that asks the SDK to destroy the float button on the manager's activity.
 */
package com.tortator.xia.gua.ji.uc.stub;

import cn.uc.gamesdk.UCGameSDK;

final class FloatButtonDestroyTask implements Runnable {

    private UcSdkManager manager;

    FloatButtonDestroyTask(UcSdkManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        UCGameSDK.defaultSDK().destoryFloatButton(manager.activity);
    }
}
