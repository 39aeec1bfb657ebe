/*
 * Checks the payment path after a login. Each charge, pay or payExtend first gets an order from
 * the OrderServer, which records the order's amount. The order number is reported to the game, and
 * UC pay is then called with that order.
 */
package com.tortator.xia.gua.ji.core;

import static com.tortator.xia.gua.ji.TestGame.await;
import static com.tortator.xia.gua.ji.TestGame.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tortator.xia.gua.ji.TestGame;
import com.tortator.xia.gua.ji.helper.SFOnlineHelper;
import com.tortator.xia.gua.ji.server.OrderServer;

import cn.uc.gamesdk.UCGameSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Payments after a login: an order from the order server, then the UC payment. */
@RunWith(RobolectricTestRunner.class)
public class OrderPaymentTest {
    private TestGame game;
    private OrderServer server;

    @Before
    public void start() throws Exception {
        UCGameSDK.account = "player";
        // Off by default so that UC pay answers -500; only tests that need an answered order turn
        // it on.
        UCGameSDK.payAnswersOrder = false;
        game = new TestGame().login();
        server = TestGame.server();
    }

    @After
    public void destroy() {
        SFOnlineHelper.onDestroy(game.activity);
        TestGame.idle();
    }

    private String orderNumber() {
        // Events 0 and 1 are init and login, so the order number is the third event.
        await(() -> game.events.size() > 2);
        String event = game.events.get(2);
        assertTrue(event, event.startsWith("order SF"));
        return event.substring("order ".length());
    }

    @Test
    public void chargeGetsTheServersOrderThenTheUcAnswer() {
        // An answered payment makes UC report success, which is recorded as "success success".
        UCGameSDK.payAnswersOrder = true;
        SFOnlineHelper.charge(game.activity, "gem", 150, 3, "gems", "x", game);
        String order = orderNumber();
        game.awaitEvent("success success");
        // A price of 150 times a count of 3 gives an order of 450.
        assertEquals(450, server.lastOrderAmount);
        assertTrue(logged("OrderServer", order));
        assertTrue(logged("UCGameSDK", "order=" + order + " amount=0.0"));
    }

    @Test
    public void zeroAmountGetsNoOrder() {
        // A price of 0 ends in onFailed with an empty message, and the server's lastOrderAmount is
        // expected to read 0.
        SFOnlineHelper.charge(game.activity, "gem", 0, 3, "gems", "x", game);
        game.awaitEvent("failed ");
        assertEquals(0, server.lastOrderAmount);
    }

    @Test
    public void payAndPayExtendSendTheirOwnAmounts() {
        // UC's -500 answer adds no event, so the list stays at init, login and order.
        SFOnlineHelper.pay(game.activity, 9, "sku", 450, "sword", "x", game);
        String order = orderNumber();
        assertEquals(450, server.lastOrderAmount);
        await(() -> logged("UCGameSDK", "order=" + order + " amount=4.0"));
        assertEquals(3, game.events.size());

        // payExtend's 300 with a count of 2 gives an order of 600 and a UC amount of 6.0; its
        // order number is the fourth event.
        SFOnlineHelper.payExtend(game.activity, 300, "sku", "shield", "x", 2, "session", "y", game);
        await(() -> game.events.size() > 3);
        String second = game.events.get(3).substring("order ".length());
        assertEquals(600, server.lastOrderAmount);
        await(() -> logged("UCGameSDK", "order=" + second + " amount=6.0"));
    }
}
