/*
 * Turns game calls into platform actions. The public entry points only post a message code to one
 * shared Handler, and its handleMessage then runs the matching do* method, openUserCenter or
 * switchAccount on the handler's thread. init(Cocos2dxActivity) must run first, because SDKInit,
 * update, doPay and doExit all use the stored activity. Native result callbacks are declared at
 * the end.
 */
package com.dalrorio.game.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameUtil {

	static private String TAG = "GameUtil";
	
	static private int PLATFORM_MUD = 0;
	
	static private Cocos2dxActivity activity = null;

	static ApplicationInfo appInfo = null;
	
	static FrameLayout sMainFramelayout = null;
	
	static public final int getPlatForm(){
		return 33;
	}
	
	private final static int CALLFUNC_LOGIN = 0x02;
	private final static int CALLFUNC_PAY = 0x03;
	private final static int CALLFUNC_UPDATE = 0x04;
	private final static int CALLFUNC_EXIT = 0x05;
	private final static int CALLFUNC_USERCENTER = 0x06;
	private final static int CALLFUNC_SWITCHACCOUNT = 0x07;
	/**
	 * It is created without a Looper argument, so it binds to the looper of the thread that
	 * initializes this class. Every posted message, and the delayed exit runnable, runs on that
	 * thread, whichever thread made the call.
	 */
	private static Handler handler =new Handler(){
        public void handleMessage(Message msg) {
        	Log.v(TAG, "handler,code="+msg.what );
        	// Codes not listed get no action beyond the default handling.
        	switch (msg.what) {
        	case CALLFUNC_LOGIN:
        		doLogin();
        		break;
        	case CALLFUNC_PAY:
        		// PAY and UPDATE messages need a non-null obj because toString is called on it, so
        		// pay expects a non-null json.
        		doPay(msg.obj.toString());
        		break;
        	case CALLFUNC_UPDATE:
        		doUpdate(msg.obj.toString());
        		break;
        	case CALLFUNC_EXIT:
        		doExit();
        		break;
        	case CALLFUNC_USERCENTER:
    			openUserCenter();
    			break;
    		case CALLFUNC_SWITCHACCOUNT:
    			switchAccount();
    			break;	 
        	}
			super.handleMessage(msg);
		}
	};
	
	public static void SDKInit() {
		try {
			// Loads the manifest meta-data into appInfo. If the package lookup fails, the trace is
			// printed and appInfo keeps its previous value, null at first.
			appInfo = activity.getPackageManager() .getApplicationInfo(activity.getPackageName(),PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	public static void init(Cocos2dxActivity activity) {
		GameUtil.activity = activity;
	}
	
	public static void init(FrameLayout mainFramelayout) {
		sMainFramelayout = mainFramelayout;
	}
	
	public static void login(){
		handler.obtainMessage(CALLFUNC_LOGIN).sendToTarget();
	}
	
	public static void pay(String json){
		handler.obtainMessage(CALLFUNC_PAY,json).sendToTarget();
	}
	
	public static void update(){
        try{
            PackageManager manager = activity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);
            String versionName = info.versionName;
            // For versionName 1.2.0 this builds {"version":"1.2.0"}. Any exception, such as one
            // from a null activity, is printed and no message is posted.
            String strVersion = "{\"version\":\""+versionName+"\"}";
            handler.obtainMessage(CALLFUNC_UPDATE,strVersion).sendToTarget();
        }catch (Exception e) {
            e.printStackTrace();
        }
	}
	
	public static void exit(){
		handler.obtainMessage(CALLFUNC_EXIT).sendToTarget();
	}

	public static void userCenter() {
		handler.obtainMessage(CALLFUNC_USERCENTER).sendToTarget();
	}
	
	public static void logout() {
		// Posts the switch-account code, so logout ends up in switchAccount.
		handler.obtainMessage(CALLFUNC_SWITCHACCOUNT).sendToTarget();
	}
	
	public static void doLogin(){
	
	}

	public static void doUpdate(String json){
	
	}
	
	public static void doPay(String json){
		Toast.makeText(activity, json, Toast.LENGTH_LONG).show();
	}
	
	public static final void extendFunction(String json){
		
	}
	
	public static void doGameServer(){
	}
	
	public static void doExit(){
		// Runs after 100 ms. The isFinishing check makes a repeated exit a no-op once the activity
		// is finishing. After finish, the thread sleeps one second before killing the process, and
		// an interrupt only shortens that wait.
		handler.postDelayed(new Runnable() {
			public void run() {
				if (activity.isFinishing()){
					return;
				}
				activity.finish();
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ignored) {

				}

				android.os.Process.killProcess(android.os.Process.myPid());
			}
		}, 100);
	}

	public static void openUserCenter(){
		
	}	
	
	public static void switchAccount(){
		
	}
	
	//jni
	static public native void onLoginResult(String result);
	static public native void onPayResult(String result);
	static public native void onUpdateResult(String result);
	static public native void onSwitchAccount(String result);
}
