/*
 * Takes the game's init listener; SdkManager loads an implementation by class name and treats any
 * failure as having none.
 */
package com.tortator.xia.gua.ji.base;

import android.content.Context;

import com.tortator.xia.gua.ji.helper.SFOnlineInitListener;

/**
 * 接收游戏的初始化监听
 */
public interface IInitListener {
    void setInitListener(Context context, SFOnlineInitListener listener);
}
