/*
 * A Runnable that shows the float button on the manager's activity with fixed arguments. A
 * listener-null exception is printed and swallowed.
 */
package com.tortator.xia.gua.ji.uc.stub;

import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;

final class FloatButtonShowTask implements Runnable {

    private UcSdkManager manager;

    FloatButtonShowTask(UcSdkManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            UCGameSDK.defaultSDK().showFloatButton(manager.activity, 100, 50, true);
        } catch (UCCallbackListenerNullException e) {
            e.printStackTrace();
        }
    }
}
