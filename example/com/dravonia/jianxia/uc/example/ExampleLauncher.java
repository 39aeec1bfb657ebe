/*
 * Robolectric test that drives the example activity end to end. It starts an OrderServer and
 * points requests at it, builds ExampleActivity through full setup, then runs login, role data,
 * one charge and exit in that order. A step whose answer arrives through the main looper is
 * followed by waitForAnswer, which polls the shared done flag while draining the looper. Finally
 * the activity is paused, stopped and destroyed before the server stops.
 */
package com.dravonia.jianxia.uc.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tortator.xia.gua.ji.helper.SFOnlineExitListener;
import com.tortator.xia.gua.ji.helper.SFOnlineHelper;
import com.tortator.xia.gua.ji.helper.SFOnlineLoginListener;
import com.tortator.xia.gua.ji.helper.SFOnlinePayResultListener;
import com.tortator.xia.gua.ji.helper.SFOnlineUser;
import com.tortator.xia.gua.ji.server.OrderServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the example game under Robolectric (mvn test -Pexample): the order server stand-in, then
 * login, one charge, role data and exit through SFOnlineHelper, printing each callback.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleLauncher {
    /**
     * Set by callbacks running on the main looper and read by waitForAnswer on the test thread;
     * reset at the start of each wait, so a stale true from an earlier step cannot end the next
     * one.
     */
    private boolean done;

    @Test
    public void run() throws Exception {
        OrderServer server = OrderServer.start();
        server.pointProxyHere();
        // setup() drives create, start and resume, so SFOnlineHelper.onCreate has already queued
        // initialization by the time login is called.
        ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class).setup();
        final ExampleActivity activity = controller.get();

        SFOnlineHelper.setLoginListener(activity, new SFOnlineLoginListener() {
            @Override
            public void onLoginSuccess(SFOnlineUser user, Object userArgs) {
                System.out.println("login: user " + user.getChannelUserId() + " (" + user.getUserName() + "), token "
                        + user.getToken());
                done = true;
            }

            @Override
            public void onLoginFailed(String message, Object extend) {
                System.out.println("login failed: " + message);
                done = true;
            }

            @Override
            public void onLogout(Object userArgs) {
                System.out.println("logout: " + userArgs);
            }
        });
        // Login is posted to the main looper, so nothing happens until waitForAnswer idles it.
        SFOnlineHelper.login(activity, "example");
        waitForAnswer();

        SFOnlineHelper.setRoleData(activity, "role-1", "Hero", "10", "s1", "Server 1");
        // One item at unit price 600; onSuccess leaves done unset, so the wait below ends only on
        // onOderNo, onFailed or the timeout.
        SFOnlineHelper.charge(activity, "gem", 600, 1, "60 gems", "example", new SFOnlinePayResultListener() {
            @Override
            public void onSuccess(String msg) {
                System.out.println("charge: success " + msg);
            }

            @Override
            public void onFailed(String msg) {
                System.out.println("charge: failed " + msg);
                done = true;
            }

            @Override
            public void onOderNo(String oderNo) {
                System.out.println("charge: order number " + oderNo);
                done = true;
            }
        });
        waitForAnswer();

        SFOnlineHelper.exit(activity, new SFOnlineExitListener() {
            @Override
            public void onNoExiterProvide() {
                System.out.println("exit: no exiter");
            }

            @Override
            public void onSDKExit(boolean success) {
                System.out.println("exit: " + success);
            }
        });
        // Exit has no wait; this single idle runs the exit task queued on the main looper before
        // teardown begins.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
        server.stop();
    }

    /**
     * Polls at most 500 times with a 10 ms sleep each, about five seconds, idling the main looper
     * after every sleep so posted tasks and HttpRequest state reports run; on timeout it simply
     * returns and the test goes on.
     */
    private void waitForAnswer() throws InterruptedException {
        done = false;
        for (int i = 0; i < 500 && !done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
