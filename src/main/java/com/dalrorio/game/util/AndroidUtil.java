/*
 * Static helpers that report device facts. init must store a Context before getMacAddress can
 * succeed. getDeviceInfo joins the build fingerprint, OS release, phone value and MAC into one
 * semicolon-separated key:value string.
 */
package com.dalrorio.game.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

public class AndroidUtil {
	private static String TAG = "AndroidUtil";
	
	public static Context CONTEXT = null;
	
	
	public static void init(Context context){
		CONTEXT = context;
	}
	
	public static int getCurrentTimeMillis()
	{
	    // Dividing milliseconds by 1000 gives whole seconds since the epoch, narrowed to int.
	    return (int)(System.currentTimeMillis() / 1000);
	}
	
	/**
	 * A null CONTEXT, missing WiFi info, any other exception, or a colon-stripped result not 12
	 * characters long all yield the twelve-zero fallback.
	 */
	public static String getMacAddress(){
		String sMacAddr = "000000000000";
		try {
			WifiManager wifi = (WifiManager) CONTEXT.getSystemService(Context.WIFI_SERVICE);   
			WifiInfo info = wifi.getConnectionInfo();
			sMacAddr = info.getMacAddress().replaceAll(":", "");
			if(sMacAddr.length()!=12){
				sMacAddr = "000000000000";
			}
		} catch (Exception e) {
			sMacAddr = "000000000000";
		}
		
		return sMacAddr;
	}
	
	
	public static String getDeviceInfo(){
		StringBuilder buf = new StringBuilder();
		
		String device ="";
		String model = Build.FINGERPRINT;
		
		String os = "Android";
		String version =  Build.VERSION.RELEASE;
		
		String mobile = getPhoneNumber();
		
		String mac = getMacAddress();
		
		// Output looks like
		// device:;model:<fingerprint>;os:Android;version:<release>;mobile:__UNKNOWN__;mac:<mac>,
		// and device is always empty.
		buf.append("device:").append(device).append(";");
		buf.append("model:").append(model).append(";");
		buf.append("os:").append(os).append(";");
		buf.append("version:").append(version).append(";");
		buf.append("mobile:").append(mobile).append(";");
		buf.append("mac:").append(mac);
		
		return buf.toString();
	}
	
	public static String getPhoneNumber(){
		String phone = "__UNKNOWN__";
		
		return phone;
		
	}
}
