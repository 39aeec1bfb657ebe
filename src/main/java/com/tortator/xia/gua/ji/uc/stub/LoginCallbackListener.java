/*
 * Handles the SDK login callback. On code 0 it reads the session id, creates and shows the float
 * button, sends a request whose reply LoginHttpListener handles, then writes a login log. Code
 * -600 hands off to onLoginExit. Code -10 re-checks the network and init before reporting failure.
 * Other codes are ignored.
 */
package com.tortator.xia.gua.ji.uc.stub;

import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCGameSDK;

import com.tortator.xia.gua.ji.base.ComReq;
import com.tortator.xia.gua.ji.base.IUtils;
import com.tortator.xia.gua.ji.base.PacketWriter;
import com.tortator.xia.gua.ji.uc.config.GameConfig;

final class LoginCallbackListener implements UCCallbackListener {

    UcSdkManager manager;

    LoginCallbackListener(UcSdkManager manager) {
        this.manager = manager;
    }

    @Override
    public final void callback(int code, Object data) {
        String msg = (String) data;

        if (code == 0) {
            Log.e("uc", "UCGameSdk登录接口返回数据:code=" + code + ",msg=" + msg);
            String sid = UCGameSDK.defaultSDK().getSid();
            manager.createFloatButton();
            manager.showFloatButton();
            ComReq req = new ComReq();
            // Fields are written in a fixed order: two length-prefixed strings, two 32-bit values,
            // the app key, a 16-bit zero, then the session id. Any reordering changes the request
            // body.
            PacketWriter w = new PacketWriter();
            w.writeUTF8WithLength(IUtils.getAppId(manager.activity), 2); // appid
            w.writeUTF8WithLength(IUtils.getChannelId(manager.activity), 2);
            w.writeU32(GameConfig.getInstance().gameId);
            w.writeU32(0);
            w.writeUTF8WithLength(GameConfig.getInstance().appKey, 2);
            w.writeU16(0);
            w.writeUTF8WithLength(sid, 2);
            // The sid goes to the reply listener so it can become the entry's label on success.
            req.request(manager.activity, w, 0x43, 0x44, new LoginHttpListener(this, sid));
            manager.writeLoginLog(sid);
        } else if (code == -600) {
            manager.onLoginExit();
        } else if (code == -10) {
            manager.checkNetworkAndInit();
            manager.notifyLoginFailed();
        }
    }
}
