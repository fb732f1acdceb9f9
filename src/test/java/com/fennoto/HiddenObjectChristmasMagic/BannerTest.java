/*
 * Checks which banner sits in the bottom container after each banner call from the game, the
 * Facebook banner's height on small and large screens, and the switch from Facebook to AdMob on a
 * Facebook error.
 */
package com.fennoto.HiddenObjectChristmasMagic;

import android.view.View;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BannerTest extends ActivityTestBase {

    /**
     * banner() also asserts exactly one child, so every check proves the previous banner was
     * removed.
     */
    private View banner() {
        assertEquals(1, bannerContainer().getChildCount());
        return bannerContainer().getChildAt(0);
    }

    @Test
    public void showPutsOneBannerSwapsOnRepeatAndHideEmpties() {
        start();
        waitMillis(500);

        // A show for the network already on screen swaps in the other one: Facebook, then AdMob,
        // then Facebook again.
        activity.ShowFacebookBanner();
        assertTrue(banner() instanceof com.facebook.ads.AdView);
        activity.ShowFacebookBanner();
        assertTrue(banner() instanceof com.google.android.gms.ads.AdView);
        activity.ShowAdMobBanner();
        assertTrue(banner() instanceof com.facebook.ads.AdView);
        activity.HideBanner();
        assertEquals(0, bannerContainer().getChildCount());
        // After a hide, ShowAdMobBanner puts AdMob in directly, with no swap.
        activity.ShowAdMobBanner();
        assertTrue(banner() instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void facebookBannerIs90HighOnAScreenOverSixInchesElse50() {
        start();
        activity.ShowFacebookBanner();
        float density = activity.getResources().getDisplayMetrics().density;
        // Layout height in pixels divided by density gives dp: 50 dp on the default screen.
        assertEquals(50, Math.round(banner().getLayoutParams().height / density));

        // 600 x 960 dp at 160 dpi: about 7 inches
        RuntimeEnvironment.setQualifiers("w600dp-h960dp-mdpi");
        start();
        activity.ShowFacebookBanner();
        assertEquals(90, Math.round(banner().getLayoutParams().height / density));
    }

    @Test
    public void facebookErrorOtherThan1000SwapsInTheAdMobBannerOnceItLoads() throws Exception {
        // AdMob fills while Facebook still answers "No Fill".
        AdRequest.fill = true;
        start();
        activity.ShowFacebookBanner();
        // Kept so its private listener can be reached after AdMob takes its place.
        View facebookBanner = banner();

        waitMillis(500); // Facebook answers "No Fill", then AdMob loads

        assertTrue(banner() instanceof com.google.android.gms.ads.AdView);

        // Error 1000 leaves the Facebook banner in place
        activity.ShowAdMobBanner();
        assertTrue(banner() instanceof com.facebook.ads.AdView);
        // Reflection reads the Facebook AdView's private adListener so the test can report error
        // 1000 as if the network had sent it.
        Field listener = com.facebook.ads.AdView.class.getDeclaredField("adListener");
        listener.setAccessible(true);
        ((AbstractAdListener) listener.get(facebookBanner)).onError(null, new AdError(1000, "Network Error"));
        waitMillis(500);
        assertTrue(banner() instanceof com.facebook.ads.AdView);
    }
}
