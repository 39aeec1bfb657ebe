/*
 * Maps the SDK exit callback onto SFOnlineExitListener. Code -703 reports false. Code -702
 * destroys the float button through the manager, then reports true. Any other code is ignored, so
 * the exit listener is never told about it.
 */
package com.tortator.xia.gua.ji.uc.stub;

import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;

import com.tortator.xia.gua.ji.helper.SFOnlineExitListener;

final class ExitCallbackListener implements UCCallbackListener {

    private final SFOnlineExitListener exitListener;
    private UcSdkManager               manager;

    ExitCallbackListener(UcSdkManager manager, SFOnlineExitListener exitListener) {
        this.manager = manager;
        this.exitListener = exitListener;
    }

    @Override
    public final void callback(int code, Object data) {
        if (-703 == code) {
            exitListener.onSDKExit(false);
        } else if (-702 == code) {
            // The float button is destroyed before the listener receives true.
            manager.destroyFloatButton();
            exitListener.onSDKExit(true);
            Log.e("uc", "退出SDK");
        }
    }

}
