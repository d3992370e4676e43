// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 20+), which Maven Central
// does not serve in a version this build links: the members the SDK's ad banners use. With no ad
// server to reach, a load ends in a network error, as the real SDK's does offline.
package com.google.android.gms.ads.nativead;

/** Options of native ads. */
public class NativeAdOptions {
    public final boolean returnUrlsForImageAssets;

    private NativeAdOptions(boolean returnUrlsForImageAssets) {
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
    }

    public static class Builder {
        private boolean returnUrlsForImageAssets;

        public Builder setReturnUrlsForImageAssets(boolean value) {
            returnUrlsForImageAssets = value;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(returnUrlsForImageAssets);
        }
    }
}
