// Stand-in for the Facebook Audience Network SDK: what a rewarded video reports.
package com.facebook.ads;

public interface RewardedVideoAdListener {

    void onLoggingImpression(Ad ad);

    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);
}
