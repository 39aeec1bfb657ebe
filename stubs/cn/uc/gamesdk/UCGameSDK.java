// Stand-in for the UC game SDK (cn.uc.gamesdk.UCGameSDK), a sign-in and billing service that can't
// be had here: the members the project calls, answered at once through their listeners, each call
// logged with android.util.Log. Init and login answer success; pay answers unpaid unless a test's
// own call sets payAnswersOrder; exit answers with the player's choice in exitConfirmed. The
// settings stand for the player's input and the payment service; tests set them.
package cn.uc.gamesdk;

import android.app.Activity;
import android.util.Log;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.json.JSONObject;

import java.util.UUID;

public class UCGameSDK {
    private static final String TAG = "UCGameSDK";
    private static final UCGameSDK instance = new UCGameSDK();

    /**
     * The account the player signs in with: an empty one gives an empty session id, and null means
     * the player closes the login view (code -600).
     */
    public static String account = "player";
    /** Whether the player confirms the exit dialog. */
    public static boolean exitConfirmed = true;
    /** Whether a payment answers with an order; only a test's own call sets it. */
    public static boolean payAnswersOrder = false;

    private UCCallbackListener logoutListener;
    private UCOrientation orientation;
    private String sid;

    public static UCGameSDK defaultSDK() {
        return instance;
    }

    private static void require(Object listener) throws UCCallbackListenerNullException {
        if (listener == null) {
            throw new UCCallbackListenerNullException();
        }
    }

    public void setLogoutNotifyListener(UCCallbackListener listener) throws UCCallbackListenerNullException {
        require(listener);
        logoutListener = listener;
    }

    public void setOrientation(UCOrientation orientation) {
        this.orientation = orientation;
    }

    public void setLoginUISwitch(UCLoginFaceType type) {
    }

    public void initSDK(Activity activity, UCLogLevel level, boolean debug, GameParamInfo info,
            UCCallbackListener listener) throws UCCallbackListenerNullException {
        require(listener);
        Log.i(TAG, "initSDK " + info + " orientation=" + orientation);
        listener.callback(0, "init ok");
    }

    public void login(Activity activity, UCCallbackListener listener) throws UCCallbackListenerNullException {
        require(listener);
        if (account == null) {
            Log.i(TAG, "login closed");
            listener.callback(-600, "login closed");
            return;
        }
        sid = account.isEmpty() ? "" : account + "-" + UUID.randomUUID();
        Log.i(TAG, "login sid=" + sid);
        listener.callback(0, "login ok");
    }

    public String getSid() {
        return sid;
    }

    public void logout() throws UCCallbackListenerNullException {
        require(logoutListener);
        Log.i(TAG, "logout");
        sid = null;
        logoutListener.callback(0, "logout ok");
    }

    public void exitSDK(Activity activity, UCCallbackListener listener) {
        Log.i(TAG, "exitSDK confirmed=" + exitConfirmed);
        listener.callback(exitConfirmed ? -702 : -703, null);
    }

    public void pay(Activity activity, PaymentInfo payment, UCCallbackListener listener)
            throws UCCallbackListenerNullException {
        require(listener);
        Log.i(TAG, "pay " + payment);
        if (payAnswersOrder) {
            listener.callback(0, new OrderInfo(payment));
        } else {
            listener.callback(-500, null);
        }
    }

    public void submitExtendData(String type, JSONObject data) {
        Log.i(TAG, "submitExtendData " + type + " " + data);
    }

    public void createFloatButton(Activity activity, UCCallbackListener listener)
            throws UCCallbackListenerNullException, UCFloatButtonCreateException {
        require(listener);
    }

    public void showFloatButton(Activity activity, double x, double y, boolean visible)
            throws UCCallbackListenerNullException {
    }

    public void destoryFloatButton(Activity activity) {
        Log.i(TAG, "destoryFloatButton");
    }
}
