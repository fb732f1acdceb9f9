// Stand-in for the Unity engine's player view: a plain FrameLayout, no engine runs in it.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    // Hands a message to a method of a game object's script; here it is logged under "Unity"
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
    }

    public void pause() {
        Log.i("UnityPlayer", "pause");
    }

    public void resume() {
        Log.i("UnityPlayer", "resume");
    }

    public void quit() {
        Log.i("UnityPlayer", "quit");
    }
}
