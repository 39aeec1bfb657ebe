package com.tortator.xia.gua.ji.helper;

/**
 * Payment callbacks. onOderNo delivers the order number separately from the success or failure
 * result.
 */
public interface SFOnlinePayResultListener {

    /**
     * 充值成功的回调
     * 
     * @param msg
     *            充值成功的信息
     */
    void onSuccess(String msg);

    /**
     * 充值失败的回调
     * 
     * @param msg
     *            充值失败的信息
     */
    void onFailed(String msg);

    /**
     * 订单号的回调
     * @param oderNo
     */
    void onOderNo(String oderNo);

}
