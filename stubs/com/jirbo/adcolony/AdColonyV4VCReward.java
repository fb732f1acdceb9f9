// Stand-in for the AdColony SDK: the reward of a rewarded (V4VC) video.
package com.jirbo.adcolony;

public class AdColonyV4VCReward {

    private final boolean success;
    private final int amount;

    AdColonyV4VCReward(boolean success, int amount) {
        this.success = success;
        this.amount = amount;
    }

    public boolean success() {
        return success;
    }

    public int amount() {
        return amount;
    }
}
