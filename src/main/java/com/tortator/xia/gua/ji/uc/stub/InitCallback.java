/*
 * Receives the UC SDK's init result and turns it into an SFOnlineInitListener response and the
 * initialized flag. On failure it also retries the network check and init.
 */
package com.tortator.xia.gua.ji.uc.stub;

import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;

final class InitCallback implements UCCallbackListener {
    private UcSdkManager manager;

    InitCallback(UcSdkManager manager) {
        this.manager = manager;
    }

    @Override
    public final void callback(int code, Object msg) {

        // msg is cast to String and used both for the log line and for the failure message.
        String message = (String) msg;
        Log.e("uc","UCGameSDK\u521d\u59cb\u5316\u63a5\u53e3\u8fd4\u56de\u6570\u636e msg:" + message + ",code:" + code + "\n");

        switch (code) {
            // Code 0 marks the SDK initialized. It reports "success" only when the loader class is
            // present and a listener is set, then logs in if autoLogin is on.
            case 0:
                UcSdkManager.initialized = true;
                if (UcSdkManager.isLoaderClassPresent(manager.activity)) {
                    if (InitListenerFactory.getInitListener() != null) {
                        InitListenerFactory.getInitListener().onResponse("success", "");
                    }
                }
                if (manager.autoLogin) {
                    manager.login();
                }
                break;
            // Code -100 reports "fail" with the SDK message, clears the flag and retries through
            // checkNetworkAndInit. Every other code is ignored.
            case -100:
                if (UcSdkManager.isLoaderClassPresent(manager.activity)) {
                    if (InitListenerFactory.getInitListener() != null) {
                        InitListenerFactory.getInitListener().onResponse("fail", message);
                    }
                }
                UcSdkManager.initialized = false;
                manager.checkNetworkAndInit();
                break;
        }
    }
}
