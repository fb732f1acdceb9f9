/*
 * Checks what the quit call does: with no ad ready it lets the game exit, a Facebook interstitial
 * finishes the activity when dismissed, and a Unity Ads video finishes it only if the activity
 * comes back soon after the video hides.
 */
package com.fennoto.HiddenObjectChristmasMagic;

import com.facebook.ads.AdError;
import com.unity3d.ads.android.UnityAds;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class QuitTest extends ActivityTestBase {

    @Test
    public void withNoAdReadyUnityMayExitAtOnce() {
        start();
        waitMillis(500);

        activity.AdOnQuit();

        // With no ad ready, the only message lets the game exit, and the activity itself keeps
        // running.
        assertEquals(Collections.singletonList("BannerAndInterstitial.SetCanExitApp(true)"), logs("Unity"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void facebookInterstitialOnQuitFinishesTheActivityWhenDismissed() {
        AdError.fill = true;
        // Both networks fill; the Facebook interstitial is taken and Unity Ads never shows.
        UnityAds.fill = true;
        start();
        waitMillis(500);

        activity.AdOnQuit();
        waitMillis(500);
        assertEquals(Arrays.asList(
                "BannerAndInterstitial.SetInterstitialStarted(true)",
                "BannerAndInterstitial.SetCanExitApp(false)",
                "BannerAndInterstitial.SetVideoStarted(true)"), logs("Unity"));
        // After 500 ms the ad is displayed but not yet dismissed, so the activity is still open.
        assertFalse(activity.isFinishing());

        waitMillis(1000);
        assertTrue(activity.isFinishing());
        assertFalse(logs("UnityAds").contains("show"));
    }

    @Test
    public void unityAdsVideoOnQuitGivesNoRewardAndAReturnWithinOneAndAHalfSecondsOfItsHidingFinishes()
            throws InterruptedException {
        UnityAds.fill = true;
        start();
        waitMillis(500);
        List<String> oneQuit = Arrays.asList(
                "BannerAndInterstitial.SetVideoStarted(true)",
                "BannerAndInterstitial.SetCanExitApp(true)");

        // The video activity covers this one until it is hidden; back here too late, it stays
        activity.AdOnQuit();
        // Pausing and later resuming the controller plays the video activity covering this one.
        controller.pause();
        waitMillis(2000);
        // Only this real sleep puts the return past the window; the second round shows that 2000
        // ms of looper idling alone does not.
        Thread.sleep(1600);
        controller.resume();
        // Neither round sends a reward message; a quit video only marks the start and allows exit.
        assertEquals(oneQuit, logs("Unity"));
        assertFalse(activity.isFinishing());

        activity.AdOnQuit();
        controller.pause();
        waitMillis(2000);
        controller.resume();
        List<String> twoQuits = new ArrayList<>(oneQuit);
        twoQuits.addAll(oneQuit);
        assertEquals(twoQuits, logs("Unity"));
        assertTrue(activity.isFinishing());
    }
}
