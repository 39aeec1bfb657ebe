package com.tortator.xia.gua.ji.uc.stub;

import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;

import com.tortator.xia.gua.ji.helper.SFOnlineExitListener;

/**
 * Only -703 and -702 reach the exit listener; any other code is dropped without a call.
 */
final class ExitCallbackListener implements UCCallbackListener {

    private final SFOnlineExitListener exitListener;
    private UcSdkManager               game;

    ExitCallbackListener(UcSdkManager game, SFOnlineExitListener exitListener) {
        this.game = game;
        this.exitListener = exitListener;
    }

    @Override
    public final void callback(int arg0, Object arg1) {
        if (-703 == arg0) {
            exitListener.onSDKExit(false);
        } else if (-702 == arg0) {
            // The role refresh is done before the listener receives true.
            game.notifyRoleRefresh();
            exitListener.onSDKExit(true);
            Log.e("uc", "退出SDK");
        }
    }

}
