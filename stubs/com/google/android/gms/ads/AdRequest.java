// Stand-in for the AdMob SDK: an ad request, and the SDK's fill switch.
package com.google.android.gms.ads;

public class AdRequest {

    // No ad network is reachable here: loads fail with ERROR_CODE_NO_FILL unless a test sets this
    public static boolean fill = false;

    static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
