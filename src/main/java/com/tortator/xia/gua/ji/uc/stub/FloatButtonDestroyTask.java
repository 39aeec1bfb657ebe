package com.tortator.xia.gua.ji.uc.stub;

import cn.uc.gamesdk.UCGameSDK;

final class FloatButtonDestroyTask implements Runnable {

    private UcSdkManager game;

    FloatButtonDestroyTask(UcSdkManager game) {
        this.game = game;
    }

    /**
     * Unlike create and show, nothing is caught here; exceptions reach the caller of run.
     */
    @Override
    public void run() {
        UCGameSDK.defaultSDK().destoryFloatButton(game.activity);
    }
}
