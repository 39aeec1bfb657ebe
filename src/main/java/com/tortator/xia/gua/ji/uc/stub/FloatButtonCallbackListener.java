/*
 * Logs each float-button status callback. The constructor ignores its argument, and the cast
 * requires data to be a String or null.
 */
package com.tortator.xia.gua.ji.uc.stub;

import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;

final class FloatButtonCallbackListener implements UCCallbackListener {

    FloatButtonCallbackListener(FloatButtonCreateTask client) {
    }

    @Override
    public void callback(int statusCode, Object data) {
        Log.e("uc", "statusCode == " + statusCode + " data == " + (String) data);
    }
}
