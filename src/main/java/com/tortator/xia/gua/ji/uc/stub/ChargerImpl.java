/*
 * Runs a payment in two steps. pay or charge records the request and asks the inherited
 * createOrder to make an order, with this object as the DoAfter. afterSuccess then opens the UC
 * pay screen with that order, and afterFailed reports to the game callback. Only one request is
 * held in payInfo, so a second pay or charge before the first finishes replaces it.
 */
package com.tortator.xia.gua.ji.uc.stub;

import android.app.Activity;
import android.content.Context;

import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.info.PaymentInfo;

import com.tortator.xia.gua.ji.base.Charger;
import com.tortator.xia.gua.ji.base.DoAfter;
import com.tortator.xia.gua.ji.base.PayInfo;
import com.tortator.xia.gua.ji.base.SFMoney;
import com.tortator.xia.gua.ji.base.SFOrder;
import com.tortator.xia.gua.ji.uc.config.GameConfig;

import java.math.BigDecimal;

public final class ChargerImpl extends Charger implements DoAfter {
	/**
	 * Package-private so that PayCallback can reach the game's payCallback.
	 */
	PayInfo payInfo;
	private Context context;

	@Override
	public final void pay(Context context, PayInfo info) {
		// isCharge false makes startUcPay send an amount computed from price and count. charge
		// sets it true, and then 0 is sent.
		info.isCharge = false;
		payInfo = info;
		this.context = context;
		createOrder(context, info, this, null);
	}

	@Override
	public final void charge(Context context, PayInfo info) {
		info.isCharge = true;
		payInfo = info;
		this.context = context;
		createOrder(context, info, this, null);
	}

	@Override
	public final void afterFailed(String errMsg, Exception e) {
		// With no game callback set, the failure is dropped.
		if (payInfo.payCallback == null) {
			return;
		}

		payInfo.payCallback.onFailed(errMsg);
	}

	@Override
	public final void afterSuccess(SFOrder order) {
		startUcPay(order, payInfo.isCharge);
	}

	private void startUcPay(SFOrder order, boolean isCharge) {
		PaymentInfo paymentInfo = new PaymentInfo();

		// The order id from createOrder is sent both as custom info and as the CP transaction
		// number.
		paymentInfo.setCustomInfo(order.orderId);
		// Role fields come from GameConfig as last set by ExtendImpl.setRoleData, and are null if
		// that was never called.
		paymentInfo.setRoleId(GameConfig.getInstance().getRoleId());
		paymentInfo.setRoleName(GameConfig.getInstance().getRoleName());
		paymentInfo.setGrade(GameConfig.getInstance().getGrade());
		if (isCharge) {
			paymentInfo.setAmount(0.0f);
		} else {
			// unitPrice times defaultCount in fen is converted to yuan and then truncated by
			// intValue. For example, a yuan value of 4.5 sends 4.
			BigDecimal fenDec = new BigDecimal(payInfo.unitPrice);
			SFMoney fenMoney = SFMoney.createFromRMBFen(fenDec);
			BigDecimal count = new BigDecimal(payInfo.defaultCount);
			SFMoney yuanMoney = fenMoney.multiply(count);
			BigDecimal yuanDec = yuanMoney.valueOfRMBYuan();
			int amt = yuanDec.intValue();
			paymentInfo.setAmount(amt);
		}

		paymentInfo.setNotifyUrl(GameConfig.getInstance().notifyUrl);
		paymentInfo.setTransactionNumCP(order.orderId);

		try {
			// The context given to pay or charge must be an Activity, or this cast throws.
			Activity activity = (Activity) context;
			UCGameSDK.defaultSDK().pay(activity, paymentInfo, new PayCallback(this));
		} catch (UCCallbackListenerNullException e) {
			payInfo.payCallback.onFailed("failed");
		}
	}
}
