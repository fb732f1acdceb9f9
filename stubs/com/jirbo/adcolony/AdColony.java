// Stand-in for the AdColony SDK: configuration, reward listeners and the activity's lifecycle.
package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AdColony {

    // No ad network is reachable here: no video is ready unless a test sets this
    public static boolean fill = false;

    static boolean configured;
    static final List<AdColonyV4VCListener> v4vcListeners = new ArrayList<>();

    public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
        Log.d("AdColony", "configure " + appId);
        configured = true;
    }

    public static void addV4VCListener(AdColonyV4VCListener listener) {
        v4vcListeners.add(listener);
    }

    public static void pause() {
        Log.d("AdColony", "pause");
    }

    public static void resume(Activity activity) {
        Log.d("AdColony", "resume");
    }
}
