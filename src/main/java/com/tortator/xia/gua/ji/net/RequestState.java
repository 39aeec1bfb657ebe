/*
 * Request lifecycle states; HttpRequest reports Started, Finished and Error.
 */
package com.tortator.xia.gua.ji.net;

/**
 * 请求状态
 */
public enum RequestState {
    Started, Finished, Canceled, Error, Stopped
}
