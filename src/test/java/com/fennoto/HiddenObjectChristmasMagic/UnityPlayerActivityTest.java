/*
 * Checks startup and the lifecycle: the view order, the order of the ad loads, that back finishes
 * the activity when no ad takes it, and that pause, stop and destroy reach the ad networks and the
 * Unity player.
 */
package com.fennoto.HiddenObjectChristmasMagic;

import android.view.KeyEvent;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UnityPlayerActivityTest extends ActivityTestBase {

    @Test
    public void startShowsTheGameAndLoadsTheAdsInOrder() {
        start();

        // The Unity player is child 0, and the banner container starts empty.
        assertTrue(content().getChildAt(0) instanceof UnityPlayer);
        assertEquals(0, bannerContainer().getChildCount());
        List<String> loads = new ArrayList<>();
        // Only log lines carrying a placeholder id are kept, one per load call, tagged by network.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains("placeholder")) {
                loads.add(item.tag + " " + item.msg);
            }
        }
        assertEquals(Arrays.asList(
                "AdMob banner loadAd admob-banner-placeholder",
                "Facebook banner loadAd facebook-banner-placeholder",
                "AdMob interstitial loadAd admob-interstitial-placeholder",
                "Facebook interstitial loadAd facebook-interstitial-placeholder",
                "Chartboost startWithAppId chartboost-app-id-placeholder",
                "Facebook rewarded video loadAd facebook-reward-video-placeholder",
                "UnityAds init unity-ads-game-id-placeholder",
                "AdColony configure adcolony-app-id-placeholder"), loads);
    }

    @Test
    public void backKeyWithNoAdShownFinishesTheActivity() {
        start();
        waitMillis(500);

        // Back is consumed and, with no ad on screen, finishes the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        assertTrue(activity.isFinishing());
    }

    @Test
    public void lifecycleReachesTheAdsAndTheUnityPlayer() {
        start();
        waitMillis(500);
        // The first Chartboost entry, logged before the lifecycle calls, is skipped.
        assertEquals(Arrays.asList("onCreate", "onStart", "onResume"), logs("Chartboost").subList(1, 4));
        assertEquals(Arrays.asList("resume"), logs("UnityPlayer"));
        assertTrue(logs("UnityAds").contains("changeActivity"));

        // Drives the rest of the lifecycle in order, so the second half of each log can be
        // compared.
        controller.pause().stop().destroy();

        assertEquals(Arrays.asList("onPause", "onStop", "onDestroy"), logs("Chartboost").subList(4, 7));
        assertEquals(Arrays.asList("resume", "pause", "quit"), logs("UnityPlayer"));
        assertTrue(logs("AdColony").containsAll(Arrays.asList("resume", "pause")));
        assertTrue(logs("AdMob").containsAll(Arrays.asList("banner resume", "banner pause", "banner destroy")));
    }
}
