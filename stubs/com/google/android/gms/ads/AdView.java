// Stand-in for the AdMob SDK: a banner view as high as its AdSize, with no ad drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * Skips AdMob's check that unit ID and size are set before loadAd; AdRequest.fill alone picks the
 * result after 100 ms; pause, resume and destroy only log.
 */
public class AdView extends View {

    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(52, 168, 83));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.height * getResources().getDisplayMetrics().density)));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        Log.d("AdMob", "banner loadAd " + adUnitId);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (AdRequest.fill) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        }, 100);
    }

    public void pause() {
        Log.d("AdMob", "banner pause");
    }

    public void resume() {
        Log.d("AdMob", "banner resume");
    }

    public void destroy() {
        Log.d("AdMob", "banner destroy");
    }
}
