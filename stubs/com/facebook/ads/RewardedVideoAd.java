// Stand-in for the Facebook Audience Network SDK: a rewarded video that loads when the SDK fills; nothing is played.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class RewardedVideoAd implements Ad {

    private final String placementId;
    private RewardedVideoAdListener adListener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(RewardedVideoAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        Log.d("Facebook", "rewarded video loadAd " + placementId);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loaded = AdError.fill;
                if (loaded) {
                    adListener.onAdLoaded(RewardedVideoAd.this);
                } else {
                    adListener.onError(RewardedVideoAd.this, AdError.NO_FILL);
                }
            }
        }, 100);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    // Plays the loaded video to its end, which uses it up, then closes it
    public void show() {
        if (!loaded) {
            return;
        }
        Log.d("Facebook", "rewarded video show");
        loaded = false;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                adListener.onRewardedVideoCompleted();
                adListener.onRewardedVideoClosed();
            }
        }, 1000);
    }

    public void destroy() {
        Log.d("Facebook", "rewarded video destroy");
    }
}
