// Stand-in for the game's Unity activity, which ships inside the Unity SDK and no registry
// serves: a plain Activity that makes itself UnityPlayer.currentActivity, as Unity's player does.
package com.google.firebase;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class MessagingUnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
    }
}
