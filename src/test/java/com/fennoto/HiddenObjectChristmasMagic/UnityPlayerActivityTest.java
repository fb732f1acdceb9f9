package com.fennoto.HiddenObjectChristmasMagic;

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

        assertTrue(content().getChildAt(0) instanceof UnityPlayer);
        assertEquals(0, bannerContainer().getChildCount());
        List<String> loads = new ArrayList<>();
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
                "AdColony configure adcolony-app-id-placeholder"), loads.subList(0, 8));
    }
}
