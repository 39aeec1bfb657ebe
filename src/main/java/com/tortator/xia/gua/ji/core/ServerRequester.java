/*
 * Starts each login request on its own new thread and acts as the listener for those requests.
 * requestLogin hands the LoginInfo to a LoginRequestTask, which builds the packet and executes it
 * through the shared requester field, with requestUrl as the target.
 */
package com.tortator.xia.gua.ji.core;

import com.tortator.xia.gua.ji.base.LoginInfo;
import com.tortator.xia.gua.ji.net.RequestExecutor;
import com.tortator.xia.gua.ji.net.RequestListener;
import com.tortator.xia.gua.ji.net.RequestState;

/**
 *
 *服务请求类
 */
public final class ServerRequester implements RequestListener {

    /**
     * Bytes of the request URL. LoginRequestTask builds a String from them each time it creates a
     * request.
     */
    public static final byte[] requestUrl = new byte[]{
            (byte) 104, (byte) 116, (byte) 116, (byte) 112
            , (byte) 58, (byte) 47, (byte) 47, (byte) 115
            , (byte) 101, (byte) 114, (byte) 118, (byte) 105
            , (byte) 99, (byte) 101, (byte) 46, (byte) 49
            , (byte) 115, (byte) 100, (byte) 107, (byte) 46
            , (byte) 99, (byte) 110, (byte) 47, (byte) 102
            , (byte) 115, (byte) 47, (byte) 111,
            (byte) 114, (byte) 100, (byte) 101, (byte) 114};
    /**
     * Package-private so LoginRequestTask can execute through it. One executor serves every login
     * request of this instance.
     */
    RequestExecutor requester = new RequestExecutor();


    public final void requestLogin(LoginInfo loginInfo) {
        new Thread(new LoginRequestTask(this, loginInfo)).start();
    }

    @Override
    public final void onRequestState(RequestState state) {
        if (state != RequestState.Started) {
            if (state != RequestState.Canceled && state != RequestState.Error && state != RequestState.Stopped) {
                state = RequestState.Finished;
            }
        }

    }
}
