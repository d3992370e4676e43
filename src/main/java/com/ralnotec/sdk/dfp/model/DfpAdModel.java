package com.ralnotec.sdk.dfp.model;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

/**
 * One banner ad of an ad space: its unit, and the loaded ad (none when the load failed).
 */
public class DfpAdModel {
    public String adUnit;
    public String adSpaceId;
    public String categoryId;
    public transient NativeCustomFormatAd nativeAd;
    public boolean impressionTracked;

    public DfpAdModel(String adUnit, String adSpaceId, String categoryId) {
        this(adUnit, adSpaceId, categoryId, null);
    }

    public DfpAdModel(String adUnit, String adSpaceId, String categoryId, NativeCustomFormatAd nativeAd) {
        this.adUnit = adUnit;
        this.adSpaceId = adSpaceId;
        this.categoryId = categoryId;
        this.nativeAd = nativeAd;
    }
}
