/*
 * Checks AndroidUtil.getDeviceInfo. With no context, the mac field is twelve zeros. With the
 * application context, it is any twelve characters after the same prefix.
 */
package com.dalrorio.game.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device info string, and its MAC fallback without a context. */
@RunWith(RobolectricTestRunner.class)
public class AndroidUtilTest {
    @Test
    public void deviceInfoHasItsDocumentedFields() {
        AndroidUtil.init(null);
        // The mobile field is __UNKNOWN__ in both cases, so the text up to mac: is shared and only
        // the last 12 characters vary.
        String prefix = "device:;model:" + Build.FINGERPRINT + ";os:Android;version:" + Build.VERSION.RELEASE
                + ";mobile:__UNKNOWN__;mac:";
        assertEquals(prefix + "000000000000", AndroidUtil.getDeviceInfo());

        AndroidUtil.init(RuntimeEnvironment.getApplication());
        String info = AndroidUtil.getDeviceInfo();
        assertTrue(info, info.startsWith(prefix) && info.length() == prefix.length() + 12);
    }
}
