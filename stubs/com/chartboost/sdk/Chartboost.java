// Stand-in for the Chartboost SDK: shows an interstitial (nothing is drawn) when the SDK fills, and closes it on back.
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.chartboost.sdk.Model.CBError;

public class Chartboost {

    // No ad network is reachable here: interstitials fail with NO_AD_FOUND unless a test sets this
    public static boolean fill = false;

    private static ChartboostDelegate delegate = new ChartboostDelegate() {
    };
    private static String shownLocation; // Location of the interstitial on screen, or null

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        Log.d("Chartboost", "startWithAppId " + appId);
        shownLocation = null;
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void onCreate(Activity activity) {
        Log.d("Chartboost", "onCreate");
    }

    public static void onStart(Activity activity) {
        Log.d("Chartboost", "onStart");
    }

    public static void onResume(Activity activity) {
        Log.d("Chartboost", "onResume");
    }

    public static void onPause(Activity activity) {
        Log.d("Chartboost", "onPause");
    }

    public static void onStop(Activity activity) {
        Log.d("Chartboost", "onStop");
    }

    public static void onDestroy(Activity activity) {
        Log.d("Chartboost", "onDestroy");
    }

    public static void showInterstitial(final String location) {
        if (!delegate.shouldRequestInterstitial(location)) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!fill) {
                    delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
                } else if (delegate.shouldDisplayInterstitial(location)) {
                    shownLocation = location;
                    delegate.didDisplayInterstitial(location);
                }
            }
        }, 100);
    }

    // Closes the interstitial on screen and returns true; with none shown, returns false
    public static boolean onBackPressed() {
        if (shownLocation == null) {
            return false;
        }
        String location = shownLocation;
        shownLocation = null;
        delegate.didDismissInterstitial(location);
        delegate.didCloseInterstitial(location);
        return true;
    }
}
