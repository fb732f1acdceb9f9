// Stand-in for the AdColony SDK: a rewarded (V4VC) video, ready once AdColony is configured and fills; nothing is played.
package com.jirbo.adcolony;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdColonyV4VCAd {

    public boolean isReady() {
        return AdColony.configured && AdColony.fill;
    }

    // Plays the video to its end and rewards every listener
    public void show() {
        if (!isReady()) {
            return;
        }
        Log.d("AdColony", "V4VC show");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                for (AdColonyV4VCListener listener : AdColony.v4vcListeners) {
                    listener.onAdColonyV4VCReward(new AdColonyV4VCReward(true, 1));
                }
            }
        }, 1000);
    }
}
