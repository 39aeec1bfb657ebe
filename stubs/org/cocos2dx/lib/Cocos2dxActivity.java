// Stand-in for Cocos2d-x's game Activity (org.cocos2dx.lib.Cocos2dxActivity), the engine's host.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
