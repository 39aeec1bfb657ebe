/*
 * Checks where ScreenMaskView places its bars on screens whose aspect differs from 640x960.
 */
package com.dalrorio.game.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Bars outside the 640x960 design area, drawn from the packaged art. */
@RunWith(RobolectricTestRunner.class)
public class ScreenMaskViewTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void tallScreenGetsBarsTopAndBottom() {
        // At 360x640dp xhdpi the screen is 720x1280 px, and scaling 640x960 to the 720 width gives
        // 1080 px tall; the remaining 200 px split into 100 at the bottom (rect1) and 100 at the
        // top (rect2).
        ScreenMaskView view = new ScreenMaskView(RuntimeEnvironment.getApplication());
        assertEquals(new Rect(0, 1180, 720, 1280), view._rect1);
        assertEquals(new Rect(0, 0, 720, 100), view._rect2);
        assertNotNull(view._image);
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-xhdpi")
    public void designAspectGetsNoBars() {
        // At xhdpi, 320x480dp is 640x960 px, exactly the design aspect, so neither bar rectangle
        // is created.
        ScreenMaskView view = new ScreenMaskView(RuntimeEnvironment.getApplication());
        assertNull(view._rect1);
        assertNull(view._rect2);
    }
}
