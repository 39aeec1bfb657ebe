package com.tortator.xia.gua.ji.uc.stub;

import com.tortator.xia.gua.ji.base.IHttpListener;
import com.tortator.xia.gua.ji.base.PacketReader;

/**
 * Reads the reply in a fixed order: two length-prefixed strings, then a one-byte status. Status 1
 * dispatches the user; a failed request or any other status dispatches the login failure.
 */
final class LoginHttpListener implements IHttpListener {

    private LoginCallbackListener loginListener;
    private final String          sid;

    LoginHttpListener(LoginCallbackListener loginListener, String sid) {
        this.loginListener = loginListener;
        this.sid = sid;
    }

    @Override
    public final void response(boolean requestSuccess, PacketReader r, String urlString) {
        if (requestSuccess) {
            String accessKey = r.readUTF8AsStringWithLength(2);
            String uin = r.readUTF8AsStringWithLength(2);
            if (r.readU8() == 1) { // if success
                ConfigEntry e = new ConfigEntry();
                e.key = accessKey;
                e.value = uin;
                e.label = sid;
                loginListener.manager.dispatchLoginSuccess(e);
                return;
            }
        }
        loginListener.manager.notifyLoginFailed();
    }

}
