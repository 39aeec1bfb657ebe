package com.tortator.xia.gua.ji.helper;

/**
 * On success msgcode is "success"; on failure it is "fail". errmsg may be empty in both cases.
 */
public interface SFOnlineInitListener {

	/**
	 * 初始化反馈函数，用来异步处理初始化接口调用后的动作
	 * 接口调用成功时:
	 * 1.msgcode为"success"
	 * 2.errmsg可以为"".
	 * 接口调用失败时:
	 * 1.msgcode为"fail"
	 * 2.errmsg是错误消息的内容,可以为"".
	 * 
	 * @param msgcode
	 *            通知消息代码(字符串)
	 * @param errmsg
	 *            通知消息内容(字符串)
	 */
    public void onResponse(String msgcode, String errmsg);

}
