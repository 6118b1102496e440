// Stand-in for Unity's player, which no registry serves: the members this plug-in calls.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    /** The game's activity; MessagingUnityPlayerActivity sets it in onCreate. */
    public static Activity currentActivity;

    /** Unity would call method on the named GameObject; here the call is only reported. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", "UnitySendMessage(" + gameObject + ", " + method + ", " + message + ")");
    }
}
