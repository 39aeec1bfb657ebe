/*
 * Dispatcher between the game and the channel adapter. Game calls arrive through public methods,
 * most of which wrap their arguments in a task queued on the UI thread; those tasks call back into
 * the package-level getters, which obtain components from an IAdapterFactory created by reflection
 * on first use. The same object is the channel's login listener: it records the user in
 * UserHolder, reports the login through ServerRequester and then forwards each event to the game's
 * listener. Instance and factory are both created lazily with no synchronization.
 */
package com.tortator.xia.gua.ji.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tortator.xia.gua.ji.base.IActivityStub;
import com.tortator.xia.gua.ji.base.IAdapterFactory;
import com.tortator.xia.gua.ji.base.ICharger;
import com.tortator.xia.gua.ji.base.IExiter;
import com.tortator.xia.gua.ji.base.IInitListener;
import com.tortator.xia.gua.ji.base.IUserManager;
import com.tortator.xia.gua.ji.base.IUtils;
import com.tortator.xia.gua.ji.base.LoginInfo;
import com.tortator.xia.gua.ji.base.PayExtendInfo;
import com.tortator.xia.gua.ji.base.PayInfo;
import com.tortator.xia.gua.ji.helper.SFOnlineExitListener;
import com.tortator.xia.gua.ji.helper.SFOnlineInitListener;
import com.tortator.xia.gua.ji.helper.SFOnlineLoginListener;
import com.tortator.xia.gua.ji.helper.SFOnlinePayResultListener;
import com.tortator.xia.gua.ji.helper.SFOnlineUser;
import com.tortator.xia.gua.ji.uc.config.ConfigStrings;

import java.util.Map;

/**
 * SDK管理：把游戏的调用作为任务放到UI线程，交给渠道适配器；同时是渠道的用户监听
 */
public final class SdkManager implements SFOnlineLoginListener {

    /**
     * Created on the first getInstance call with no locking, so that first call should come from a
     * single thread.
     */
    private static SdkManager instance;

    final String logTag = "sfwarning";
    /**
     * Sends LoginInfo to the server after each channel login success.
     */
    private final ServerRequester serverRequester = new ServerRequester();
    /**
     * Filled on the first factory() call; every component getter goes through it.
     */
    private IAdapterFactory adapterFactory;
    /**
     * Set through setLoginListener; null until then, and login events arriving earlier are not
     * forwarded.
     */
    private SFOnlineLoginListener loginListener;

