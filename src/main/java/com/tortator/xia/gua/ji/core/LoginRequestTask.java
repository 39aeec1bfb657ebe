/*
 * Runnable that builds a login request and sends it through the owner's request executor. The
 * packet holds a header section followed by a login section. It is encoded with the environment
 * key and posted to the owner's request URL, and request states are reported to the owner as its
 * RequestListener.
 */
package com.tortator.xia.gua.ji.core;

import com.tortator.xia.gua.ji.base.LoginInfo;
import com.tortator.xia.gua.ji.net.HttpRequest;
import com.tortator.xia.gua.ji.protocol.HeaderSection;
import com.tortator.xia.gua.ji.protocol.LoginSection;
import com.tortator.xia.gua.ji.protocol.RequestPacket;
import com.tortator.xia.gua.ji.util.AppEnv;
import com.tortator.xia.gua.ji.util.Codec;
import com.tortator.xia.gua.ji.util.PacketBuffer;

final class LoginRequestTask implements Runnable {

    private final LoginInfo loginInfo;
    private ServerRequester owner;

    LoginRequestTask(ServerRequester owner, LoginInfo loginInfo) {
    	this.owner = owner;
        this.loginInfo = loginInfo;
    }

    @Override
    public final void run() {
        try {

            // A fresh buffer per request receives the response body, so separate logins never
            // share response bytes.
            PacketBuffer buffer = new PacketBuffer();
            RequestPacket packet = new RequestPacket();
            packet.add(new HeaderSection());
            packet.add(new LoginSection(this.loginInfo));
            byte[] data = Codec.encode(packet.toBytes(), 7, AppEnv.getKey());
            // The URL String is rebuilt from the shared byte array each time, using the platform
            // default charset.
            HttpRequest request = new HttpRequest(new String(ServerRequester.requestUrl), buffer, owner, AppEnv.getRequestTimeout());
            request.put(HttpRequest.KEY_DATA, data);
            owner.requester.execute(request, true);
        } catch (Exception e) {
        }

    }
}
