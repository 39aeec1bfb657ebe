/*
 * Checks GameConfig's values read from the packaged config, and that building a TestGame
 * initializes UC with that game id and orientation.
 */
package com.tortator.xia.gua.ji.uc.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tortator.xia.gua.ji.TestGame;
import com.tortator.xia.gua.ji.helper.SFOnlineHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The packaged config: its values, and UC init given its game id and orientation. */
@RunWith(RobolectricTestRunner.class)
public class GameConfigTest {
    @Test
    public void loadsThePackagedValuesIntoUcInit() throws Exception {
        GameConfig config = GameConfig.getInstance();
        assertEquals(550123, config.gameId);
        assertEquals("example-app-key", config.appKey);
        assertEquals("http://game.example/pay/notify", config.notifyUrl);
        // Orientation 1 reaches UC as PORTRAIT, as the initSDK log line below shows.
        assertEquals(1, config.orientation);

        TestGame game = new TestGame();
        // initSDK logs the GameParamInfo and the orientation set before it, so both values appear
        // in one line.
        assertTrue(TestGame.logged("UCGameSDK", "initSDK gameId=550123 orientation=PORTRAIT"));
        SFOnlineHelper.onDestroy(game.activity);
        TestGame.idle();
    }
}
