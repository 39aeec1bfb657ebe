package com.tortator.xia.gua.ji.helper;

/**
 * Abstract-class form of the pay callbacks that also carries cancel and exit callbacks; subclasses
 * must implement all five.
 */
public abstract class SFPayResultListener {

	/**
	 * 充值成功的回调
	 * 
	 * @param msg
	 *            充值成功的信息
	 */
	public abstract void onSuccess(String msg);

	/**
	 * 充值失败的回调
	 * 
	 * @param msg
	 *            充值失败的信息
	 */
	public abstract void onFailed(String msg);

	/**
	 * 充值取消的回调
	 * 
	 * @param timestamp
	 */
	public abstract void onCanceled(String timestamp);

	/**
	 * 设置游戏退出时的回调
	 * 
	 * @param success
	 *            如果退出，则为true<br>
	 *            如在退出界面取消退出，则为false
	 */
	public abstract void onSDKExit(boolean success);

	/**
	 * 无退出提供接口时的回调
	 */
	public abstract void onNoExiterProvide();

}
