package com.tortator.xia.gua.ji.base;

import com.tortator.xia.gua.ji.helper.SFOnlinePayResultListener;

public class PayExtendInfo extends PayInfo {
    public String itemCode;
    public String remain;

    public PayExtendInfo( int nCount,
                  String sDescription,
                  String sItemCode,
                  String sRemain,
                  int nDefaultCurrency,
                  String sOrderNotifyUrl,
                  String sCustomerInfo,
                  SFOnlinePayResultListener listener ) {
        super( sDescription, nCount, nDefaultCurrency, sOrderNotifyUrl, sCustomerInfo, listener );

        this.itemCode = sItemCode;
        this.remain = sRemain;
    }
}
