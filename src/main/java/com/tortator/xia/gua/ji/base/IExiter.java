/*
 * Channel exit flow, reporting its outcome through the given SFOnlineExitListener.
 */
package com.tortator.xia.gua.ji.base;

import android.app.Activity;

import com.tortator.xia.gua.ji.helper.SFOnlineExitListener;

/**
 * 渠道退出
 */
public interface IExiter {
    void exit(Activity activity, SFOnlineExitListener listener);
}
