/*
 * Provides a default createOrder that reads the current user from UserHolder and hands the payment
 * to a new OrderPayment with that user's channel user id and token; when no user is held it
 * reports failure through doAfter instead.
 */
package com.tortator.xia.gua.ji.base;

import android.content.Context;

import com.tortator.xia.gua.ji.core.OrderPayment;
import com.tortator.xia.gua.ji.core.UserHolder;
import com.tortator.xia.gua.ji.helper.SFOnlineUser;

import java.util.Map;

abstract public class PayExtend implements IPayExtend {
	@Override
	public void createOrder(Context ctx, PayInfo payInfo, DoAfter doAfter, Map params) {
		OrderPayment orderPayment = new OrderPayment();
		SFOnlineUser user = UserHolder.getInstance().user;
		if (user == null) {
			doAfter.afterFailed("user id is null", null);
		} else {
			orderPayment.pay(ctx, doAfter, payInfo, user.getChannelUserId(),
					user.getToken(), params);
		}
	}
}
