/*
 * Handles the UC SDK's pay result for one ChargerImpl, reading that charger's current payInfo.
 */
package com.tortator.xia.gua.ji.uc.stub;

import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.info.OrderInfo;

final class PayCallback implements UCCallbackListener {
	private ChargerImpl charger;

	PayCallback(ChargerImpl charger) {
		this.charger = charger;
	}

	@Override
	public final void callback(int code, Object msg) {

		OrderInfo orderInfo = (OrderInfo) msg;
		switch (code) {
		// Code -10 restarts the network check and SDK init. Codes other than -10 and 0 are
		// ignored.
		case -10:
			UcSdkManager.get().checkNetworkAndInit();
			break;
		// Success here reflects an order returned by the SDK. As the log text notes, the charge
		// outcome comes from the server notification.
		case 0:
			if (orderInfo != null) {
				charger.payInfo.payCallback.onSuccess("success");
				Log.e("uc", "订单生成生成，非充值成功，充值结果由服务端回调判断");
			}
			break;
		}
	}
}
