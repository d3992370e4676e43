// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 20+), which Maven Central
// does not serve in a version this build links: the members the SDK's ad banners use. With no ad
// server to reach, a load ends in a network error, as the real SDK's does offline.
package com.google.android.gms.ads;

/** Why an ad did not load. */
public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
