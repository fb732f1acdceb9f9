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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts UnityPlayerActivity as Android does, with a new AdHelper and no ad network filling.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ActivityTestBase {

    ActivityController<UnityPlayerActivity> controller;
    UnityPlayerActivity activity;

    @Before
    public void resetAds() throws Exception {
        // AdHelper is a singleton that outlives the activity, and the JVM runs every test
        Field instance = AdHelper.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        AdError.fill = false;
        AdRequest.fill = false;
        Chartboost.fill = false;
        AdColony.fill = false;
        UnityAds.fill = false;
    }

    void start() {
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
        waitMillis(500);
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

    // What UnitySendMessage handed to the Unity scripts, in order
    static List<String> unityMessages() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }
}
