/*
 * Fetches an order number from the order server before a payment proceeds. pay shows a progress
 * dialog that cannot be cancelled and stores the callback and pay info. It builds a packet of
 * header, optional extra section, order section and version section, encodes it, and posts it with
 * this object as listener. onRequestState turns each terminal state into afterFailed, or decodes
 * and parses the response into afterSuccess. Both dismiss the dialog and forward to the stored
 * callback, so pay must run before either, since they use the dialog and callback it sets.
 */
package com.tortator.xia.gua.ji.core;

import android.app.ProgressDialog;
import android.content.Context;

import com.tortator.xia.gua.ji.base.DoAfter;
import com.tortator.xia.gua.ji.base.IUtils;
import com.tortator.xia.gua.ji.base.PayInfo;
import com.tortator.xia.gua.ji.base.SFChannelConst;
import com.tortator.xia.gua.ji.base.SFConst;
import com.tortator.xia.gua.ji.base.SFOrder;
import com.tortator.xia.gua.ji.net.HttpRequest;
import com.tortator.xia.gua.ji.net.RequestExecutor;
import com.tortator.xia.gua.ji.net.RequestListener;
import com.tortator.xia.gua.ji.net.RequestState;
import com.tortator.xia.gua.ji.protocol.ExtraSection;
import com.tortator.xia.gua.ji.protocol.HeaderSection;
import com.tortator.xia.gua.ji.protocol.OrderResponse;
import com.tortator.xia.gua.ji.protocol.OrderResponseReader;
import com.tortator.xia.gua.ji.protocol.OrderSection;
import com.tortator.xia.gua.ji.protocol.RequestPacket;
import com.tortator.xia.gua.ji.protocol.ResponsePacket;
import com.tortator.xia.gua.ji.protocol.ResponseParser;
import com.tortator.xia.gua.ji.protocol.VersionSection;
import com.tortator.xia.gua.ji.util.AppEnv;
import com.tortator.xia.gua.ji.util.Codec;
import com.tortator.xia.gua.ji.util.LogUtil;
import com.tortator.xia.gua.ji.util.PacketBuffer;

import java.util.Iterator;
import java.util.Map;

/**
 * 订单支付类
 *
 */
public final class OrderPayment implements RequestListener, DoAfter {

    /**
     * Receives the order response body; onRequestState decodes it once the request reports
     * Finished. The same buffer object serves every pay call on this instance.
     */
    private PacketBuffer packetBuffer = new PacketBuffer();
    private RequestExecutor orderRequester = new RequestExecutor();
    /**
     * The callback, pay info and dialog are set by pay and read by the after methods. A second pay
     * before the first finishes overwrites them.
     */
    private DoAfter callback;
    private PayInfo payInfo;
    private ProgressDialog dialog;

    public final void pay(Context context, DoAfter callback, PayInfo payInfo, String channelUserId, String token, Map map) {
        this.dialog = new ProgressDialog(context);
        this.dialog.setCancelable(false);
        this.dialog.setMessage("正在产生订单号");
        this.dialog.show();
        this.callback = callback;
        this.payInfo = payInfo;

        try {
            RequestPacket order = new RequestPacket();
            order.add(new HeaderSection());
            if (map != null) {
                ExtraSection extra = new ExtraSection();
                Iterator iterator = map.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // Map keys must be Integer and values String or null. Any other type makes the
                    // cast throw ClassCastException, which is caught below and ends in
                    // afterFailed.
                    int key = (Integer) entry.getKey();
                    String content = (String) entry.getValue();
                    // Each entry raises count by one and writes an int key followed by the string
                    // value. For example, a two-entry map adds 2 to count and writes two key/value
                    // pairs.
                    ++extra.count;
                    PacketBuffer extraBuffer = extra.getBuffer();
                    extraBuffer.writeInt(key);
                    // A null value is written as an empty string, so writeString always gets a
                    // non-null argument.
                    if (content == null) {
                        content = "";
                    }

                    extraBuffer.writeString(content, 2);
                }

                order.add(extra);
            }

            order.add(new OrderSection(payInfo, channelUserId, token));
            order.add(new VersionSection(IUtils.bytesToString(SFChannelConst.VERSION)));
            // The 7 passed here is also passed to Codec.decode when the response is read in
            // onRequestState.
            byte[] bytes = Codec.encode(order.toBytes(), 7, AppEnv.getKey());
            HttpRequest request = new HttpRequest(new String(SFConst.ORDER_URL), this.packetBuffer, this, AppEnv.getRequestTimeout());
            request.put(HttpRequest.KEY_DATA, bytes);
            // A non-null result means the request was started and its outcome will come through
            // onRequestState. A null result, or any exception while building, falls through to
            // afterFailed, so a failure to start still reaches the callback.
            if (this.orderRequester.execute(request, true) != null) {
                return;
            }
        } catch (Exception e) {

        }
        this.afterFailed("", null);
    }



    @Override
    public final void afterFailed(String msg, Exception e) {
        // The dialog is set to null after dismissal, so a later pay creates a new one.
        this.dialog.dismiss();
        this.dialog = null;
        LogUtil.log("ga", "afterFailed");
        this.callback.afterFailed(msg, e);
    }

    @Override
    public final void afterSuccess(SFOrder order) {
        this.dialog.dismiss();
        this.dialog = null;
        LogUtil.log("ga", "afterSuccess orderid = " + order.orderId);
        // The pay callback is optional. When it is set, it receives the order id before the stored
        // callback's afterSuccess runs.
        if (payInfo.payCallback != null) {
            this.payInfo.payCallback.onOderNo(order.orderId);
        }

        this.callback.afterSuccess(order);
    }

    @Override
    public final void onRequestState(RequestState state) {
        // Started is ignored. Canceled, Error and Stopped fail, Finished parses the response, and
        // any other state does nothing.
        if (state != RequestState.Started) {
            if (state == RequestState.Canceled || state == RequestState.Error || state == RequestState.Stopped) {
                this.afterFailed("", null);
            } else if (state == RequestState.Finished) {
                try {
                    ResponsePacket orderPack;
                    byte[] bytes = Codec.decode(packetBuffer.toByteArray(), 7);
                    ResponseParser packetParser = new ResponseParser();
                    // The order is read from the order section. A missing packet, section or order
                    // all end in afterFailed.
                    packetParser.register(OrderSection.TYPE, new OrderResponseReader());
                    if ((orderPack = packetParser.parse(bytes)) != null) {
                        OrderResponse orderResponse;
                        if ((orderResponse = (OrderResponse) orderPack.get(OrderSection.TYPE)) != null && orderResponse.getOrder() != null) {
                            afterSuccess(orderResponse.getOrder());
                        } else {
                            afterFailed("", null);
                        }
                    } else {
                        afterFailed("", null);
                    }

                    return;
                } catch (Throwable e) {
                    LogUtil.log("ga", e.toString());
                    this.afterFailed("", null);
                }
            }
        }

    }
}
