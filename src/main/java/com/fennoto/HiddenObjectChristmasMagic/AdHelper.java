package com.fennoto.HiddenObjectChristmasMagic;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;
import com.unity3d.player.UnityPlayer;

/**
 * Singleton that drives the banner, interstitial and rewarded-video ad SDKs for one activity, and
 * reports results to the Unity game objects "BannerAndInterstitial" and "RewardVideoManager"
 * through UnitySendMessage.
 */
class AdHelper {

    private static AdHelper mInstance; // Instance this class
    private Activity mContext; // Context of Activity
    private boolean videoStarted;
    private boolean videoDidFinish; // Set when the Unity video shown on quit has finished
    private long startTime; // Start time
    private boolean interstitialStarted = false; // Check when Facebook interstitial is started

    private AdView adMobAdView; // AdMob ad view
    private com.facebook.ads.AdView facebookAdView; // Facebook ad view
    private InterstitialAd adMobInterstitial; // AdMob interstitial
    private com.facebook.ads.InterstitialAd facebookInterstitial; // Facebook interstitial
    private RewardedVideoAd facebookRewardedVideoAd; // Facebook rewarded video ad
    private AdColonyV4VCAd adColonyV4VCAd; // Ad Colony rewarded video ad
    private boolean isAdsLoaded = false;
    private AdRequest adRequest; // Unified AdRequest
    private boolean rewardForVideo = true; // State

    private AdHelper(Activity activity) {
        mContext = activity;
    }

    /**
     * Synchronized so two threads cannot create two instances. Every call rebinds mContext, so
     * later SDK calls and finish() target the activity passed most recently.
     */
    static synchronized AdHelper getInstance(Activity activity) {
        if (mInstance == null) {
            mInstance = new AdHelper(activity);
        }
        mInstance.mContext = activity;
        return mInstance;
    }

    /*
    Methods for loading and showing banners
    */

    void LoadBanner(final ViewGroup viewGroup) {
        if (viewGroup != null) {
            viewGroup.removeAllViews(); // Remove all views from viewGroup

            // We need display screen size for determining which banner we want to show
            DisplayMetrics metrics = new DisplayMetrics();
            mContext.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            double screenDiagonal;
            double x = metrics.widthPixels;
            double y = metrics.heightPixels;
            x = Math.pow(x, 2);
            y = Math.pow(y, 2);
            // Diagonal in inches is the pixel diagonal divided by densityDpi. For example,
            // 1920x1200 at 320 dpi gives sqrt(5126400) / 320 ≈ 7.08, so it gets the 90-high
            // banner. 1080x1920 at 480 dpi gives about 4.59, so it gets the 50-high banner.
            // densityDpi is a density bucket, so the result is approximate.
            screenDiagonal = Math.sqrt(x + y) / metrics.densityDpi;

            // Let's create AdMob ad view
            adMobAdView = new AdView(mContext);
            adMobAdView.setAdUnitId(mContext.getString(R.string.banner_ad_unit_id));
            adMobAdView.setAdSize(AdSize.SMART_BANNER);
            // LoadInterstitials and the fallbacks below reuse this field, so it holds a request
            // only after LoadBanner has run.
            adRequest = new AdRequest.Builder().build();
            // The AdMob view is loaded here but not attached. It is attached later by a Show
            // method or by the Facebook error fallback.
            adMobAdView.loadAd(adRequest);

            // Based on screenDiagonal we will create Facebook ad view with best size
            if (screenDiagonal > 6.0) { // Big tablet
                facebookAdView = new com.facebook.ads.AdView(mContext, mContext.getString(R.string.facebook_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_90);
            } else {
                facebookAdView = new com.facebook.ads.AdView(mContext, mContext.getString(R.string.facebook_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            }

            // The swap to AdMob happens only while the Facebook view is the container's single
            // child. Error code 1000 never triggers it.
            facebookAdView.setAdListener(new AbstractAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    super.onError(ad, adError);
                    // If the Facebook view is shown but failed with an error other than 1000
                    if (adError != null && adError.getErrorCode() != 1000
                            && viewGroup != null && viewGroup.getChildCount() == 1
                            && viewGroup.getChildAt(0) instanceof com.facebook.ads.AdView
                            && adMobAdView != null) {
                        // We will load AdMob adView as a fallback
                        adMobAdView.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                // If ad view is from Facebook, we will remove it and add AdMob view
                                if (viewGroup != null && viewGroup.getChildCount() == 1
                                        && viewGroup.getChildAt(0) instanceof com.facebook.ads.AdView
                                        && adMobAdView != null) {
                                    // Clearing first keeps the container to a single child, which
                                    // all the child-count checks in this class rely on.
                                    viewGroup.removeAllViews();
                                    viewGroup.addView(adMobAdView);
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                super.onAdFailedToLoad(errorCode);
                            }
                        });
                        // Load AdMob banner view
                        adMobAdView.loadAd(adRequest);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    super.onAdLoaded(ad);
                }
            });

            // Load Facebook banner view
            facebookAdView.loadAd();
        }
    }

