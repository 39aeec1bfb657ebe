/*
 * Receives ComReq's outcome; the reader is null whenever requestSuccess is false.
 */
package com.tortator.xia.gua.ji.base;

/**
 * ComReq的应答：成功时r读取应答段
 */
public interface IHttpListener {
    void response(boolean requestSuccess, PacketReader r, String urlString);
}
