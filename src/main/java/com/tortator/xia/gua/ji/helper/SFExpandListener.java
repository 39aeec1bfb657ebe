package com.tortator.xia.gua.ji.helper;

/**
 * Callback for extend calls; the result arrives asynchronously, after the call has returned.
 */
public interface SFExpandListener {

	/**
	 * 扩展功能反馈函数，用来异步处理扩展接口调用后的动作
	 * 
	 * @param msgcode
	 *            通知消息代码(字符串)
	 * @param errmsg
	 *            通知消息内容(字符串)
	 */
	public void onResponse(final String msgcode, String errmsg);
}
