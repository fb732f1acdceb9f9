package com.fennoto.HiddenObjectChristmasMagic;

import android.view.ViewGroup;

import com.chartboost.sdk.Chartboost;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.jirbo.adcolony.AdColony;
import com.unity3d.ads.android.UnityAds;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts UnityPlayerActivity as Android does, with no ad network filling. As in one run of the app,
 * the AdHelper singleton and the SDKs keep their state from one activity to the next.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ActivityTestBase {

    ActivityController<UnityPlayerActivity> controller;
    UnityPlayerActivity activity;

    @Before
    public void noFill() {
        AdError.fill = false;
        AdRequest.fill = false;
        Chartboost.fill = false;
        AdColony.fill = false;
        UnityAds.fill = false;
    }

    // Starts the activity; the ad networks answer its loads once the test waits
    void start() {
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
    }

    // Lets the ad networks' replies arrive
    static void waitMillis(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    ViewGroup bannerContainer() {
        return (ViewGroup) content().getChildAt(1);
    }

    // What was logged under the tag, in order; under "Unity", what UnitySendMessage handed to the game
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
