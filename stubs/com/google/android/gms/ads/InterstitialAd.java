// Stand-in for the AdMob SDK: an interstitial that loads when the SDK fills; nothing is drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Calls no network, skips AdMob's check that a unit ID is set before loadAd, and opens no screen:
 * show reports opened after 100 ms, closed 1 s later.
 */
public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        Log.d("AdMob", "interstitial loadAd " + adUnitId);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loaded = AdRequest.fill;
                if (loaded) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        }, 100);
    }

    public boolean isLoaded() {
        return loaded;
    }

    // Opens the loaded ad, which is then used up; the user closes it a moment later
    public void show() {
        if (!loaded) {
            return;
        }
        Log.d("AdMob", "interstitial show");
        loaded = false;
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adListener.onAdOpened();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adListener.onAdClosed();
                    }
                }, 1000);
            }
        }, 100);
    }
}
