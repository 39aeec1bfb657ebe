/*
 * Holds one payment request: item name, unit price, default count, server callback URL, custom
 * info and the listener for the result. Every field is public and mutable. isCharge is not set by
 * the constructor, so it starts false.
 */
package com.tortator.xia.gua.ji.base;

import com.tortator.xia.gua.ji.helper.SFOnlinePayResultListener;

public class PayInfo {
    public String itemName;                 //	商品描述
    /**
     * Stored as given, with no range check on zero or negative values.
     */
    public int unitPrice;
    public int defaultCount;
    public String callbackUrl;              //	客户服务器回调地址;
    public String callbackInfo;             //	客户自定义信息
    public SFOnlinePayResultListener payCallback;  //	支付结果回调

    public boolean isCharge;

    public PayInfo( String itemName,
                    int unitPrice,
                    int defaultCount,
                    String callbackUrl,
                    String callbackInfo,
                    SFOnlinePayResultListener listener ) {

        this.itemName= itemName;
        this.unitPrice = unitPrice;
        this.defaultCount = defaultCount;
        this.callbackUrl = callbackUrl;
        this.callbackInfo = callbackInfo;
        this.payCallback = listener;
    }
}
