/*
 * Checks that UnityPayCallback sends pay and exit results to a named Unity game object and method.
 * These are seen as "Object.Method json" lines logged under UnityPlayer.
 */
package com.tortator.xia.gua.ji.core;

import static com.tortator.xia.gua.ji.TestGame.await;
import static com.tortator.xia.gua.ji.TestGame.logged;
import static org.junit.Assert.assertTrue;

import com.tortator.xia.gua.ji.TestGame;
import com.tortator.xia.gua.ji.helper.SFOnlineHelper;

import cn.uc.gamesdk.UCGameSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A Unity game's pay and exit answers reach its game object through UnitySendMessage. */
@RunWith(RobolectricTestRunner.class)
public class UnityPayCallbackTest {
    @Test
    public void paySendsTheOrderThenTheAnswerAndExitSendsTheChoice() throws Exception {
        UCGameSDK.account = "player";
        UCGameSDK.payAnswersOrder = true;
        UCGameSDK.exitConfirmed = true;
        TestGame game = new TestGame().login();
        UnityPayCallback.getInstance().pay(game.activity, "Shop", 100, "sku", 2, "sword", "desc", "OnPay");
        // Result 0 carries the success answer and result 2 carries the order number beginning SF;
        // both go to Shop.OnPay.
        await(() -> logged("UnityPlayer", "Shop.OnPay {\"result\":\"0\",\"data\":\"success\"}"));
        assertTrue(logged("UnityPlayer", "Shop.OnPay {\"result\":\"2\",\"data\":\"SF"));

        UnityPayCallback.getInstance().exit(game.activity, "Main", "OnExit");
        TestGame.idle();
        // With exitConfirmed set, UC answers -702, and the game object gets result 0 with data
        // true.
        assertTrue(logged("UnityPlayer", "Main.OnExit {\"result\":\"0\",\"data\":\"true\"}"));
        SFOnlineHelper.onDestroy(game.activity);
        TestGame.idle();
    }
}
