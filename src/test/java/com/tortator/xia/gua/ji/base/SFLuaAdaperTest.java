/*
 * Checks that SFLuaAdaper reports login and charge results to numbered Lua functions. The results
 * are seen through lines logged under Cocos2dxLuaJavaBridge: a call line carrying the JSON result,
 * and a release line when a function is let go.
 */
package com.tortator.xia.gua.ji.base;

import static com.tortator.xia.gua.ji.TestGame.await;
import static com.tortator.xia.gua.ji.TestGame.logged;
import static org.junit.Assert.assertTrue;

import com.tortator.xia.gua.ji.TestGame;
import com.tortator.xia.gua.ji.helper.SFOnlineHelper;

import cn.uc.gamesdk.UCGameSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Results of a Lua game's calls reach its Lua functions through the engine's bridge. */
@RunWith(RobolectricTestRunner.class)
public class SFLuaAdaperTest {
    private static final String BRIDGE = "Cocos2dxLuaJavaBridge";

    @Test
    public void loginAndChargeResultsReachTheLuaFunctions() throws Exception {
        UCGameSDK.account = "player";
        UCGameSDK.payAnswersOrder = true;
        TestGame game = new TestGame();
        SFLuaAdaper.init(game.activity, Runnable::run);
        SFLuaAdaper.setLoginListener(5);
        SFLuaAdaper.login("lua-args");
        await(() -> logged(BRIDGE, "call 5 {\"result\":\"success\",\"msg\":\"lua-args\""));

        // With payAnswersOrder set, function 9 is called with both the success result and the
        // order number beginning SF, and is then released.
        SFLuaAdaper.charge("gem", 100, 2, "url", "info", 9);
        await(() -> logged(BRIDGE, "call 9 {\"result\":\"success\""));
        assertTrue(logged(BRIDGE, "call 9 {\"result\":\"oderno\",\"remain\":\"SF"));
        assertTrue(logged(BRIDGE, "release 9"));

        // Registering a new login listener releases the previous one, function 5.
        SFLuaAdaper.setLoginListener(6);
        assertTrue(logged(BRIDGE, "release 5"));
        SFOnlineHelper.onDestroy(game.activity);
        TestGame.idle();
    }
}
