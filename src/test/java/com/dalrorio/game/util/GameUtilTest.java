/*
 * Drives GameUtil on a Robolectric Cocos2dxActivity. SDKInit loads the application meta-data, and
 * pay shows its JSON argument as a toast. Exit finishes the activity only after a delay.
 */
package com.dalrorio.game.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The Cocos2d-x helpers: SDK init, pay and exit. */
@RunWith(RobolectricTestRunner.class)
public class GameUtilTest {
    @Test
    public void payShowsItsJsonAndExitFinishes() {
        Cocos2dxActivity activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
        GameUtil.init(activity);
        GameUtil.SDKInit();
        assertEquals("example-app", GameUtil.appInfo.metaData.getString("SF_APP_ID"));

        GameUtil.pay("{\"item\":\"gem\"}");
        // Idling runs the posted toast on the main looper before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("{\"item\":\"gem\"}", ShadowToast.getTextOfLatestToast());

        GameUtil.exit();
        shadowOf(Looper.getMainLooper()).idle();
        // Exit finishes through a delayed post: a plain idle leaves it pending, and advancing the
        // clock by 100 ms runs it, so the delay is above 0 and at most 100 ms.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.isFinishing());
    }
}
