/*
 * Routes exit to the activity stored in UcSdkManager and ignores the activity passed in.
 * UcSdkManager.getOrCreate must have run first.
 */
package com.tortator.xia.gua.ji.uc.stub;

import android.app.Activity;

import com.tortator.xia.gua.ji.base.IExiter;
import com.tortator.xia.gua.ji.helper.SFOnlineExitListener;

public final class ExiterImpl implements IExiter {
    @Override
    public final void exit(Activity activity, SFOnlineExitListener listener) {
        UcSdkManager.get().exit(listener);
    }
}
