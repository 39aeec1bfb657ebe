/*
 * Adapts LoginResultHandler outcomes to UcUserManager and carries the extra and activity of the
 * login call that created it. On success it builds an SFOnlineUser from the entry's key, value and
 * label. Because of "" + config.key, a null key becomes the string "null".
 */
package com.tortator.xia.gua.ji.uc.stub;

import android.app.Activity;

import com.tortator.xia.gua.ji.base.SFOnlineUserFactory;
import com.tortator.xia.gua.ji.helper.SFOnlineUser;

final class LoginResultAdapter implements LoginResultHandler
{

	private UcUserManager owner;
	private final Object extra;
	private final Activity activity;

	LoginResultAdapter(UcUserManager owner, Object extra, Activity activity) {
		this.owner = owner;
		this.extra = extra;
		this.activity = activity;
	}

	@Override
	public final void onFailure() {
		owner.onLoginFailed("Failed", extra);
	}

    @Override
    public final void onSuccess(ConfigEntry config) {
        SFOnlineUser user = SFOnlineUserFactory.createUser(activity, "" + config.key, config.value, config.label);
        owner.onLoginSuccess(user, extra);
    }
}
