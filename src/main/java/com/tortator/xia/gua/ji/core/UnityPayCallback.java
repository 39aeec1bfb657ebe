/*
 * Connects the SDK helper to Unity. exit, charge, pay and payExtend each first record the target
 * game object and method name, then call the matching SFOnlineHelper method. The listener passed
 * is this object, or a UnityExitCallback for exit. Listener methods wrap their message with
 * buildResult and send it through UnityPlayer.UnitySendMessage. Because the target lives in
 * fields, a later call redirects replies that are still pending from an earlier one.
 */
package com.tortator.xia.gua.ji.core;

import android.app.Activity;
import android.content.Context;

import com.tortator.xia.gua.ji.helper.SFOnlineHelper;
import com.tortator.xia.gua.ji.helper.SFOnlinePayResultListener;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

/**
 * unity方式回调
 *
 */
public final class UnityPayCallback implements SFOnlinePayResultListener {
	
	private String gameObject;//接收消息的对象名
	private String callbackMethod;//回调方法名
	
	/**
	 * Created lazily on the first getInstance call. The public constructor still allows separate
	 * instances.
	 */
	private static UnityPayCallback instance;
	
	public static UnityPayCallback getInstance(){
		
		if(instance == null){
			
			instance = new UnityPayCallback();
		}
		
		return instance;
	}
	
	public UnityPayCallback() {
		
	}

	/**
	 * 退出
	 */
	public void exit(Activity context,String gameObject,String callbackMethod) {
		
		this.gameObject = gameObject;
		this.callbackMethod = callbackMethod;
		
		SFOnlineHelper.exit(context, new UnityExitCallback(this,gameObject,callbackMethod));
	}

	/**
	 * 计费
	 */
	public void charge(Context activity, String gameObject, String strInfo, int price, int cpprice,String orderId,String cpprivateInfo,String callbackMethod) {

		this.gameObject = gameObject;
		this.callbackMethod = callbackMethod;

        SFOnlineHelper.charge(activity, strInfo, price, cpprice, orderId, cpprivateInfo,this);
	}


	/**
	 * 支付
	 */
	public void pay(Context activity, String gameObject, int price, String goodsId, int goodsNum, String goodsName, String goodsDesc, String callbackMethod){
		
		this.gameObject = gameObject;
		this.callbackMethod = callbackMethod;
		
		SFOnlineHelper.pay(activity, price, goodsId, goodsNum, goodsName, goodsDesc,this);
	}
	
	/**
	 * 拓展支付
	 */
	public void payExtend(Context activity, String gameObject, int money, String productID, String pname,
			String cpOrderID, int value, String strCallBackUrl, String strMsg, String callbackMethod){
		
		this.gameObject = gameObject;
		this.callbackMethod = callbackMethod;
		SFOnlineHelper.payExtend(activity, money, productID, pname, cpOrderID, value, strCallBackUrl, strMsg, this);
	}

	/**
	 * 失败回调
	 *
	 */
	@Override
	public void onFailed(String msg) {

		// Result flags are "0" for success, "1" for failure and "2" for an order number, each with
		// the message as data.
		String result = buildResult("1", msg);
		UnityPlayer.UnitySendMessage(gameObject ,callbackMethod, result);
	}

	/**
	 * 成功回调
	 *
	 */
	@Override
	public void onSuccess(String msg) {

		String result = buildResult("0", msg);
		UnityPlayer.UnitySendMessage(gameObject ,callbackMethod, result);
	}

	/**
	 * 订单号
	 *
	 */
	@Override
	public void onOderNo(String msg) {

		String result = buildResult("2", msg);
		UnityPlayer.UnitySendMessage(gameObject ,callbackMethod, result);
	}
	
	/**
	 * 构建结果
	 */
	public static String buildResult(String resultFlag,String data){

		// The result is a JSON object with the keys result and data. For example, buildResult("2",
		// "A1") yields result "2" and data "A1". A null data removes the data key, because
		// JSONObject.put with null drops the mapping. If put fails, the trace is printed and the
		// partly filled object is still returned.
		JSONObject jsonObject 	= new JSONObject();
		try {
			
			jsonObject.put("result", resultFlag);
			jsonObject.put("data", data);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return jsonObject.toString();
	}
}
