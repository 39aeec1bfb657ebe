// Stand-in for Cocos2d-x's Lua bridge (org.cocos2dx.lib.Cocos2dxLuaJavaBridge), the engine's side
// of calls into Lua: it logs each call with android.util.Log.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.i("Cocos2dxLuaJavaBridge", "call " + luaFunctionId + " " + value);
        return 0;
    }

    public static int releaseLuaFunction(int luaFunctionId) {
        Log.i("Cocos2dxLuaJavaBridge", "release " + luaFunctionId);
        return 0;
    }
}
