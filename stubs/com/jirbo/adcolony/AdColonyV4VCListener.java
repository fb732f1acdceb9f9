// Stand-in for the AdColony SDK: hears the reward of a rewarded (V4VC) video.
package com.jirbo.adcolony;

public interface AdColonyV4VCListener {

    void onAdColonyV4VCReward(AdColonyV4VCReward reward);
}
