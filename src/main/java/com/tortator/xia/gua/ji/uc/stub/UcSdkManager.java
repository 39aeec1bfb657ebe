/*
 * Wraps the UC game SDK for one activity. getOrCreate stores the first activity passed in, and
 * checkNetworkAndInit starts SDK initialization. InitCallback, LogoutCallback and the dialog
 * listeners call back into this same instance. Login results reach registered LoginResultHandler
 * objects through the notify helpers, and the list is emptied after each success or failure
 * dispatch. release clears the singleton.
 */
package com.tortator.xia.gua.ji.uc.stub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;

import com.tortator.xia.gua.ji.base.IUtils;
import com.tortator.xia.gua.ji.helper.SFOnlineExitListener;
import com.tortator.xia.gua.ji.uc.config.GameConfig;

import java.util.ArrayList;

public final class UcSdkManager {
    /**
     * Class name kept as bytes. It is turned into a String by IUtils.bytesToString only inside
     * isLoaderClassPresent.
     */
    private final static byte[] loaderClassName = { 99, 111, 109, 46, 116, 111, 114, 116, 97, 116, 111, 114, 46, 120, 105, 97, 46, 103, 117, 97, 46, 106, 105, 46, 98, 97, 115, 101, 46, 73, 73, 110, 105, 116, 76, 105, 115, 116, 101, 110, 101, 114 };

    private static UcSdkManager instance = null;

    /**
     * Written by InitCallback: true after init code 0, false after -100. It is package-private so
     * that the callback can set it.
     */
    static boolean initialized = false;

    Activity activity;
    /**
     * Waiting login handlers. A handler added twice is notified twice.
     */
    ArrayList<LoginResultHandler> listeners;
    /**
     * When true, InitCallback calls login right after a successful init. The constructor starts it
     * as false.
     */
    public boolean autoLogin;

