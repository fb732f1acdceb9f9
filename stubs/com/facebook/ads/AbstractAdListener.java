// Stand-in for the Facebook Audience Network SDK: a banner listener whose methods do nothing.
package com.facebook.ads;

public abstract class AbstractAdListener {

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
    }
}
