/*
 * Checks the two reward buttons: each tries Facebook first, then its own network, and the game
 * receives a reward message only for a finished video. It also counts the reloads that load
 * failures trigger.
 */
package com.fennoto.HiddenObjectChristmasMagic;

import com.facebook.ads.AdError;
import com.jirbo.adcolony.AdColony;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

public class RewardedVideoTest extends ActivityTestBase {

    private static final String REWARDED = "RewardVideoManager.UnityAdsVideoCompleted(true)";
    /**
     * Both buttons send this same Unity Ads message when no video is ready, including the AdColony
     * one.
     */
    private static final String NOT_READY = "RewardVideoManager.UnityAdsVideoCompleted(false)";
    private static final String AD_COLONY_REWARDED = "RewardVideoManager.AdColonyVideoShown(true)";

    @Test
    public void unityAdsButtonRewardsAFinishedUnityAdsVideo() {
        UnityAds.fill = true;
        start();
        waitMillis(500);

        activity.WatchUnityAdsVideo();
        waitMillis(2000);

        assertEquals(Collections.singletonList(REWARDED), logs("Unity"));
    }

    @Test
    public void adColonyButtonRewardsAFinishedAdColonyVideo() {
        AdColony.fill = true;
        start();
        waitMillis(500);

        activity.WatchAdColonyVideo();
        waitMillis(2000);

        assertEquals(Collections.singletonList(AD_COLONY_REWARDED), logs("Unity"));
    }

    /**
     * Both first presses use Facebook; once it stops filling, each button falls back to its own
     * network.
     */
    @Test
    public void eachButtonTriesFacebookFirstThenItsOwnOrder() {
        AdError.fill = true;
        UnityAds.fill = true;
        AdColony.fill = true;
        start();
        waitMillis(500);

        activity.WatchUnityAdsVideo();
        waitMillis(2000);
        activity.WatchAdColonyVideo();
        AdError.fill = false; // The Facebook video loaded after this one doesn't fill
        waitMillis(2000);
        assertEquals(2, Collections.frequency(logs("Facebook"), "rewarded video show"));

        activity.WatchUnityAdsVideo();
        waitMillis(2000);
        activity.WatchAdColonyVideo();
        waitMillis(2000);
        assertEquals(1, Collections.frequency(logs("UnityAds"), "show"));
        assertEquals(1, Collections.frequency(logs("AdColony"), "V4VC show"));
        // A Facebook reward is reported as a Unity Ads completion, whichever button asked, so it
        // reads: Facebook, Facebook, Unity Ads, then AdColony.
        assertEquals(Arrays.asList(REWARDED, REWARDED, REWARDED, AD_COLONY_REWARDED), logs("Unity"));
    }

    @Test
    public void withNoVideoReadyEachButtonAnswersFalse() {
        start();
        waitMillis(500);

        // No wait between the calls: with nothing ready, each answers at once.
        activity.WatchUnityAdsVideo();
        activity.WatchAdColonyVideo();

        assertEquals(Arrays.asList(NOT_READY, NOT_READY), logs("Unity"));
    }

    @Test
    public void facebookLoadErrorLoadsUnityAdsAndAdColonyAndUnityAdsFetchFailureLoadsAdColony() {
        start();
        waitMillis(500);

        // Once at start, once more after Facebook's error, and AdColony after each Unity Ads failure
        assertEquals(2, Collections.frequency(logs("UnityAds"), "init unity-ads-game-id-placeholder"));
        // AdColony: once at start, once after Facebook's error, and once after each of the two
        // Unity Ads failures, four in all.
        assertEquals(4, Collections.frequency(logs("AdColony"), "configure adcolony-app-id-placeholder"));
    }

    @Test
    public void skippedUnityAdsVideoGivesNoReward() throws Exception {
        start();
        waitMillis(500);
        // The listener is static, so it is read with get(null).
        Field listener = UnityAds.class.getDeclaredField("listener");
        listener.setAccessible(true);

        ((IUnityAdsListener) listener.get(null)).onVideoCompleted("reward", true);

        assertEquals(Collections.emptyList(), logs("Unity"));
    }
}
