package com.tortator.xia.gua.ji.helper;

/**
 * Login callbacks, registered through SFOnlineHelper.setLoginListener. Success, failure and logout
 * each have their own method.
 */
public interface SFOnlineLoginListener {

    /**
     * 登陆成功
     * 
     * @param user
     *            登录成功的用户信息
     * @param userArgs
     *            user to set arguments
     */
    public void onLoginSuccess(SFOnlineUser user, Object userArgs);

    /**
     * 登陆失败
     * 
     * @param message
     *            失败的信息
     * @param extend
     *            登陆的扩展信息
     */
    public void onLoginFailed(String message, Object extend);

    /**
     * 注销通知
     * 
     * @param userArgs
     *            user to reset login
     */
    public void onLogout(Object userArgs);

}
