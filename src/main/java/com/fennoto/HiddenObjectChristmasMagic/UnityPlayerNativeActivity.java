/*
 * Creates the Unity game view, lays a bottom-anchored banner container over it, and starts every
 * ad network through the AdHelper singleton. Each lifecycle callback goes to that same singleton,
 * fetched with getInstance(this) every time, while the Unity player is paused, resumed and quit
 * alongside it. Every method the Unity scripts call hands its work to runOnUiThread, which runs it
 * at once when the caller is already on the UI thread and posts it otherwise.
 */
package com.fennoto.HiddenObjectChristmasMagic;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

/**
 * Hosts the Unity player with a banner container at the bottom, and runs the ads that the Unity
 * scripts ask for through AdHelper.
 */
public class UnityPlayerNativeActivity extends Activity {

    protected UnityPlayer mUnityPlayer; // The Unity game's view
    private FrameLayout bannerLayout; // Holds the banner shown over the bottom of the game

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView makes the player child 0 of the content view, and focus lets key and
        // touch input reach the game.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        // addContentView stacks the container as child 1 of the content view, on top of the
        // player; WRAP_CONTENT keeps it only as tall as the banner inside it.
        bannerLayout = new FrameLayout(this);
        addContentView(bannerLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        // LoadBanner sets the request the interstitials use, Chartboost must start before onStart,
        // and LoadAdColony, which turns on the lifecycle forwarding, comes last.
        AdHelper adHelper = AdHelper.getInstance(this);
        adHelper.LoadBanner(bannerLayout);
        adHelper.LoadInterstitials();
        adHelper.LoadChartboost();
        adHelper.LoadFacebookRewardVideo();
        adHelper.LoadUnityAds();
        adHelper.LoadAdColony();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The helper starts after the framework's onStart and stops before its onStop, so the two
        // mirror each other.
        AdHelper.getInstance(this).onStart();
    }

    @Override
    protected void onStop() {
        AdHelper.getInstance(this).onStop();
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The Unity player pauses after super.onPause() and before the ads do.
        mUnityPlayer.pause();
        AdHelper.getInstance(this).onPause();
    }

    @Override
    protected void onResume() {
        // The helper is called twice, once before super.onResume() and once after the player
        // resumes; keep that split when reordering these lines.
        AdHelper.getInstance(this).onResumeBeforeSuper();
        super.onResume();
        mUnityPlayer.resume();
        AdHelper.getInstance(this).onResume();
    }

    @Override
    protected void onDestroy() {
        // Ads are torn down first, then the player quits, and super.onDestroy() runs last.
        AdHelper.getInstance(this).onDestroy();
        mUnityPlayer.quit();
        super.onDestroy();
    }

    // The back key goes to AdHelper, which calls onBackPressed() when no ad takes it
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press returns true, so the framework never handles it here; the activity only
        // finishes if AdHelper calls onBackPressed().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AdHelper.getInstance(this).onBackPressed();
            return true;
        }
        // Keys other than back keep the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /*
    Methods called by the Unity scripts, run on the UI thread
    */

    public void ShowFacebookBanner() {
        // Inside the Runnable, this would be the Runnable, so the activity is named as
        // UnityPlayerNativeActivity.this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdHelper.getInstance(UnityPlayerNativeActivity.this).ShowFacebookBanner(bannerLayout);
            }
        });
    }

    public void ShowAdMobBanner() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdHelper.getInstance(UnityPlayerNativeActivity.this).ShowAdMobBanner(bannerLayout);
            }
        });
    }

    public void HideBanner() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdHelper.getInstance(UnityPlayerNativeActivity.this).HideBanner(bannerLayout);
            }
        });
    }

    public void ShowFacebookInterstitial() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdHelper.getInstance(UnityPlayerNativeActivity.this).ShowFacebookInterstitial();
            }
        });
    }

    public void ShowAdMobInterstitial() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdHelper.getInstance(UnityPlayerNativeActivity.this).ShowAdMobInterstitial();
            }
        });
    }

    /**
     * typeOfMenu is final so the Runnable can capture it, and it reaches AdHelper unchanged.
     */
    public void ShowChartboost(final int typeOfMenu) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdHelper.getInstance(UnityPlayerNativeActivity.this).ShowChartboost(typeOfMenu);
            }
        });
    }

    /**
     * The reward result goes back to the game from AdHelper, not from this method, which returns
     * nothing.
     */
    public void WatchUnityAdsVideo() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdHelper.getInstance(UnityPlayerNativeActivity.this).WatchUnityAdsVideo();
            }
        });
    }

    public void WatchAdColonyVideo() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdHelper.getInstance(UnityPlayerNativeActivity.this).WatchAdColonyVideo();
            }
        });
    }

    /**
     * Whether the game may exit is decided later, through the messages AdHelper sends back.
     */
    public void AdOnQuit() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdHelper.getInstance(UnityPlayerNativeActivity.this).AdOnQuit();
            }
        });
    }
}
