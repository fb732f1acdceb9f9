/*
 * Shows a Chartboost interstitial with fill on and checks that the back key closes it instead of
 * finishing the activity.
 */
package com.fennoto.HiddenObjectChristmasMagic;

import android.view.KeyEvent;

import com.chartboost.sdk.Chartboost;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ChartboostTest extends ActivityTestBase {

    @Test
    public void chartboostInterstitialShowsAtDefaultAndTheBackKeyClosesIt() {
        Chartboost.fill = true;
        start();
        waitMillis(500);

        // Menu type 1 shows at the "Default" location, as the log lines below expect.
        activity.ShowChartboost(1);
        // The interstitial appears only after a delay, so the wait must come before the back key.
        waitMillis(500);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        // The ad took the back key, so the activity stays open.
        assertFalse(activity.isFinishing());
        List<String> log = logs("Chartboost");
        // Only the last six entries are compared, so the startup lines before them don't matter.
        assertEquals(Arrays.asList(
                "shouldRequestInterstitial @location: Default",
                "Show interstitial",
                "shouldDisplayInterstitial @location: Default",
                "didDisplayInterstitial @location: Default",
                "didDismissInterstitial @location: Default",
                "didCloseInterstitial @location: Default"), log.subList(log.size() - 6, log.size()));
    }
}
