package com.tortator.xia.gua.ji.uc.stub;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.tortator.xia.gua.ji.base.IActivityStub;

import java.util.List;

/**
 * Adapts Activity lifecycle calls to UcSdkManager. Most hooks are empty.
 */
public final class ActivityStubImpl implements IActivityStub {
	/**
	 * 标识是否处于前台
	 */
	private boolean foreground = true;

	/**
	 * 应用启动时调用
	 *
	 * @param activity
	 *            The activity
	 */
	@Override
	public final void applicationInit(Activity activity) {

	}

	@Override
	public final void applicationDestroy(Activity activity) {

	}

	/**
	 * Activity OnCreate时调用，检查网络并初始化SDK
	 *
	 * @param activity
	 *            The activity
	 */
	@Override
	public final void onCreate(Activity activity) {
		// getOrCreate must run first: get() returns null until an instance exists, and
		// checkNetworkAndInit needs that instance's activity.
		UcSdkManager.getOrCreate(activity);
		UcSdkManager.get().checkNetworkAndInit();
	}

	/**
	 * Activity OnActivityResult时调用
	 *
	 * @param activity
	 *            The activity
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	public final void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

	}

	/**
	 * 在游戏的OnStop生命周期方法中调用，应用不在前台时记录状态
	 *
	 * @param activity
	 *            The activity
	 */
	@Override
	public final void onStop(Activity activity) {
		// foreground becomes false only when no process named after this package is at
		// IMPORTANCE_FOREGROUND. A null process list also counts as not foreground.
		ActivityManager activityManager = (ActivityManager) activity.getApplicationContext()
				.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = activity.getApplicationContext().getPackageName();
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

		boolean processImportanceFore = false;

		if (appProcesses != null) {
			for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
				if (appProcess.processName.equals(packageName)
						&& appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					processImportanceFore = true;
					break;
				}
			}
		}

		if (!processImportanceFore)
			foreground = false;
	}

	/**
	 * 游戏的OnNewIntent生命周期方法中内调用
	 *
	 * @param intent
	 *            The intent
	 */
	@Override
	public final void onNewIntent(Intent intent) {

	}

	/**
	 * 需要在activity生命周期方法onResume()中调用
	 *
	 * @param activity
	 *            The activity
	 */
	@Override
	public final void onResume(Activity activity) {
		if (!foreground)
			foreground = true;
	}

	/**
	 * 在游戏OnPause生命周期方法中调用
	 */
	@Override
	public final void onPause(Activity activity) {

	}

	/**
	 * Activity OnRestart调用
	 *
	 * @param activity
	 *            The activity
	 */
	@Override
	public final void onRestart(Activity activity) {

	}

	/**
	 * Activity生命周期方法调用，同时释放SDK资源
	 *
	 * @param activity
	 *            The activity
	 */
	@Override
	public final void onDestroy(Activity activity) {
		// release clears the singleton, so a later onCreate builds a new UcSdkManager for the new
		// activity. If get() is null here, this throws NullPointerException.
		UcSdkManager.get().release();
	}
}
