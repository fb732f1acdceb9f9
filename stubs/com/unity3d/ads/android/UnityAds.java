// Stand-in for the Unity Ads SDK: fetches a video when the SDK fills and plays it to its end; nothing is drawn.
package com.unity3d.ads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UnityAds {

    // No ad network is reachable here: fetches fail unless a test sets this
    public static boolean fill = false;

    private static IUnityAdsListener listener;
    private static boolean ready; // A fetched video waits to be shown

    public static void init(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
        Log.d("UnityAds", "init " + gameId);
        listener = unityAdsListener;
        ready = false;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ready = fill;
                if (ready) {
                    listener.onFetchCompleted();
                } else {
                    listener.onFetchFailed();
                }
            }
        }, 100);
    }

    public static boolean canShow() {
        return ready;
    }

    // Plays the fetched video to its end, then hides it; the next video is fetched after it
    public static void show() {
        if (!ready) {
            return;
        }
        Log.d("UnityAds", "show");
        ready = false;
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onShow();
                listener.onVideoStarted();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onVideoCompleted("reward", false);
                        listener.onHide();
                        ready = fill;
                    }
                }, 1000);
            }
        }, 100);
    }

    public static void changeActivity(Activity activity) {
        Log.d("UnityAds", "changeActivity");
    }
}
