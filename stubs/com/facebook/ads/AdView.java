// Stand-in for the Facebook Audience Network SDK: a banner view as high as its AdSize, with no ad drawn.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * Calls no network: 100 ms after loadAd the listener hears a load if AdError.fill is set, else No
 * Fill; destroy only logs.
 */
public class AdView extends View implements Ad {

    private final String placementId;
    private AbstractAdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setBackgroundColor(Color.rgb(59, 89, 152));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.height * context.getResources().getDisplayMetrics().density)));
    }

    public void setAdListener(AbstractAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        Log.d("Facebook", "banner loadAd " + placementId);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (AdError.fill) {
                    adListener.onAdLoaded(AdView.this);
                } else {
                    adListener.onError(AdView.this, AdError.NO_FILL);
                }
            }
        }, 100);
    }

    public void destroy() {
        Log.d("Facebook", "banner destroy");
    }
}
