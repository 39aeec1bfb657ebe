package com.tortator.xia.gua.ji.helper;

import android.app.Activity;
import android.content.Context;

import com.tortator.xia.gua.ji.core.SdkManager;

import java.util.Map;

/**
 * Static facade. Every method forwards to the SdkManager singleton and adds no checks, so null
 * arguments reach SdkManager unchanged.
 */
public class SFOnlineHelper {
    
    /**
     * Activity的用户中心调用方法 需要在Activity的onCreate方法中调用
     * 
     * @param activity
     *            所属activity的实例对象
     */
    public static void onCreate(Activity activity) {
        // The two onCreate overloads reach different SdkManager methods: this one calls initSdk,
        // the listener overload calls init.
        SdkManager.getInstance().initSdk(activity);
    }

    /**
     * Activity的生命周期调用方法 需要在对应Activity的onStop方法中调用
     * 
     * @param activity
     *            所属activity的实例对象
     */
    public static void onStop(Activity activity) {
        SdkManager.getInstance().onStop(activity);
    }

    /**
     * Activity的生命周期调用方法 需要在对应Activity的onResume方法中调用
     * 
     * @param activity
     *            所属activity的实例对象
     */
    public static void onResume(Activity activity) {
        SdkManager.getInstance().onResume(activity);
    }

    /**
     * Activity的生命周期调用方法 需要在对应Activity的onPause方法中调用
     * 
     * @param activity
     *            所属activity的实例对象
     */
    public static void onPause(Activity activity) {
        SdkManager.getInstance().onPause(activity);
    }

    /**
     * Activity的生命周期调用方法 需要在对应Activity的onRestart方法中调用
     * 
     * @param activity
     *            所属activity的实例对象
     */
    public static void onRestart(Activity activity) {
        SdkManager.getInstance().onRestart(activity);
    }

    /**
     * Activity的生命周期调用方法 需要在对应Activity的onDestroy方法中调用
     * 
     * @param activity
     *            所属activity的实例对象
     */
    public static void onDestroy(Activity activity) {
        SdkManager.getInstance().onDestroy(activity);
    }

    /**
     * 
     * 游戏退出方法
     * 
     * @param listener
     *            接口回调
     * @param activity
     */
    public static void exit(Activity activity, SFOnlineExitListener listener) {
        // The outcome is reported through the listener, not through a return value.
        SdkManager.getInstance().exit(activity, listener);
    }

    /**
     * 登录方法
     * 
     * @param userArgs
     *            用户自定义参数
     */
    public static void login(Activity activity, Object userArgs) {
        SdkManager.getInstance().login(activity,userArgs);
    }

    /**
     * 注销方法
     * 
     * @param userArgs
     *            用户自定义参数
     */
    public static void logout(Activity activity, Object userArgs) {
        SdkManager.getInstance().logout(activity,userArgs);
    }

    /**
     * 登录动作的接口被意外触发后的回调接口方法
     * 
     * @param listener
     *            异步通知接口
     */
    public static void setLoginListener(Activity activity,SFOnlineLoginListener listener) {
        // The activity argument is not forwarded; only the listener reaches SdkManager.
        SdkManager.getInstance().setLoginListener(listener);
    }
    
    /**
     * 是否使用SDK自带的音乐模块
     */
    public static boolean isMusicEnabled(Activity activity) {
        // Nothing is cached here, so each call asks SdkManager again.
        return SdkManager.getInstance().isMusicEnabled(activity);
    }

    /**
     * 支付方法
     * 
     * @param context
     *            支付所在的上下文
     * @param signleName
     *            当前支付动作对应的独一无二ID
     * @param unitPrice
     *            当前支付动作的单价、精确到分，没有小数点
     * @param defaultCount
     *            默认合理当前支付动作的购买倍数
     * @param productName
     *            支付动作对应的商品的展示名称
     * @param extend
     *            用户自定义扩展参数，返回时使用
     * @param listener
     *            支付结果通知回调接口
     */
    public static void charge(Context context, final String signleName,
            int unitPrice, final int defaultCount, final String productName,
            final String extend, final SFOnlinePayResultListener listener) {
        // unitPrice is in fen, as a whole number with no decimal point. For example, unitPrice 150
        // with defaultCount 3 asks for 450 fen.
        SdkManager.getInstance().charge(context, signleName, unitPrice, defaultCount, productName, extend, listener);
    }

    /**
     * 支付方法
     * 
     * @param context
     *            支付所在的上下文
     * @param type
     *            支付类型
     * @param signleName
     *            当前支付动作对应的独一无二ID
     * @param unitPrice
     *            当前支付动作的单价、精确到分，没有小数点
     * @param productName
     *            支付动作对应的商品的展示名称
     * @param extend
     *            用户自定义扩展参数，返回时使用
     * @param listener
     *            支付结果通知回调接口
     */
    public static void pay(Context context, final int type,
            final String signleName, int unitPrice, final String productName,
            final String extend, final SFOnlinePayResultListener listener) {

        // Unlike charge, no purchase count is passed.
        SdkManager.getInstance().pay(context, type, signleName, unitPrice, productName, extend, listener);
    }

    /**
     * 支付方法
     * 
     * @param context
     *            环境变量,可以是Activity或者应用上下文
     * @param type
     *            支付类型
     * @param singleName
     *            当前支付动作对应的独一无二ID
     * @param productName
     *            支付动作对应的商品的展示名称
     * @param listener
     *            支付结果通知回调接口
     * @param quantity
     *            购买数量
     * @param extend
     *            用户自定义扩展参数，返回时使用
     * @param extend2
     *            用户自定义扩展参数2
     */
    public static void payExtend(Context context, final int type,
            final String singleName, final String productName,
            final String extend, final int quantity, final String session,
            final String extend2, final SFOnlinePayResultListener listener) {
        // The parameter order differs from pay and charge: extend comes before quantity, then
        // session and extend2. Check positions when calling.
        SdkManager.getInstance().payExtend(context, type,singleName,productName,extend,quantity,session,extend2,listener);
    }

    /**
     * 扩展功能接口，用于扩展SDK功能
     * 
     * @param context
     *            所在的上下文
     * @param roleID
     *            角色ID
     * @param roleName
     *            角色
     * @param roleLevel
     *            角色级别
     * @param serverID
     *            所在区域(服务器)ID
     * @param serverName
     *            所在区域(服务器)名称
     */
    public static void setRoleData(Context context, String roleID,
            String roleName, String roleLevel, String serverID,
            String serverName) {

        // roleLevel is a String, not a number. All six values pass through unchanged.
        SdkManager.getInstance().setRoleData(context,roleID,roleName,roleLevel,serverID,serverName);
    }
    
    /**
     * 扩展功能接口
     * @param key sdk定义命令
     * @param param 附带参数
     */
    public static void setData(Context context, String key, Object param){
    	// key and param are passed as they are; nothing is validated here.
    	SdkManager.getInstance().setData(context, key, param);
    }
    
    /**
     * 
     * @param activity
     * @param initListener
     */
    public static void onCreate(Activity activity,
            SFOnlineInitListener initListener) {
        // This overload passes the init listener on to SdkManager.init.
        SdkManager.getInstance().init(activity,initListener);

    }
    
    /**
     * 扩展功能接口，用于开发方自定义扩展SDK功能
     * @param activity 所在的Activity
     * @param key 开发方与SDK方约定好的key
     * @param param 其它附加参数
     * @return 扩展接口反馈代码
     */
    public static String extend(Activity activity, String key, Map param){
        // param is a raw Map, and its key and value types are not checked here.
        return SdkManager.getInstance().extend(activity, key, param);
    }
}