    public static SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    /**
     * Created once from the class that ConfigStrings.primaryName names.
     */
    private IAdapterFactory factory() {
        // A failed load, constructor or cast is rethrown as IllegalStateException and
        // adapterFactory stays null, so the next call tries again.
        if (adapterFactory == null) {
            try {
                adapterFactory = (IAdapterFactory) Class.forName(IUtils.bytesToString(ConfigStrings.primaryName))
                        .getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return adapterFactory;
    }

    /**
     * An Activity runs the task through runOnUiThread, which executes at once when already on the
     * UI thread; any other context posts it to the main looper, so it always runs later.
     */
    private static void runOnUi(Context context, Runnable task) {
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(task);
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /**
     * Each getter asks the factory afresh on every call, so whether a component keeps state
     * between calls depends on the factory.
     */
    IActivityStub getLifecycle(Context context) {
        return factory().activityStub();
    }

    IExiter getExiter(Context context) {
        return factory().exiter();
    }

    ICharger getCharger(Context context) {
        return factory().charger();
    }

    IUserManager getUserManager(Context context) {
        return factory().userManager();
    }

    /**
     * Hands the listener to the class that ConfigStrings.secondaryName names; false where there is
     * none.
     */
    boolean setInitListener(Context context, SFOnlineInitListener listener) {
        // A new instance is created by reflection on every call; any exception, from a missing
        // class to a failed cast or a throwing setInitListener, yields false.
        try {
            IInitListener initListener = (IInitListener) Class.forName(
                    IUtils.bytesToString(ConfigStrings.secondaryName)).getDeclaredConstructor().newInstance();
            initListener.setInitListener(context, listener);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    void applicationInit(Activity activity) {
        getLifecycle(activity).applicationInit(activity);
    }

    void applicationDestroy(Activity activity) {
        getLifecycle(activity).applicationDestroy(activity);
    }

    /**
     * Package-level path used by tasks; PayExtendInfo is accepted by pay because it is a PayInfo.
     */
    void payExtend(Context context, PayExtendInfo info) {
        getCharger(context).pay(context, info);
    }

    public void init(Activity activity, SFOnlineInitListener listener) {
        // Unlike charge and pay, init and the lifecycle calls require an Activity and always go
        // through its runOnUiThread.
        activity.runOnUiThread(new InitTask(this, activity, listener));
    }

    /**
     * Starts init with no listener to report to.
     */
    public void initSdk(Activity activity) {
        init(activity, null);
    }

    public void onStop(Activity activity) {
        activity.runOnUiThread(new StopTask(this, activity));
    }

    public void onResume(Activity activity) {
        activity.runOnUiThread(new ResumeTask(this, activity));
    }

    public void onPause(Activity activity) {
        activity.runOnUiThread(new PauseTask(this, activity));
    }

    public void onRestart(Activity activity) {
        activity.runOnUiThread(new RestartTask(this, activity));
    }

    public void onDestroy(Activity activity) {
        activity.runOnUiThread(new DestroyTask(this, activity));
    }

    public void exit(Activity activity, SFOnlineExitListener listener) {
        activity.runOnUiThread(new ExitTask(this, activity, listener));
    }

    public void login(Activity activity, Object args) {
        // Login always posts to the main looper first, even when already on it; ShowDelayRunnable
        // then hands LoginTask to the activity's UI thread, so the login starts no sooner than the
        // next looper turn.
        new Handler(Looper.getMainLooper()).post(new ShowDelayRunnable(this, activity, args));
    }

    public void logout(Activity activity, Object args) {
        activity.runOnUiThread(new LogoutTask(this, activity, args));
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setLoginListener(SFOnlineLoginListener listener) {
        this.loginListener = listener;
    }

    /**
     * The UC adapter has no music module.
     */
    public boolean isMusicEnabled(Activity activity) {
        return false;
    }

    /**
     * The UC adapter has no extension calls: no answer, and no listener is called.
     */
    public String extend(Activity activity, String key, Map param) {
        return null;
    }

    public void charge(Context context, String signleName, int unitPrice, int defaultCount, String productName,
            String extend, SFOnlinePayResultListener listener) {
        // Charge keeps the caller's count as the default quantity, while pay below fixes it at 1;
        // for example unitPrice 600 with defaultCount 1 describes one item at 600.
        PayInfo info = new PayInfo(signleName, unitPrice, defaultCount, productName, extend, listener);
        runOnUi(context, new ChargeTask(this, context, info));
    }

    public void pay(Context context, int type, String signleName, int unitPrice, String productName,
            String extend, SFOnlinePayResultListener listener) {
        // Quantity is fixed at 1 whatever the caller wants.
        PayInfo info = new PayInfo(signleName, unitPrice, 1, productName, extend, listener);
        runOnUi(context, new PayTask(this, context, info));
    }

    public void payExtend(Context context, int type, String singleName, String productName, String extend,
            int quantity, String session, String extend2, SFOnlinePayResultListener listener) {
        PayExtendInfo info = new PayExtendInfo(type, singleName, productName, extend, quantity, session, extend2,
                listener);
        runOnUi(context, new PayExtendTask(this, context, info));
    }

    public void setRoleData(Context context, String roleID, String roleName, String roleLevel, String serverID,
            String serverName) {
        // Unlike the task-based calls, role data and setData go straight to the extend component
        // on the caller's thread.
        factory().extend().setRoleData(context, roleID, roleName, roleLevel, serverID, serverName);
    }

    public void setData(Context context, String key, Object param) {
        factory().extend().setData(context, key, param);
    }

    @Override
    public void onLoginSuccess(SFOnlineUser user, Object userArgs) {
        // Stored before the server report and the game callback, so code in the game's callback
        // already finds the user in UserHolder.
        UserHolder.getInstance().user = user;
        // Every login success is reported to the server before the game listener is told.
        serverRequester.requestLogin(new LoginInfo(user));
        if (loginListener != null) {
            loginListener.onLoginSuccess(user, userArgs);
        }
    }

    @Override
    public void onLoginFailed(String message, Object extend) {
        if (loginListener != null) {
            loginListener.onLoginFailed(message, extend);
        }
    }

    @Override
    public void onLogout(Object userArgs) {
        // Cleared before the game hears of the logout, so its callback sees no current user.
        UserHolder.getInstance().user = null;
        if (loginListener != null) {
            loginListener.onLogout(userArgs);
        }
    }
}