    /**
     * If AdMob is showing, it swaps to Facebook. If Facebook is already the single child, it swaps
     * to AdMob instead, so repeated calls alternate.
     */
    void ShowFacebookBanner(ViewGroup viewGroup) {
        if (viewGroup != null && viewGroup.getChildCount() == 1 && viewGroup.getChildAt(0) instanceof AdView && facebookAdView != null) {
            viewGroup.removeAllViews();
            viewGroup.addView(facebookAdView);
        } else if (viewGroup != null && viewGroup.getChildCount() == 1 && viewGroup.getChildAt(0) instanceof com.facebook.ads.AdView && adMobAdView != null) {
            viewGroup.removeAllViews();
            viewGroup.addView(adMobAdView);
        } else if (viewGroup != null && facebookAdView != null) {
            // With an empty container the Facebook view is appended without clearing.
            viewGroup.addView(facebookAdView);
        }
    }

    /**
     * Mirror of ShowFacebookBanner: if Facebook is showing it swaps to AdMob, and if AdMob is
     * already the single child it swaps to Facebook.
     */
    void ShowAdMobBanner(ViewGroup viewGroup) {
        if (viewGroup != null && viewGroup.getChildCount() == 1 && viewGroup.getChildAt(0) instanceof com.facebook.ads.AdView && adMobAdView != null) {
            viewGroup.removeAllViews();
            viewGroup.addView(adMobAdView);
        } else if (viewGroup != null && viewGroup.getChildCount() == 1 && viewGroup.getChildAt(0) instanceof AdView && facebookAdView != null) {
            viewGroup.removeAllViews();
            viewGroup.addView(facebookAdView);
        } else if (viewGroup != null && adMobAdView != null) {
            viewGroup.addView(adMobAdView);
        }
    }

    /**
     * Unlike the Show methods there is no null check here, so viewGroup must not be null. The ad
     * views stay in their fields and can be shown again.
     */
    void HideBanner(ViewGroup viewGroup) {
        viewGroup.removeAllViews();
    }

    /*
    Methods for loading and showing interstitials
    */

