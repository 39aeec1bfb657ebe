/*
 * Shared fixture for the SDK tests: each instance builds one Robolectric activity, starts
 * SFOnlineHelper on it and records every init, login and pay callback as a text event. The
 * OrderServer is started once per JVM and re-pointed with pointProxyHere each time server() is
 * called. Answers can arrive after a call returns, so tests wait with await, which idles the main
 * looper and polls, and they check log output with logged.
 */
package com.tortator.xia.gua.ji;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tortator.xia.gua.ji.helper.SFOnlineHelper;
import com.tortator.xia.gua.ji.helper.SFOnlineLoginListener;
import com.tortator.xia.gua.ji.helper.SFOnlinePayResultListener;
import com.tortator.xia.gua.ji.helper.SFOnlineUser;
import com.tortator.xia.gua.ji.server.OrderServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/** A game as the tests play it: one activity, the order server stand-in and recorded callbacks. */
public final class TestGame implements SFOnlineLoginListener, SFOnlinePayResultListener {
    /**
     * Static, so every test class and every instance in the JVM shares one server; nothing here
     * stops it.
     */
    private static OrderServer server;

    /**
     * Each callback appends one string such as "login args" or "order SF..."; tests compare the
     * whole list or wait for an entry.
     */
    public final List<String> events = new CopyOnWriteArrayList<String>();
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Set by onLoginSuccess, and login() waits for it to become non-null.
     */
    public SFOnlineUser user;

    public static OrderServer server() throws IOException {
        if (server == null) {
            server = OrderServer.start();
        }
        // Called on every server() use, not only at start, so each test re-points the proxy at the
        // running server.
        server.pointProxyHere();
        return server;
    }

    /** Starts the SDK for a new activity, as the game's onCreate does. */
    public TestGame() throws IOException {
        server();
        // The init listener records "init <code>", which SFOnlineHelperTest expects to read "init
        // success".
        SFOnlineHelper.onCreate(activity, (code, msg) -> events.add("init " + code));
        SFOnlineHelper.setLoginListener(activity, this);
        // Idling lets the init answer land before the constructor returns.
        idle();
    }

    public TestGame login() {
        SFOnlineHelper.login(activity, "args");
        // A failed login never sets user, so it ends in await's timeout instead of returning.
        await(() -> user != null);
        return this;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as the UI thread would. */
    public static void await(Callable<Boolean> condition) {
        try {
            // Up to 400 rounds of idling and then sleeping 10 ms, so roughly four seconds pass
            // before the test fails.
            for (int i = 0; i < 400; i++) {
                idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // A condition that throws is turned into an assertion failure rather than a checked
            // exception.
            throw new AssertionError(e);
        }
        fail("timed out");
    }

    public void awaitEvent(String event) {
        await(() -> events.contains(event));
    }

    public static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Matches an exact tag and a substring of the message, over every line ShadowLog has
            // recorded.
            if (item.tag.equals(tag) && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onLoginSuccess(SFOnlineUser user, Object userArgs) {
        this.user = user;
        events.add("login " + userArgs);
    }

    @Override
    public void onLoginFailed(String message, Object extend) {
        events.add("loginFailed " + message);
    }

    @Override
    public void onLogout(Object userArgs) {
        events.add("logout " + userArgs);
    }

    @Override
    public void onSuccess(String msg) {
        events.add("success " + msg);
    }

    @Override
    public void onFailed(String msg) {
        events.add("failed " + msg);
    }

    @Override
    public void onOderNo(String oderNo) {
        events.add("order " + oderNo);
    }
}