    private UcSdkManager(Activity activity) {
        autoLogin = false;
        listeners = new ArrayList<LoginResultHandler>();

        this.activity = activity;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Only the first call builds the instance. Later calls return it and ignore their activity
     * argument.
     */
    public static UcSdkManager getOrCreate(Activity activity) {
        if (instance == null)
            instance = new UcSdkManager(activity);

        return instance;
    }

    /**
     * Returns null before the first getOrCreate and after release.
     */
    public static UcSdkManager get() {
        return instance;
    }

    /**
     * With no connected network, it shows a dialog and leaves the SDK untouched. With a network,
     * it registers the logout listener and starts initSDK, whose result arrives in InitCallback.
     * InitCallback calls this method again after code -100, so a failed init retries through the
     * same network check.
     */
    public final void checkNetworkAndInit() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        boolean networkOK = false;

        if (netInfo != null && netInfo.getState() == android.net.NetworkInfo.State.CONNECTED) {
            networkOK = true;
        }

        // The dialog's two buttons either open system settings or end the process. Neither one
        // retries initialization itself.
        if (!networkOK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("\u7f51\u7edc\u672a\u8fde\u63a5,\u8bf7\u8bbe\u7f6e\u7f51\u7edc");
            builder.setPositiveButton("\u8bbe\u7f6e", new SettingsClickListener(this));
            builder.setNegativeButton("\u9000\u51fa", new ExitClickListener(this));
            builder.show();
        }

        if (networkOK) {
            try {
                UCGameSDK sdk = UCGameSDK.defaultSDK();
                // The logout listener is set before initSDK. A UCCallbackListenerNullException
                // here is dropped, and initialization still goes ahead.
                sdk.setLogoutNotifyListener(new LogoutCallback(this));
            } catch (UCCallbackListenerNullException callbackListenerNullException) {
                // ignored
            }

            try {
                GameParamInfo gameParamInfo = new GameParamInfo();
                gameParamInfo.setGameId(GameConfig.getInstance().gameId);

                 FeatureSwitch featureSwitch = new FeatureSwitch(true, false);
                 gameParamInfo.setFeatureSwitch(featureSwitch);

                // Orientation 0 selects landscape and any other value selects portrait. A config
                // that failed before orientation was read leaves the field at 0, which gives
                // landscape.
                if (GameConfig.getInstance().orientation == 0) {
                    UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
                } else {
                    UCGameSDK.defaultSDK().setOrientation(UCOrientation.PORTRAIT);
                }

                UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);

                // Exceptions from building the parameters or calling initSDK are only printed. In
                // that case no InitCallback arrives, and initialized keeps its previous value.
                UCGameSDK.defaultSDK().initSDK(activity, UCLogLevel.DEBUG, false, gameParamInfo, new InitCallback(this));
            } catch (UCCallbackListenerNullException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true only if the activity's class loader can load the named class. InitCallback
     * notifies the SFOnlineInitListener only in that case. Any exception is logged as a warning
     * and gives false.
     */
    static boolean isLoaderClassPresent(Activity activity) {
        try {
            java.lang.ClassLoader loader = activity.getClassLoader();
            if (loader.loadClass(IUtils.bytesToString(loaderClassName)) != null) {
                return true;
            }
        } catch (Exception e) {
            Log.w("uc", new StringBuilder().append(IUtils.bytesToString(loaderClassName)).append(" not found").toString());
        }
        return false;
    }

    public final void login() {
        try {
            UCGameSDK.defaultSDK().login(activity, new LoginCallbackListener(this));
        } catch (UCCallbackListenerNullException ignored) {
        }
    }

    public final void exit(SFOnlineExitListener listener) {
        UCGameSDK.defaultSDK().exitSDK(activity, new ExitCallbackListener(this, listener));
    }

    public static void logout() {
        try {
            UCGameSDK.defaultSDK().logout();
        } catch (UCCallbackListenerNullException ignored) {
        }
    }

    /**
     * The float button methods post their task with runOnUiThread, so they can be called from any
     * thread.
     */
    public final void createFloatButton() {
        activity.runOnUiThread(new FloatButtonCreateTask(this));
    }

    public final void showFloatButton() {
        activity.runOnUiThread(new FloatButtonShowTask(this));
    }

    public final void destroyFloatButton()
    {
        activity.runOnUiThread(new FloatButtonDestroyTask(this));
    }

    /**
     * Handlers wait here until the next dispatchLoginSuccess or notifyLoginFailed. Both clear the
     * list, so a handler must be added again for every login attempt.
     */
    public final void addListener(LoginResultHandler listener)
    {
        listeners.add(listener);
    }

    static void notifyListenersOfMessage(UcSdkManager manager, String message)
    {
        // iterates the registered listeners without notifying them
        for (Object listener : manager.listeners) {
        }
    }

    static void notifyListenersOfFailure(UcSdkManager manager)
    {
        for (LoginResultHandler listener : manager.listeners) {
            listener.onFailure();
        }
    }

    static void notifyListenersOfEvent(UcSdkManager manager)
    {
        // iterates the registered listeners without notifying them
        for (Object listener : manager.listeners) {
        }
    }

    static void notifyListenersOfSuccess(UcSdkManager manager, ConfigEntry entry)
    {
        for (LoginResultHandler listener : manager.listeners) {
            listener.onSuccess(entry);
        }
    }

    public final void writeLoginLog(String sid) {
        Log.i("uc", "UCGameSDK login sid:" + sid);
    }

    /**
     * Each waiting login hears the entry once; the waiting list is then dropped.
     */
    public final void dispatchLoginSuccess(ConfigEntry entry) {
        notifyListenersOfSuccess(this, entry);
        listeners.clear();
    }

    /**
     * Calls onFailure on every waiting handler, then empties the list so that none of them hears a
     * later result.
     */
    public final void notifyLoginFailed() {
        notifyListenersOfFailure(this);
        listeners.clear();
    }

    /**
     * Leaving the login screen is reported to the handlers as a failed login.
     */
    public final void onLoginExit() {
        notifyLoginFailed();
    }

    /**
     * Destroys the SDK float button for the stored activity and drops the singleton. The static
     * initialized flag is not reset here.
     */
    public final void release()
    {
        UCGameSDK.defaultSDK().destoryFloatButton(activity);
        instance = null;
    }
}
