// Stand-in for the Chartboost SDK: why an impression failed.
package com.chartboost.sdk.Model;

public class CBError {

    public enum CBImpressionError {
        NO_AD_FOUND
    }
}
