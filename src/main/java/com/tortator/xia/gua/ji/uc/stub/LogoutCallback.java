package com.tortator.xia.gua.ji.uc.stub;

import cn.uc.gamesdk.UCCallbackListener;

final class LogoutCallback implements UCCallbackListener {
    private UcSdkManager manager;

    LogoutCallback(UcSdkManager manager) {
        this.manager = manager;
    }

    /**
     * Codes are checked independently. -10 re-inits, -11 logs in again, 0 destroys the float
     * button and then logs in, -2 logs out.
     */
    @Override
    public final void callback(int code, Object msg) {
        if (code == -10) {
            manager.checkNetworkAndInit();
        }

        if (code == -11) {
            manager.login();
        }

        if (code == 0) {

            manager.destroyFloatButton();
            manager.login();
        }

        if (code == -2) {
            UcSdkManager.logout();
        }
    }
}
