/*
 * Exit listener that sends a JSON string built by UnityPayCallback.buildResult to the stored Unity
 * game object and method. An exit decision sends result "0" with data "true" or "false". When no
 * exiter is provided, it sends "1" with empty data.
 */
package com.tortator.xia.gua.ji.core;

import com.tortator.xia.gua.ji.helper.SFOnlineExitListener;
import com.unity3d.player.UnityPlayer;

final class UnityExitCallback implements SFOnlineExitListener{

	private final String gameObject;
	private final String callbackMethod;
	
	UnityExitCallback(final UnityPayCallback callback,String gameObject,String callbackMethod){
		
		this.gameObject = gameObject;
		this.callbackMethod = callbackMethod;
	}
	
	@Override
	public void onSDKExit(boolean isExit) {
		
		String result = UnityPayCallback.buildResult("0", isExit ? "true" : "false");
		UnityPlayer.UnitySendMessage(gameObject ,callbackMethod, result);
	}

	@Override
	public void onNoExiterProvide() {
		
		String result = UnityPayCallback.buildResult("1", "");
		UnityPlayer.UnitySendMessage(gameObject ,callbackMethod, result);
	}

}
