package com.tortator.xia.gua.ji.helper;

/**
 * Reports an exit request: either no exit provider exists, or the user confirmed or cancelled.
 */
public interface SFOnlineExitListener {

    /**
     * 游戏SDK中无退出提供器实现类
     */
    public void onNoExiterProvide();

    /**
     * 设置游戏退出时的回调
     * 
     * @param success
     *            true:用户确定退出
     *            false:用户取消退出
     */
    public void onSDKExit(boolean success);

}
