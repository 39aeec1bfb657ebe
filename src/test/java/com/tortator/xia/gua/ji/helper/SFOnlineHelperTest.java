/*
 * Exercises SFOnlineHelper end to end against UCGameSDK and the OrderServer. Each test gets a
 * fresh TestGame, and onDestroy in destroy releases the UC manager. The checks read TestGame's
 * event list, UserHolder's current user, or lines logged under UCGameSDK and sfwarning.
 */
package com.tortator.xia.gua.ji.helper;

import static com.tortator.xia.gua.ji.TestGame.await;
import static com.tortator.xia.gua.ji.TestGame.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tortator.xia.gua.ji.TestGame;
import com.tortator.xia.gua.ji.base.IUtils;
import com.tortator.xia.gua.ji.core.UserHolder;
import com.tortator.xia.gua.ji.uc.stub.UcSdkManager;
import com.tortator.xia.gua.ji.util.LogStrings;

import cn.uc.gamesdk.UCGameSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.UUID;

/** The calls a game makes through SFOnlineHelper: init, login, logout, exit, role data, lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class SFOnlineHelperTest {
    private TestGame game;

    @Before
    public void start() throws Exception {
        // UCGameSDK's settings are static, so each is reset before the game is built and a
        // previous test's choices don't carry over.
        UCGameSDK.account = "player";
        UCGameSDK.exitConfirmed = true;
        UCGameSDK.payAnswersOrder = false;
        game = new TestGame();
    }

    @After
    public void destroy() {
        SFOnlineHelper.onDestroy(game.activity);
        TestGame.idle();
    }

    @Test
    public void initReportsSuccess() {
        assertEquals("[init success]", game.events.toString());
    }

    @Test
    public void loginGivesTheUserOfTheSignInCheck() throws Exception {
        // The count is shared across tests, so it is read before login; the report arrives
        // asynchronously, and the test waits for the count to rise by one.
        int reports = TestGame.server().loginReports.get();
        game.login();
        String sid = UCGameSDK.defaultSDK().getSid();
        // The token is the name-based UUID of the session id's UTF-8 bytes, and the channel user
        // id is "uc" plus the hex hash of the sid; a hashCode of 255 gives "ucff".
        assertEquals(UUID.nameUUIDFromBytes(sid.getBytes("UTF-8")).toString(), game.user.getToken());
        assertEquals("uc" + Integer.toHexString(sid.hashCode()), game.user.getChannelUserId());
        assertEquals(sid, game.user.getUserName());
        assertEquals("example-uc", game.user.getChannelId());
        assertEquals("[init success, login args]", game.events.toString());
        assertEquals(game.user, UserHolder.getInstance().user);
        await(() -> TestGame.server().loginReports.get() == reports + 1);
    }

    @Test
    public void signInCheckWithStatusZeroReachesOnLoginFailed() {
        // An empty account gives an empty session id, and the login then fails with the message
        // Failed and no user stored.
        UCGameSDK.account = "";
        // Clearing the holder first shows that the failed login leaves it empty rather than
        // holding a user left over from before.
        UserHolder.getInstance().user = null;
        SFOnlineHelper.login(game.activity, "args");
        game.awaitEvent("loginFailed Failed");
        assertNull(game.user);
        assertNull(UserHolder.getInstance().user);
    }

    @Test
    public void aSecondLoginReplacesTheWaitingOne() throws Exception {
        // Two logins are made before either answers, and only the second is delivered; the sleep
        // and the idle give a stray first answer time to appear.
        SFOnlineHelper.login(game.activity, "first");
        SFOnlineHelper.login(game.activity, "second");
        game.awaitEvent("login second");
        Thread.sleep(100);
        TestGame.idle();
        assertEquals("[init success, login second]", game.events.toString());
    }

    @Test
    public void closedUcLoginReachesOnLoginFailed() {
        // A null account makes UC answer -600, the closed-view code, which also ends in
        // "loginFailed Failed".
        UCGameSDK.account = null;
        SFOnlineHelper.login(game.activity, "args");
        game.awaitEvent("loginFailed Failed");
        assertNull(game.user);
    }

    @Test
    public void logoutClearsTheUserSoPaymentsFail() {
        game.login();
        SFOnlineHelper.logout(game.activity, "bye");
        game.awaitEvent("logout bye");
        assertNull(UserHolder.getInstance().user);
        SFOnlineHelper.charge(game.activity, "gem", 100, 1, "gems", "x", game);
        game.awaitEvent("failed user id is null");
    }

    @Test
    public void exitAnswersTheDialogChoice() {
        // answer[0] records that onSDKExit ran and answer[1] its argument; with exitConfirmed
        // false UC answers -703, which is reported as false.
        final boolean[] answer = new boolean[2];
        UCGameSDK.exitConfirmed = false;
        SFOnlineHelper.exit(game.activity, new SFOnlineExitListener() {
            @Override
            public void onNoExiterProvide() {
            }

            @Override
            public void onSDKExit(boolean success) {
                answer[0] = true;
                answer[1] = success;
            }
        });
        TestGame.idle();
        assertTrue(answer[0]);
        assertFalse(answer[1]);
    }

    @Test
    public void roleDataGoesIntoTheNextPayment() {
        game.login();
        UCGameSDK.payAnswersOrder = true;
        // Role id, name and level reach the UC payment as role=r7/Hero/12, and setting role data
        // also submits loginGameRole extend data.
        SFOnlineHelper.setRoleData(game.activity, "r7", "Hero", "12", "s1", "Zone");
        SFOnlineHelper.charge(game.activity, "gem", 100, 1, "gems", "x", game);
        await(() -> game.events.contains("success success"));
        assertTrue(logged("UCGameSDK", "role=r7/Hero/12"));
        assertTrue(logged("UCGameSDK", "submitExtendData loginGameRole"));
    }

    @Test
    public void musicAndExtendHaveNoUcModule() {
        // With no music or extend module, music reads false and extend returns null.
        assertFalse(SFOnlineHelper.isMusicEnabled(game.activity));
        assertNull(SFOnlineHelper.extend(game.activity, "key", new HashMap<String, Object>()));
    }

    @Test
    public void lifecycleReachesTheAdapterAndDestroyReleases() {
        SFOnlineHelper.onStop(game.activity);
        SFOnlineHelper.onResume(game.activity);
        SFOnlineHelper.onPause(game.activity);
        SFOnlineHelper.onRestart(game.activity);
        TestGame.idle();
        // Lifecycle calls are logged under sfwarning with LogStrings text, and PAUSE is checked as
        // one of them.
        assertTrue(logged("sfwarning", IUtils.bytesToString(LogStrings.PAUSE)));
        assertTrue(UcSdkManager.get() != null);
        SFOnlineHelper.onDestroy(game.activity);
        TestGame.idle();
        // The UC manager exists while the game runs and is cleared by onDestroy, which also logs
        // DESTROY.
        assertNull(UcSdkManager.get());
        assertTrue(logged("sfwarning", IUtils.bytesToString(LogStrings.DESTROY)));
    }
}
