/*
 * Fetches ad ids for an ad space and category, then the ads themselves. Each ad is turned into
 * adUnit/imageUrl JSON and is also kept in adsByUnit, so later click and impression calls can find
 * its native ad by unit. The page's handler is completed with the collected list on success or on
 * error, and dispose cancels pending fetches.
 */
package com.ralnotec.sdk.web.helper.dfp;

import com.ralnotec.sdk.dfp.model.DfpAdModel;
import com.ralnotec.sdk.dfp.utils.DfpApiUtil;
import com.ralnotec.sdk.utilities.GsonUtil;
import com.ralnotec.sdk.utilities.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import wendu.dsbridge.CompletionHandler;

/**
 * Banner ads for a web page: fetched for its ad space and category, handed back as JSON, their
 * clicks and impressions tracked by ad unit.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class FlutterDfpBanner {

    private final CompositeDisposable disposables = new CompositeDisposable();
    // Keyed by ad unit, so a later ad with the same unit replaces the earlier one. After
    // clearBanner or dispose, the tracking calls find nothing and do nothing.
    private final Map<String, DfpAdModel> adsByUnit = new HashMap<>();

    public void fetchAds(CompletionHandler handler, Map<String, String> arguments) {
        String adSpaceId = arguments.get("adSpaceId");
        String categoryId = arguments.get("categoryId");
        List<Map<String, String>> ads = new ArrayList<>();
        disposables.add(DfpApiUtil.INSTANCE.fetchAdIdsFromServer(adSpaceId, categoryId)
                .flatMap(response -> DfpApiUtil.INSTANCE.fetchAdsFromDfpServer(response, adSpaceId, categoryId))
                .subscribe(ad -> {
                    adsByUnit.put(ad.adUnit, ad);
                    Map<String, String> json = new HashMap<>();
                    json.put("adUnit", ad.adUnit);
                    // String.valueOf turns a missing image text into the string "null".
                    json.put("imageUrl", String.valueOf(ad.nativeAd.getText("image_url")));
                    ads.add(json);
                }, throwable -> {
                    // On error the ads gathered so far are still sent, so the page gets a partial
                    // or empty list rather than no answer.
                    Logger.log("FlutterDfpBanner", "no banners: " + throwable.getMessage());
                    handler.complete(GsonUtil.getInstance().getGson().toJson(ads));
                }, () -> handler.complete(GsonUtil.getInstance().getGson().toJson(ads))));
    }

    public void clearBanner(Map<String, String> arguments) {
        adsByUnit.clear();
    }

    public void trackBannerClickEvent(String adUnit) {
        DfpAdModel ad = adsByUnit.get(adUnit);
        if (ad != null) {
            // A missing deeplink is passed on as null.
            CharSequence deepLink = ad.nativeAd.getText("deeplink");
            DfpApiUtil.INSTANCE.trackClick(adUnit, ad.nativeAd, deepLink == null ? null : deepLink.toString());
        }
    }

    public void trackBannerImpressionEvent(String adUnit) {
        DfpAdModel ad = adsByUnit.get(adUnit);
        if (ad != null) {
            DfpApiUtil.INSTANCE.trackImpression(adUnit, ad.nativeAd);
        }
    }

    public void dispose() {
        disposables.clear();
        adsByUnit.clear();
    }
}
