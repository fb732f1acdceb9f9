// Stand-in for the Facebook Audience Network SDK: the error a load answers, and the SDK's fill switch.
package com.facebook.ads;

public class AdError {

    // No ad network is reachable here: loads answer "No Fill" unless a test sets this
    public static boolean fill = false;

    static final AdError NO_FILL = new AdError(1001, "No Fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