    void LoadInterstitials() {
        // Init AdMob interstitial
        adMobInterstitial = new InterstitialAd(mContext);
        // Loads both AdMob and Facebook interstitials. adRequest must already be set by
        // LoadBanner.
        adMobInterstitial.setAdUnitId(mContext.getString(R.string.interstitial_ad_unit_id));

        // Reloading on close keeps an AdMob interstitial ready for the next show.
        adMobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Request a new ad if ad is closed.
                adMobInterstitial.loadAd(adRequest);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });

        // Load adMob interstitial view
        adMobInterstitial.loadAd(adRequest);

        // Init Facebook interstitial
        facebookInterstitial = new com.facebook.ads.InterstitialAd(mContext, mContext.getString(R.string.facebook_interstitial_id));

        // Set listeners
        facebookInterstitial.setAdListener(new InterstitialAdListener() {
            // Unity is told exit is blocked while the interstitial is on screen.
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // UnityPlayer.UnitySendMessage() is wrapped in a try-catch block
                // because it can throw UnsatisfiedLinkError
                try {
                    UnityPlayer.UnitySendMessage("BannerAndInterstitial", "SetCanExitApp", "false");
                    UnityPlayer.UnitySendMessage("BannerAndInterstitial", "SetVideoStarted", "true");
                } catch (UnsatisfiedLinkError e) {
                }
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // If the interstitial was shown on quit, finish this activity
                if (interstitialStarted) {
                    // interstitialStarted is set in AdOnQuit. Clearing it before finish() means a
                    // later dismissal does not close the activity.
                    interstitialStarted = false;
                    mContext.finish();
                }

                // UnityPlayer.UnitySendMessage() is wrapped in a try-catch block
                // because it can throw UnsatisfiedLinkError
                try {
                    // Exit is re-enabled on every dismissal, including the one that just called
                    // finish().
                    UnityPlayer.UnitySendMessage("BannerAndInterstitial", "SetCanExitApp", "true");
                    UnityPlayer.UnitySendMessage("BannerAndInterstitial", "isInterstitialStarted", "false");
                } catch (UnsatisfiedLinkError e) {
                }

                // Load a new ad if ad is closed.
                facebookInterstitial.loadAd();
            }

            // Each Facebook error replaces adMobInterstitial with a fresh instance and loads it,
            // dropping any ad the previous instance held.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Initialize AdMod interstitial as fallback
                adMobInterstitial = new InterstitialAd(mContext);
                adMobInterstitial.setAdUnitId(mContext.getString(R.string.interstitial_ad_unit_id));

                adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();

                        // Request a new ad if ad is closed.
                        adMobInterstitial.loadAd(adRequest);
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });

                // Load AdMod interstitial
                adMobInterstitial.loadAd(adRequest);
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }
        });

        // Load Facebook interstitial
        facebookInterstitial.loadAd();
    }

    // When Facebook interstitial is loaded we will show it, if not we will display AdMob interstitial
    void ShowFacebookInterstitial() {
        // If neither ad is loaded, nothing is shown and Unity gets no message.
        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
        } else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        }
    }

    /**
     * Unlike ShowFacebookInterstitial, this has no Facebook fallback.
     */
    void ShowAdMobInterstitial() {
        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        }
    }

    /*
    Methods for loading and showing Chartboost interstitials
    */

    private ChartboostDelegate chartboostDelegate = new ChartboostDelegate() {

        // Returning true allows every request and display. The other callbacks only log.
        @Override
        public boolean shouldRequestInterstitial(String location) {
            Log.e("Chartboost", "shouldRequestInterstitial @location: " + location);
            return true;
        }

        @Override
        public boolean shouldDisplayInterstitial(String location) {
            Log.e("Chartboost", "shouldDisplayInterstitial @location: " + location);
            return true;
        }

        @Override
        public void didDisplayInterstitial(String location) {
            Log.e("Chartboost", "didDisplayInterstitial @location: " + location);
        }

        @Override
        public void didCacheInterstitial(String location) {
            Log.e("Chartboost", "didCacheInterstitial @location: " + location);
        }

        @Override
        public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
            Log.e("Chartboost", "didFailToLoadInterstitial @location: " + location);
        }

        @Override
        public void didDismissInterstitial(String location) {
            Log.e("Chartboost", "didDismissInterstitial @location: " + location);
        }

        @Override
        public void didCloseInterstitial(String location) {
            Log.e("Chartboost", "didCloseInterstitial @location: " + location);
        }

        @Override
        public void didClickInterstitial(String location) {
            Log.e("Chartboost", "didClickInterstitial @location: " + location);
        }
    };

    /**
     * onStart and onStop call Chartboost without checking isAdsLoaded, so this must run before the
     * activity's onStart.
     */
    void LoadChartboost() {
        // Chartboost
        Chartboost.startWithAppId(mContext, mContext.getString(R.string.chartboost_id), mContext.getString(R.string.chartboost_signature));
        Chartboost.setDelegate(chartboostDelegate);
        Chartboost.onCreate(mContext);
    }

    void ShowChartboost(int typeOfMenu) {
        // The interstitial is always shown at the "Default" location
        Chartboost.showInterstitial("Default");
        Log.e("Chartboost", "Show interstitial");
    }

    /*
    Methods for loading and showing rewarded videos
    */

    // Init Facebook rewarded video ad
    void LoadFacebookRewardVideo() {
        // On error it loads Unity Ads and AdColony as fallbacks, and this can repeat on every
        // error.
        facebookRewardedVideoAd = new RewardedVideoAd(mContext, mContext.getString(R.string.facebook_rewardVideo_id));
        // Create listeners for the Facebook rewarded video ad
        RewardedVideoAdListener facebookRewardVideoListener = new RewardedVideoAdListener() {
            @Override
            public void onLoggingImpression(Ad ad) {
            }

            // The reward message is always "true" here, with no rewardForVideo check, because
            // AdOnQuit never shows this ad.
            @Override
            public void onRewardedVideoCompleted() {
                // Load new ad if old one is completed
                facebookRewardedVideoAd.loadAd();
                // Send message to Unity to reward user and update UI
                try {
                    UnityPlayer.UnitySendMessage("RewardVideoManager", "UnityAdsVideoCompleted", "true");
                } catch (UnsatisfiedLinkError e) {
                    Log.e("UnitySendMessage", "UnitySendMessage failed" + e.getMessage());
                }
            }

            @Override
            public void onRewardedVideoClosed() {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // If Facebook rewarded video ad is not loaded, load Unity ads and Ad Colony
                LoadUnityAds();
                // LoadAdColony sets isAdsLoaded, so this path also turns on lifecycle forwarding.
                LoadAdColony();
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }
        };
        facebookRewardedVideoAd.setAdListener(facebookRewardVideoListener);

        // Load ad
        facebookRewardedVideoAd.loadAd();
    }

    // Init Unity rewarded video ad
    void LoadUnityAds() {
        // rewardForVideo is set false by AdOnQuit and reset after every completion, so one quit
        // video suppresses exactly one reward.
        IUnityAdsListener unityAdsListener = new IUnityAdsListener() {
            // When rewarded video starts
            @Override
            public void onVideoStarted() {
                // Cleared at start so onResumeBeforeSuper does not act on a flag left by an
                // earlier video.
                videoDidFinish = false;
            }

            // When rewarded video is completed
            @Override
            public void onVideoCompleted(String rewardItemKey, boolean skipped) {
                // rewardForVideo is false only when the video was started on quit
                if (rewardForVideo) {
                    // skipped - User exit video before video ends
                    if (!skipped) {
                        // UnityPlayer.UnitySendMessage() is wrapped in a try-catch block
                        // because it can throw UnsatisfiedLinkError
                        try {
                            UnityPlayer.UnitySendMessage("RewardVideoManager", "UnityAdsVideoCompleted", "true");
                        } catch (UnsatisfiedLinkError e) {
                            Log.e("UnitySendMessage", "UnitySendMessage failed" + e.getMessage());
                        }
                    }
                } else {
                    // Video shown on quit: no reward, only allow exiting the app
                    videoDidFinish = true;
                    // This runs only for videos started from AdOnQuit, which sets videoStarted.
                    if (videoStarted) {
                        // UnityPlayer.UnitySendMessage() is wrapped in a try-catch block
                        // because it can throw UnsatisfiedLinkError
                        try {
                            UnityPlayer.UnitySendMessage("BannerAndInterstitial", "SetCanExitApp", "true");
                        } catch (UnsatisfiedLinkError e) {
                            Log.e("UnitySendMessage", "UnitySendMessage failed" + e.getMessage());
                        }
                    }
                }
                // The reset covers skipped videos too.
                rewardForVideo = true;
            }

            // When video is fetched
            @Override
            public void onFetchCompleted() {
            }

            // If rewarded video is not avalable
            @Override
            public void onFetchFailed() {
                // Load Ad Colony
                LoadAdColony();
            }

            // When the ad is hidden
            @Override
            public void onHide() {
                // This hide time starts the 1.5 s window checked in onResumeBeforeSuper.
                if (videoStarted) {
                    startTime = System.nanoTime();
                }
            }

            // When rewarded video start
            @Override
            public void onShow() {
            }
        };

        // Init runs again every time this method is called, including each fallback call.
        UnityAds.init(mContext, mContext.getString(R.string.unity_ads_id), unityAdsListener);
    }

    // init Ad Colony
    void LoadAdColony() {
        AdColonyV4VCListener adColonyV4VCListener = new AdColonyV4VCListener() {
            @Override
            public void onAdColonyV4VCReward(AdColonyV4VCReward reward) {
                // Only a successful view notifies Unity, under a message name separate from the
                // Unity Ads one.
                if (reward.success()) { // User watched video
                    reward.amount();
                    // UnityPlayer.UnitySendMessage() is wrapped in a try-catch block
                    // because it can throw UnsatisfiedLinkError
                    try {
                        UnityPlayer.UnitySendMessage("RewardVideoManager", "AdColonyVideoShown", "true");
                    } catch (UnsatisfiedLinkError e) {
                        Log.e("UnitySendMessage", "UnitySendMessage failed" + e.getMessage());
                    }
                }
            }
        };

        // Once this runs, isAdsLoaded is true and onPause and onResume dereference adMobAdView
        // unchecked, so LoadBanner must have run before.
        AdColony.configure(mContext, "version:2.0,store:google", mContext.getString(R.string.ad_colony_app_id), mContext.getString(R.string.ad_colony_zone_id));

        // binds the listener defined above to the ad events for your Unity zone, on the first call
        // only: LoadAdColony runs again on each fallback, and every listener added rewards once more
        if (!isAdsLoaded) {
            AdColony.addV4VCListener(adColonyV4VCListener);
        }

        // Ads are loaded, so the lifecycle methods below now forward to the ad SDKs
        isAdsLoaded = true;
    }

    // When user click on button we will show Facebook, Unity or Ad Colony
    void WatchUnityAdsVideo() {
        // Tried in order Facebook, Unity, AdColony. If none is ready, Unity gets "false" so it can
        // stop waiting.
        if (facebookRewardedVideoAd != null && facebookRewardedVideoAd.isAdLoaded()) {
            facebookRewardedVideoAd.show();
        } else if (UnityAds.canShow()) {
            UnityAds.show();
        } else {
            // A new AdColonyV4VCAd is created on each call, and readiness is checked on that
            // instance.
            adColonyV4VCAd = new AdColonyV4VCAd();
            if (adColonyV4VCAd.isReady()) {
                adColonyV4VCAd.show();
            } else {
                // UnityPlayer.UnitySendMessage() is wrapped in a try-catch block
                // because it can throw UnsatisfiedLinkError
                try {
                    UnityPlayer.UnitySendMessage("RewardVideoManager", "UnityAdsVideoCompleted", "false");
                } catch (UnsatisfiedLinkError e) {
                    Log.e("UnitySendMessage", "UnitySendMessage failed" + e.getMessage());
                }
            }
        }
    }

    // When user click on button we will show Facebook, Ad Colony or Unity
    void WatchAdColonyVideo() {
        // Same as WatchUnityAdsVideo, but AdColony is tried before Unity.
        if (facebookRewardedVideoAd != null && facebookRewardedVideoAd.isAdLoaded()) {
            facebookRewardedVideoAd.show();
        } else {
            adColonyV4VCAd = new AdColonyV4VCAd();
            if (adColonyV4VCAd.isReady()) {
                adColonyV4VCAd.show();
            } else if (UnityAds.canShow()) {
                UnityAds.show();
            } else {
                // UnityPlayer.UnitySendMessage() is wrapped in a try-catch block
                // because it can throw UnsatisfiedLinkError
                try {
                    UnityPlayer.UnitySendMessage("RewardVideoManager", "UnityAdsVideoCompleted", "false");
                } catch (UnsatisfiedLinkError e) {
                    Log.e("UnitySendMessage", "UnitySendMessage failed" + e.getMessage());
                }
            }
        }
    }

    // When user click on Quit, we will show Facebook or Unity interstitial
    void AdOnQuit() {
        // Check if Facebook interstitial is loaded
        if (facebookInterstitial.isAdLoaded()) {
            // Allow to finish activity after Facebook interstitial is closed
            interstitialStarted = true;
            // UnityPlayer.UnitySendMessage() is wrapped in a try-catch block
            // because it can throw UnsatisfiedLinkError
            try {
                // facebookInterstitial is used without a null check, so LoadInterstitials must
                // have run first. Unity learns of the interstitial before it is shown.
                UnityPlayer.UnitySendMessage("BannerAndInterstitial", "SetInterstitialStarted", "true");
            } catch (UnsatisfiedLinkError e) {
                Log.e("UnitySendMessage", "UnitySendMessage failed" + e.getMessage());
            }
            // Show Facebook interstitial
            facebookInterstitial.show();
        }
        // If Facebook interstitial is not loaded, show Unity rewarded video ad
        else if (UnityAds.canShow()) {
            // Tell Unity a video is started so the user can't quit before it ends
            // UnityPlayer.UnitySendMessage() is wrapped in a try-catch block
            // because it can throw UnsatisfiedLinkError
            try {
                UnityPlayer.UnitySendMessage("BannerAndInterstitial", "SetVideoStarted", "true");
            } catch (UnsatisfiedLinkError e) {
                Log.e("UnitySendMessage", "UnitySendMessage failed" + e.getMessage());
            }
            // With rewardForVideo false, onVideoCompleted grants no reward and only re-enables
            // exit.
            rewardForVideo = false;

            // Sign that we start video
            videoStarted = true;

            // Show Unity rewarded video
            UnityAds.show();
        }
        // If we don't have any ad loaded, then quit the application
        else {
            // UnityPlayer.UnitySendMessage() is wrapped in a try-catch block
            // because it can throw UnsatisfiedLinkError
            try {
                // With no ad available, Unity may exit at once.
                UnityPlayer.UnitySendMessage("BannerAndInterstitial", "SetCanExitApp", "true");
            } catch (UnsatisfiedLinkError e) {
                Log.e("UnitySendMessage", "UnitySendMessage failed" + e.getMessage());
            }
        }
    }

    /**
     * Method called in the activity's onStart()
     */
    void onStart() {
        Chartboost.onStart(mContext);
    }

    /**
     * Method called in the activity's onStop()
     */
    void onStop() {
        Chartboost.onStop(mContext);
    }

    /**
     * Method called in the activity's onDestroy()
     */
    void onDestroy() {
        // Chartboost's cleanup is skipped until LoadAdColony has run. Each ad object made is
        // destroyed, so none keeps this activity after it is gone.
        if (isAdsLoaded) {
            Chartboost.onDestroy(mContext);
        }
        if (adMobAdView != null) {
            adMobAdView.destroy();
        }
        if (facebookAdView != null) {
            facebookAdView.destroy();
        }
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        if (facebookRewardedVideoAd != null) {
            facebookRewardedVideoAd.destroy();
        }
    }

    /**
     * Method called in the activity's onPause()
     */
    void onPause() {
        // Once isAdsLoaded is true, adMobAdView must be non-null.
        if (isAdsLoaded) {
            AdColony.pause(); // Ad Colony
            Chartboost.onPause(mContext); // Chartboost
            adMobAdView.pause();
        }
    }

    /**
     * If the activity resumes within 1.5 s (1,500,000,000 ns) after the quit video was hidden, it
     * finishes instead.
     */
    void onResumeBeforeSuper() {
        // After the Unity video shown on quit has finished
        if (videoDidFinish) {
            // If we return within 1.5s after the ad was hidden, finish the activity
            if (System.nanoTime() - startTime < 1500000000) {
                startTime = 0;
                mContext.finish();
            }
        }
    }

    /**
     * Method called in the activity's onResume()
     */
    void onResume() {
        if (isAdsLoaded) {
            // Unity Ads is handed the resumed activity.
            UnityAds.changeActivity(mContext);   // Unity
            AdColony.resume(mContext); // Ad Colony
            Chartboost.onResume(mContext);  // Chartboost
            adMobAdView.resume();
        }
    }

    /**
     * Method called when the activity gets the back key (onKeyDown)
     */
    void onBackPressed() {
        // If Chartboost handles back by closing its ad, the activity's own back handling is
        // skipped.
        if (isAdsLoaded) {
            if (!Chartboost.onBackPressed()) {
                mContext.onBackPressed();
            }
        } else {
            mContext.onBackPressed();
        }
    }


}
