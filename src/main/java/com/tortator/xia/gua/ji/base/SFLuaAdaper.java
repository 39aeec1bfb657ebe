/*
 * Exposes SFOnlineHelper login, exit, payment, data and extend calls as static methods for Lua,
 * and sends each result back to a Lua function handle as a JSON string. init must run first: it
 * stores the Activity and SFActionCallback that every later call uses, and it registers one login
 * listener that reports to whatever handle setLoginListener last stored. Results are wrapped in
 * Runnables and handed to the SFActionCallback, and the value -1 means no handle. Handles are
 * released after one-shot results, or when a newer handle replaces them.
 */
package com.tortator.xia.gua.ji.base;

import android.app.Activity;
import android.util.Log;

import com.tortator.xia.gua.ji.data.EncodedNames;
import com.tortator.xia.gua.ji.helper.SFExpandListener;
import com.tortator.xia.gua.ji.helper.SFOnlineExitListener;
import com.tortator.xia.gua.ji.helper.SFOnlineHelper;
import com.tortator.xia.gua.ji.helper.SFOnlineLoginListener;
import com.tortator.xia.gua.ji.helper.SFOnlinePayResultListener;
import com.tortator.xia.gua.ji.helper.SFOnlineUser;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class SFLuaAdaper {

    /**
     * JSON key shared by login, payment and the other results; exit writes the same literal
     * directly.
     */
    private static final String RESULTE_STR = "result";
    private static final String MESSAGE_STR = "msg";
    private static final String TAG ="sfwarning";
    /**
     * Null until init runs; the helper calls and the reflective class lookup all go through it.
     */
    private static Activity mActivity;
    private static SFActionCallback mActionCallback;
    /**
     * Lua handle for login events, -1 until setLoginListener stores one; the login listener reads
     * it at event time, so a handle set after init still receives events.
     */
    static int mLuaLoginCallBackFunc = -1;
    /**
     * Lua handle shared by all listeners from the latest extend call; the next extend call
     * releases it before storing its replacement.
     */
    private static int mLuaExtenCallBackFunc = -1;

    public static void init(Activity activity, SFActionCallback actionCallback) {
        mActivity = activity;
        mActionCallback = actionCallback;

        // Every login event is sent with release set to false, so the login handle stays live for
        // later events until setLoginListener replaces it.
        SFOnlineHelper.setLoginListener(mActivity, new SFOnlineLoginListener() {

            @Override
            public void onLoginSuccess(SFOnlineUser user, Object object) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(RESULTE_STR, "success");
                    // msg is the extra object's toString, or "nil" when the SDK passes null.
                    jsonObject.put(MESSAGE_STR, object != null?object.toString(): "nil");
                    // id is put as returned, without getLuaStr, unlike the string fields below.
                    jsonObject.put("id", user.getId());
                    jsonObject.put("channelId", getLuaStr(user.getChannelId()));
                    jsonObject.put("channelUserId", getLuaStr(user.getChannelUserId()));
                    jsonObject.put("userName", getLuaStr(user.getUserName()));
                    jsonObject.put("token", getLuaStr(user.getToken()));
                    jsonObject.put("productCode", getLuaStr(user.getProductCode()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                runGLThreadCallBack(mLuaLoginCallBackFunc, jsonObject.toString(), false);
            }

            @Override
            public void onLoginFailed(String message, Object object) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(RESULTE_STR, "fail");
                    jsonObject.put(MESSAGE_STR, object != null?object.toString(): "nil");
                    jsonObject.put("reason", getLuaStr(message));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runGLThreadCallBack(mLuaLoginCallBackFunc, jsonObject.toString(), false);
            }

            @Override
            public void onLogout(Object object) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(RESULTE_STR, "logout");
                    jsonObject.put(MESSAGE_STR, object != null?object.toString(): "nil");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runGLThreadCallBack(mLuaLoginCallBackFunc, jsonObject.toString(), false);
            }
        });

    }

    /**
     * Skips -1 so the bridge is never asked to release the "no handle" value.
     */
    private static void removeLuaFunc(int luaFuncCallback) {
        if (luaFuncCallback != -1) {
            callCocos2dxLuaJavaBridgeReleaseLuaFunction(luaFuncCallback);
        }
    }


    /**
     * Does nothing when the handle is -1 or init has not stored an SFActionCallback. Otherwise the
     * Runnable calls the Lua function with msg and then, when release is true, frees the handle.
     * The release comes after the call, so the handle is still valid while the call runs.
     */
    public static void runGLThreadCallBack(final int luaFuncCallback, final String msg, final boolean release) {

        if (luaFuncCallback != -1 && mActionCallback != null) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    callCocos2dxLuaJavaBridgeCallLuaFunctionWithString(luaFuncCallback, msg);
                    if (release) {
                        callCocos2dxLuaJavaBridgeReleaseLuaFunction(luaFuncCallback);
                    }
                }
            };

            mActionCallback.callback(runnable);
        }
    }

    /**
     * Maps null or empty strings to "nil" so Lua always gets a value; for example getLuaStr("")
     * returns "nil" and getLuaStr("abc") returns "abc".
     */
    static String getLuaStr(String str) {
        return str != null && str.length() > 0 ? str : "nil";
    }

    /**
     * Both outcomes pass release true, so luaCallback is freed after its one reply: "noProvide"
     * when the SDK offers no exit handling, otherwise "exit" or "noExit" depending on bExitSDK.
     */
    public static void exit(final int luaCallback) {
        SFOnlineHelper.exit(mActivity, new SFOnlineExitListener() {
            @Override
            public void onNoExiterProvide() {
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("result", "noProvide");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runGLThreadCallBack(luaCallback, jsonObj.toString(), true);
            }

            @Override
            public void onSDKExit(boolean bExitSDK) {
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("result", bExitSDK ? "exit" : "noExit");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runGLThreadCallBack(luaCallback, jsonObj.toString(), true);
            }
        });
    }

    public static void login(String userArgs) {
        SFOnlineHelper.login(mActivity, userArgs);
    }

    public static void logout(String userArgs) {
        SFOnlineHelper.logout(mActivity, userArgs);
    }

    /**
     * Frees the previous login handle before storing the new one, so only one login handle is held
     * at a time.
     */
    public static void setLoginListener(final int nFuncID) {
        removeLuaFunc(mLuaLoginCallBackFunc);
        mLuaLoginCallBackFunc = nFuncID;
    }

    public static boolean isMusicEnabled() {
        return SFOnlineHelper.isMusicEnabled(mActivity);
    }

    /**
     * Results come back as {"result": ..., "remain": message}. "fail" and "success" free
     * luaCallback. "oderno" keeps it, so a later success or failure for the same charge can still
     * reach it.
     */
    public static void charge(String itemName, int count, int nDefaultCurrency, String orderNotifyUrl, String customerInfo, final int luaCallback) {
        SFOnlineHelper.charge(mActivity, itemName, count, nDefaultCurrency, orderNotifyUrl, customerInfo, new SFOnlinePayResultListener(){
            @Override
            public void onFailed( String message ) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(RESULTE_STR, "fail");
                    jsonObject.put("remain", message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runGLThreadCallBack(luaCallback, jsonObject.toString(), true);
            }
            @Override
            public void onOderNo( String message ) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(RESULTE_STR, "oderno");
                    jsonObject.put("remain", message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runGLThreadCallBack(luaCallback, jsonObject.toString(), false);
            }
            @Override
            public void onSuccess( String message ) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(RESULTE_STR, "success");
                    jsonObject.put("remain", message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runGLThreadCallBack(luaCallback, jsonObject.toString(), true);
            }

        });

    }

    /**
     * Uses the same result mapping as charge: "oderno" keeps luaCallback live, and "fail" or
     * "success" release it.
     */
    public static void pay(int nType, String orderNum, int count, String notifyUrl, String customerInfo, final int luaCallback) {
        SFOnlineHelper.pay( mActivity, nType, orderNum, count, notifyUrl, customerInfo,new SFOnlinePayResultListener() {
            @Override
            public void onFailed( String message ) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(RESULTE_STR, "fail");
                    jsonObject.put("remain", message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runGLThreadCallBack(luaCallback, jsonObject.toString(), true);
            }
            @Override
            public void onOderNo( String message ) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(RESULTE_STR, "oderno");
                    jsonObject.put("remain", message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runGLThreadCallBack(luaCallback, jsonObject.toString(), false);
            }
            @Override
            public void onSuccess( String message ) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(RESULTE_STR, "success");
                    jsonObject.put("remain", message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runGLThreadCallBack(luaCallback, jsonObject.toString(), true);
            }

        });

    }

    /**
     * Like pay, but also passes itemName, itemCode and remain. The release rule is the same: only
     * "oderno" keeps luaCallback.
     */
    public static void payExtend(int nType, String itemName, String itemCode, String remain, int count, String notifyUrl, String customerInfo, final int luaCallback) {
        SFOnlineHelper.payExtend( mActivity, nType, itemName, itemCode, remain, count, notifyUrl, customerInfo,new SFOnlinePayResultListener() {
            @Override
            public void onFailed( String message ) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(RESULTE_STR, "fail");
                    jsonObject.put("remain", message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runGLThreadCallBack(luaCallback, jsonObject.toString(), true);
            }
            @Override
            public void onOderNo( String message ) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(RESULTE_STR, "oderno");
                    jsonObject.put("remain", message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runGLThreadCallBack(luaCallback, jsonObject.toString(), false);
            }
            @Override
            public void onSuccess( String message ) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(RESULTE_STR, "success");
                    jsonObject.put("remain", message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runGLThreadCallBack(luaCallback, jsonObject.toString(), true);
            }

        });

    }

    public static void setRoleData(String roleId,String roleLevel,String userName,String roleName,String zoneName) {
        SFOnlineHelper.setRoleData(mActivity,roleId,roleLevel,userName,roleName,zoneName);
    }

    /**
     * The four setData variants differ only in value type; each forwards to the matching
     * SFOnlineHelper.setData overload.
     */
    public static void setDataInt(String key, int value) {
        SFOnlineHelper.setData(mActivity,key,value);
    }

    public static void setDataBoolean(String key, boolean value) {
        SFOnlineHelper.setData(mActivity,key,value);
    }

    public static void setDataString(String key, String value) {
        SFOnlineHelper.setData(mActivity,key,value);
    }

    public static void setDataFloat(String key, float value) {
        SFOnlineHelper.setData(mActivity,key,value);
    }

    /**
     * Replaces and frees the previous extend handle, then builds callBackCount listeners keyed
     * "callback0" to "callback{n-1}". All of them share luaCallBack and differ only by index, so
     * callBackCount 2 gives callback0 and callback1, and 0 or less gives an empty map. It returns
     * whatever SFOnlineHelper.extend returns.
     */
    public static String extend(String requestTag, int callBackCount, int luaCallBack) {
        removeLuaFunc(mLuaExtenCallBackFunc);
        mLuaExtenCallBackFunc = luaCallBack;
        HashMap<String, SFExpandListener> callBacks = new HashMap<String, SFExpandListener>();
        for (int i = 0; i < callBackCount; i++) {
            callBacks.put("callback" + i, new SFLuaExpandListener(i, luaCallBack));
        }

        return SFOnlineHelper.extend(mActivity, requestTag, callBacks);
    }

    /**
     * SFLuaAdaper回调的回调
     *
     */
    private static class SFLuaExpandListener implements SFExpandListener {

        /**
         * Same handle for every listener from one extend call; it is not released here because
         * sibling listeners and repeat responses still need it.
         */
        private int luaFuncCallback;
        private int index;

        SFLuaExpandListener(int index, int luaFuncCallback) {
            this.index = index;
            this.luaFuncCallback = luaFuncCallback;
        }

        /**
         * Sends {"index", "tag", "value"} with release set to false; the raw jsonString goes in as
         * a string value, not parsed. The handle is freed only when the next extend call replaces
         * it.
         */
        @Override
        public void onResponse(String requestTag, String jsonString) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("index", index);
                jsonObj.put("tag", requestTag);
                jsonObj.put("value", jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            runGLThreadCallBack(luaFuncCallback, jsonObj.toString(), false);
        }
    }

    // The Lua bridge class and its methods are looked up by reflection.
    static void callCocos2dxLuaJavaBridgeReleaseLuaFunction(int scriptHandler) {

        // Any failure is caught and only logged, so a missing bridge turns a release into a no-op:
        // an absent class or method, or a null mActivity before init.
        try {
            Class<?> c = mActivity.getClassLoader().loadClass(IUtils.bytesToString(EncodedNames.LUA_BRIDGE_CLASS));
            Method m = c.getMethod(IUtils.bytesToString(EncodedNames.RELEASE_LUA_FUNCTION_METHOD), new Class[] { int.class });
            // The receiver is null because the method is invoked as static.
            m.invoke(null, scriptHandler);
        } catch (Exception e) {
            Log.w("sfwarning", IUtils.bytesToString(EncodedNames.LUA_BRIDGE_CLASS) + " not found");
        }
    }

    static void callCocos2dxLuaJavaBridgeCallLuaFunctionWithString(int scriptHandler, String arg) {

        // Failures are caught the same way, so a result sent without a reachable bridge is dropped
        // after a warning.
        try {
            Class<?> c = mActivity.getClassLoader().loadClass(IUtils.bytesToString(EncodedNames.LUA_BRIDGE_CLASS));
            Method m = c.getMethod(IUtils.bytesToString(EncodedNames.CALL_LUA_FUNCTION_WITH_STRING_METHOD), new Class[] { int.class, String.class });
            m.invoke(null, scriptHandler, arg);
        } catch (Exception e) {
            Log.w("sfwarning", IUtils.bytesToString(EncodedNames.LUA_BRIDGE_LOG_NAME) + " not found");

        }
    }
}
