/*
 * Sends one request to the order URL and hands the answer section to an IHttpListener. request
 * builds a packet of a header section plus a section of type requestType whose body is the
 * writer's bytes, encodes it with Codec under the app key and starts an asynchronous HttpRequest
 * that fills the answer buffer. onRequestState then decodes that buffer, parses only the
 * answerType section and reports success when a reader was found. One instance holds one answer
 * buffer and one listener at a time.
 */
package com.tortator.xia.gua.ji.base;

import android.app.Activity;

import com.tortator.xia.gua.ji.net.HttpRequest;
import com.tortator.xia.gua.ji.net.RequestExecutor;
import com.tortator.xia.gua.ji.net.RequestListener;
import com.tortator.xia.gua.ji.net.RequestState;
import com.tortator.xia.gua.ji.protocol.HeaderSection;
import com.tortator.xia.gua.ji.protocol.RequestPacket;
import com.tortator.xia.gua.ji.protocol.ResponsePacket;
import com.tortator.xia.gua.ji.protocol.ResponseParser;
import com.tortator.xia.gua.ji.protocol.Section;
import com.tortator.xia.gua.ji.protocol.SectionReader;
import com.tortator.xia.gua.ji.util.AppEnv;
import com.tortator.xia.gua.ji.util.Codec;
import com.tortator.xia.gua.ji.util.PacketBuffer;

/**
 * 通用服务器请求：报文头和调用方写入的一段，应答中取answerType段
 */
public class ComReq implements RequestListener {
    /**
     * Filled by HttpRequest as the response body arrives and read whole once Finished is reported.
     */
    private final PacketBuffer answer = new PacketBuffer();
    private final String url = new String(SFConst.ORDER_URL);
    private int answerType;
    private IHttpListener listener;

    public void request(Activity activity, final PacketWriter writer, int requestType, int answerType, IHttpListener listener) {
        this.answerType = answerType;
        this.listener = listener;
        RequestPacket packet = new RequestPacket();
        packet.add(new HeaderSection());
        // The writer's bytes are copied when the packet is serialized below, so everything written
        // to it before request is called is sent.
        packet.add(new Section(requestType) {
            @Override
            public void write(PacketBuffer out) {
                byte[] bytes = writer.toByteArray();
                out.write(bytes, 0, bytes.length);
            }
        });
        HttpRequest request = new HttpRequest(url, answer, this, AppEnv.getRequestTimeout());
        request.put(HttpRequest.KEY_DATA, Codec.encode(packet.toBytes(), 7, AppEnv.getKey()));
        // Null from the executor means the request never started, so the listener is told of
        // failure at once and no state will follow.
        if (new RequestExecutor().execute(request, true) == null) {
            listener.response(false, null, url);
        }
    }

    @Override
    public void onRequestState(RequestState state) {
        if (state == RequestState.Started) {
            return;
        }
        // Every state other than Started and Finished (Error, Canceled, Stopped) leaves reader
        // null and so reports failure.
        PacketReader reader = null;
        if (state == RequestState.Finished) {
            try {
                ResponseParser parser = new ResponseParser();
                parser.register(answerType, SectionReader.BODY);
                ResponsePacket packet = parser.parse(Codec.decode(answer.toByteArray(), 7));
                reader = packet == null ? null : (PacketReader) packet.get(answerType);
            } catch (RuntimeException e) {
                reader = null;
            }
        }
        listener.response(reader != null, reader, url);
    }
}
