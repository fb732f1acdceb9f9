/*
 * Checks the Facebook and AdMob interstitials: the messages the game receives around a Facebook
 * show, the AdMob fallback and its reloads, and that the AdMob call never shows Facebook.
 */
package com.fennoto.HiddenObjectChristmasMagic;

import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class InterstitialTest extends ActivityTestBase {

    @Test
    public void facebookInterstitialTellsUnityOnDisplayAndDismissAndLoadsTheNext() {
        AdError.fill = true;
        start();
        waitMillis(500);

        activity.ShowFacebookInterstitial();
        // Two seconds cover the display and the dismissal.
        waitMillis(2000);
        activity.ShowFacebookInterstitial();
        waitMillis(2000);

        // The second show needs the ad that the first one's dismissal loaded
        List<String> oneShow = Arrays.asList(
                "BannerAndInterstitial.SetCanExitApp(false)",
                "BannerAndInterstitial.SetVideoStarted(true)",
                "BannerAndInterstitial.SetCanExitApp(true)",
                "BannerAndInterstitial.isInterstitialStarted(false)");
        // The whole log must match, so any extra message to the game fails the test.
        List<String> twoShows = new ArrayList<>(oneShow);
        twoShows.addAll(oneShow);
        assertEquals(twoShows, logs("Unity"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withNoFacebookAdTheFallbackAdMobInterstitialShowsAndReloadsWhenClosed() {
        AdRequest.fill = true;
        start();
        waitMillis(500); // The Facebook error loads a new AdMob interstitial

        activity.ShowFacebookInterstitial();
        waitMillis(2000);
        activity.ShowAdMobInterstitial();
        waitMillis(2000);

        String load = "interstitial loadAd admob-interstitial-placeholder";
        String show = "interstitial show";
        List<String> interstitialLogs = new ArrayList<>(logs("AdMob"));
        // Banner entries are dropped, leaving the interstitial ones: a load at start, a load after
        // Facebook's error, a show in place of Facebook, a load after it closes, the AdMob call's
        // own show, and a load after that closes.
        interstitialLogs.removeIf(message -> message.startsWith("banner"));
        assertEquals(Arrays.asList(load, load, show, load, show, load), interstitialLogs);
    }

    @Test
    public void adMobInterstitialShowsOnlyAdMob() {
        // Facebook fills but AdMob doesn't, so this proves the AdMob call ignores a ready Facebook
        // ad.
        AdError.fill = true;
        start();
        waitMillis(500);

        activity.ShowAdMobInterstitial();
        waitMillis(2000);

        assertFalse(logs("Facebook").contains("interstitial show"));
        // No message reaches the game, even though AdMob has no ad to show.
        assertEquals(Collections.emptyList(), logs("Unity"));
    }
}
