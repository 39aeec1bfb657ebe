/*
 * HttpRequest delivers each of its states here on the main looper.
 */
package com.tortator.xia.gua.ji.net;

/**
 * 请求状态的监听
 */
public interface RequestListener {
    void onRequestState(RequestState state);
}
