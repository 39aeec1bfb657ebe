/*
 * A Runnable that asks the SDK to create the float button on the manager's activity, with a
 * logging listener. Both SDK exceptions are printed and not rethrown, so a failure leaves no
 * button.
 */
package com.tortator.xia.gua.ji.uc.stub;

import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;

final class FloatButtonCreateTask implements Runnable {

    private UcSdkManager manager;

    FloatButtonCreateTask(UcSdkManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        try {
            UCGameSDK.defaultSDK().createFloatButton(manager.activity, new FloatButtonCallbackListener(this));
        } catch (UCCallbackListenerNullException e) {
            e.printStackTrace();
        } catch (UCFloatButtonCreateException e) {
            e.printStackTrace();
        }
    }

}
