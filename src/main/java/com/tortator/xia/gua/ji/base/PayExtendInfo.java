/*
 * Extends PayInfo with an item code and a remain string. The constructor takes price before name
 * and passes them on to PayInfo, whose constructor takes name before price.
 */
package com.tortator.xia.gua.ji.base;

import com.tortator.xia.gua.ji.helper.SFOnlinePayResultListener;

public class PayExtendInfo extends PayInfo {
    public String itemCode;
    public String remain;

    public PayExtendInfo( int unitPrice,
                  String itemName,
                  String itemCode,
                  String remain,
                  int defaultCount,
                  String callbackUrl,
                  String callbackInfo,
                  SFOnlinePayResultListener listener ) {
        super( itemName, unitPrice, defaultCount, callbackUrl, callbackInfo, listener );

        this.itemCode = itemCode;
        this.remain = remain;
    }
}
