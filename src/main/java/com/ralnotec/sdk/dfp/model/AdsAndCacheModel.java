package com.ralnotec.sdk.dfp.model;

import java.util.List;

/**
 * The banner ads of an ad space kept until cacheTime.
 */
public class AdsAndCacheModel {
    public List<DfpAdModel> listOfAds;
    public long cacheTime;

    public AdsAndCacheModel(List<DfpAdModel> listOfAds, long cacheTime) {
        this.listOfAds = listOfAds;
        this.cacheTime = cacheTime;
    }
}
