// Stand-in for the Facebook Audience Network SDK: an interstitial that loads when the SDK fills; nothing is drawn.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Calls no network and opens no screen: loads follow AdError.fill after 100 ms, and show only
 * reports display 100 ms later and dismissal 1 s after that, never a click.
 */
public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        Log.d("Facebook", "interstitial loadAd " + placementId);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loaded = AdError.fill;
                if (loaded) {
                    adListener.onAdLoaded(InterstitialAd.this);
                } else {
                    adListener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        }, 100);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    // Displays the loaded ad, which is then used up; the user closes it a moment later
    public void show() {
        if (!loaded) {
            return;
        }
        Log.d("Facebook", "interstitial show");
        loaded = false;
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adListener.onInterstitialDisplayed(InterstitialAd.this);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adListener.onInterstitialDismissed(InterstitialAd.this);
                    }
                }, 1000);
            }
        }, 100);
    }

    public void destroy() {
        Log.d("Facebook", "interstitial destroy");
    }
}
