// Stand-in for Unity's player (com.unity3d.player.UnityPlayer), the engine that hosts a Unity game:
// it logs each message the project sends to the game with android.util.Log.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnityPlayer", gameObject + "." + method + " " + message);
    }
}
