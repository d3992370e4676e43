/*
 * Saves and reads the partner configuration of the SDK through PartnerPermPreferences, and turns
 * it into category type checks and web URLs. setSDKConfigData stores the whole config as JSON
 * under one key and also copies several fields into keys of their own, whose getters apply their
 * own defaults. Name, title and payload lookups parse that JSON again on each call. The category
 * and URL methods combine the path, version, redirect and type payloads with the stored wallet,
 * coupon and menu values, and one lazily created instance serves all callers.
 */
package com.ralnotec.sdk.provider;

import android.net.Uri;
import android.text.TextUtils;

import com.torbetra.masterdata.proto.CategoryType;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.PartnerPermPreferences;
import com.ralnotec.sdk.model.SDKConfigData;
import com.ralnotec.sdk.utilities.GsonUtil;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import javax.annotation.Nullable;

public final class SDKManager {

    private static final String TAG = "SDKManager";
    private static SDKManager instance;
    private final PartnerPermPreferences partnerPreference;

    private SDKManager() {
        partnerPreference = PartnerPermPreferences.getInstance();
    }

    /**
     * Created on the first call; later calls return the same object, so every caller shares one
     * preference handle.
     */
    public static SDKManager getInstance() {
        if (instance == null) {
            instance = new SDKManager();
        }
        return instance;
    }

    public String getPartnerKey() {
        return partnerPreference.getString("partner-key", null);
    }

    public String getPartnerName() {
        SDKConfigData sdkConfigData = getSDKConfigData();
        return BasicUtils.isNull(sdkConfigData) ? "" : sdkConfigData.partnerAppName;
    }

    public String getPartnerWalletName() {
        SDKConfigData sdkConfigData = getSDKConfigData();
        return BasicUtils.isNull(sdkConfigData) ? "" : sdkConfigData.partnerWalletName;
    }

    public boolean getIsWalletEnabled() {
        return partnerPreference.getBoolean("is-wallet-enabled", false);
    }

    public boolean getIsCouponsEnabled() {
        return partnerPreference.getBoolean("is-coupons-enabled", false);
    }

    /**
     * Maps the id to its deeplink through categoryDeeplinkPayload, keyed by the id as a decimal
     * string (id 7 uses key "7"), then defers to the string overload. Missing config or a missing
     * payload gives TYPE_UNSPECIFIED.
     */
    private CategoryType getCategoryType(int catId) {
        if (getSDKConfigData() != null && getSDKConfigData().categoryDeeplinkPayload != null && getSDKConfigData().categoryTypePayload != null) {
            return getCategoryType(getSDKConfigData().categoryDeeplinkPayload.get(Integer.toString(catId)));
        }
        return CategoryType.TYPE_UNSPECIFIED;
    }

    public boolean isWebCategory(int catId) {
        return getCategoryType(catId) == CategoryType.WEB;
    }

    public boolean isLegacyWebCategory(int catId) {
        return getCategoryType(catId) == CategoryType.LEGACY_WEB;
    }

    public boolean isWebCategory(String uri) {
        return getCategoryType(uri) == CategoryType.WEB;
    }

    public boolean isLegacyWebCategory(String uri) {
        return getCategoryType(uri) == CategoryType.LEGACY_WEB;
    }

    public boolean isNativeCategory(String uri) {
        return getCategoryType(uri) == CategoryType.NATIVE;
    }

    private CategoryType getCategoryType(String uri) {
        // match only the category part of the deeplink, without sub-path or query
        uri = filterCategoryDeeplink(uri);

        if (getSDKConfigData() != null && getSDKConfigData().categoryTypePayload != null && getSDKConfigData().categoryTypePayload.containsKey(uri)) {
            // The payload stores the enum's number, and forNumber turns it back into a constant; a
            // number with no constant gives null, which matches none of the is* checks.
            return CategoryType.forNumber(getSDKConfigData().categoryTypePayload.get(uri));
        }
        return CategoryType.TYPE_UNSPECIFIED;
    }

    private String filterCategoryDeeplink(String uri) {
        if (uri == null)
            return "";

        // Cuts from the first '/' or '?' to the end, so "cab/book?src=home" and "cab?x=1" both
        // become "cab"; a value with neither character is returned unchanged.
        return uri.replaceAll("[/?].*$", "");
    }

    public void setSDKConfigData(SDKConfigData sdkConfigData) {
        String value = GsonUtil.getInstance().getGson().toJson(sdkConfigData);
        partnerPreference.set("sdk_config", value);
        setIsCouponsEnables(sdkConfigData.couponsEnabled);
        setIsWalletEnabled(sdkConfigData.partnerWalletEnabled);
        setCurrencySymbol(sdkConfigData.currencySymbol);
        setOrderDetailBackPressType(sdkConfigData.postPaymentScreen);
        setShouldShowPoweredBy(sdkConfigData.showPoweredBy);
        setShouldShowBanners(sdkConfigData.showBanners);
        setWriteToUsEnabled(sdkConfigData.writeToUsEnabled);
        setCurrencyDecimals(sdkConfigData.currencyDecimals);
        // Falls back to 10000, the same default that getHeartbeatTimeout uses, when the config
        // value is not a number; Long.valueOf throws NumberFormatException for null too, so a
        // missing value also gets this default.
        long heartBeatTimeout = 10000;
        try {
            heartBeatTimeout = Long.valueOf(sdkConfigData.heartbeatTimeout);
        } catch (NumberFormatException e) {
            Logger.logException(e);
        }
        setHeartbeatTimeout(heartBeatTimeout);
        // A partner key that is already stored is kept, because the config's key is written only
        // when none exists yet; after that, only setPartnerKey can replace it.
        if (TextUtils.isEmpty(getPartnerKey())) {
            setPartnerKey(sdkConfigData.sdkPartnerKey);
        }
    }

    public String getSdkConfigRawData() {
        return partnerPreference.getString("sdk_config", null);
    }

    @Nullable
    public SDKConfigData getSDKConfigData() {
        // Each call parses the stored JSON into a new object, so changes to the returned data are
        // not saved unless it is passed back to setSDKConfigData; returns null when nothing is
        // stored.
        String value = getSdkConfigRawData();
        SDKConfigData data = null;
        if (!TextUtils.isEmpty(value)) {
            data = GsonUtil.getInstance().getGson().fromJson(value, SDKConfigData.class);
        }
        return data;
    }

    public void setIsWalletEnabled(boolean value) {
        partnerPreference.set("is-wallet-enabled", value);
    }

    public void setIsCouponsEnables(boolean value) {
        partnerPreference.set("is-coupons-enabled", value);
    }

    public void setPartnerKey(String value) {
        partnerPreference.set("partner-key", value);
    }

    public String getOrderDetailBackPressType() {
        return partnerPreference.getString("post-payment-screen", "CATEGORY_LANDING");
    }

    public void setOrderDetailBackPressType(String orderDetailBackPressType) {
        partnerPreference.set("post-payment-screen", orderDetailBackPressType);
    }

    public String getHamburgerTitle() {
        SDKConfigData sdkConfigData = getSDKConfigData();
        return BasicUtils.isNull(sdkConfigData) ? "" : sdkConfigData.hamburgerTitle;
    }

    public void setHeartbeatTimeout(long value) {
        partnerPreference.set("heartbeat_timeout", value);
    }

    public long getHeartbeatTimeout() {
        return partnerPreference.getLong("heartbeat_timeout", 10000);
    }

    public void setCurrencyDecimals(int currencyDecimals) {
        partnerPreference.set("currency_decimals", currencyDecimals);
    }

    public int getCurrencyDecimals() {
        return partnerPreference.getInt("currency_decimals", 2);
    }

    public void setShouldShowPoweredBy(boolean showPoweredBy) {
        partnerPreference.set("should-show-powered-by", showPoweredBy);
        // Besides saving the flag, pushes it straight into the Synapse SDK held by the
        // application, so the application instance must be available when this runs.
        NucleiApplication.getInstance().getSynapseSdk().setPoweredByNuclei(showPoweredBy);
    }

    private void setShouldShowBanners(boolean showBanners) {
        partnerPreference.set("should-show-banners", showBanners);
    }

    public boolean shouldShowBanners() {
        return partnerPreference.getBoolean("should-show-banners", false);
    }

    public boolean shouldShowPoweredBy() {
        return partnerPreference.getBoolean("should-show-powered-by", true);
    }

    public boolean shouldShowWriteToUs() {
        return partnerPreference.getBoolean("should_show_write_to_us", true);
    }

    private void setWriteToUsEnabled(boolean writeToUs) {
        partnerPreference.set("should_show_write_to_us", writeToUs);
    }

    public void setCurrencySymbol(String symbol) {
        partnerPreference.set("currency-symbol", symbol);
    }

    public String getCurrencySymbol() {
        return partnerPreference.getString("currency-symbol", "");
    }

    public void setNextSdkConfigApiTime(long apiTime) {
        partnerPreference.set("last_sdk_config_api_time", apiTime);
    }

    public long getNextSdkConfigApiTime() {
        return partnerPreference.getLong("last_sdk_config_api_time", 0);
    }

    public boolean isSdkConfigDataEmpty() {
        return TextUtils.isEmpty(getSdkConfigRawData());
    }

    public void updateIsPartnerAttributeFetched(boolean isFetched) {
        partnerPreference.set("is_partner_attribute_fetched", isFetched);
    }

    public boolean isPartnerAttributeFetched() {
        return partnerPreference.getBoolean("is_partner_attribute_fetched", false);
    }

    public String getWebUriForCategoryUri(String uri) {
        Uri parsedUri = Uri.parse(uri);
        String urlPath = parsedUri.getPath().replaceFirst("/", "");
        String relativeUrl = getSDKConfigData().pagePathPayload.get(urlPath);
        // Takes the entry under "1" in that page's version map and keeps the part before the first
        // comma, so "3,2" gives "3"; this then replaces the first "{version}" in the relative URL.
        String pageVersion = getSDKConfigData().pageVersionPayload.get(urlPath).get("1").split(",")[0];
        relativeUrl = relativeUrl.replaceFirst("\\{version\\}", pageVersion);
        // Uses '&' when the base plus relative URL already has query parameters and '?' otherwise;
        // for example, relative "/flights/3/home" ends up as
        // "/flights/3/home?menu=a,b&wallet=true&coupon=false".
        boolean isURLContainedQueryParams = !Uri.parse(getSDKConfigData().baseWebUrl + relativeUrl).getQueryParameterNames().isEmpty();
        String urlBuilder = getSDKConfigData().baseWebUrl + relativeUrl +
                (isURLContainedQueryParams ? "&" : "?") + "menu=" + String.join(",", NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider().getPartnerMenuList()) +
                "&wallet=" + SDKManager.getInstance().getIsWalletEnabled()
                + "&coupon=" + SDKManager.getInstance().getIsCouponsEnabled();
        return urlBuilder;
    }

    public String getWebUriWithRedirectUrlForCategoryAndOrderId(String uri, int categoryId, String orderId) {
        String redirectTo = "sdkapp://app.example/";
        // The redirect stays empty when the order-details deeplink is used with back-press type
        // NUCLEI_GRID, or whenever the type is PARTNER_GRID, whatever the uri; both comparisons
        // ignore case.
        if ((uri.equalsIgnoreCase("sdkapp://app.example/orderdetails")
                && instance.getOrderDetailBackPressType().equalsIgnoreCase("NUCLEI_GRID"))
                || instance.getOrderDetailBackPressType().equalsIgnoreCase("PARTNER_GRID")) {
            redirectTo = "";
        } else {
            // Otherwise the app deeplink prefix gets the category's specific redirect deeplink if
            // one exists, and its normal category deeplink if not; category 7 mapped to "cab"
            // gives the prefix followed by "cab".
            if (getSDKConfigData().specificRedirectDeeplinkPayload != null
                    && getSDKConfigData().specificRedirectDeeplinkPayload.containsKey(Integer.toString(categoryId))) {
                redirectTo += getSDKConfigData().specificRedirectDeeplinkPayload.get(Integer.toString(categoryId));
            } else {
                redirectTo += getSDKConfigData().categoryDeeplinkPayload.get(Integer.toString(categoryId));
            }
        }

        uri = getWebUriForCategoryUri(uri);
        // getWebUriForCategoryUri always ends in a query, so these extras are joined with '&'.
        uri += "&orderId=" + orderId + "&categoryId=" + categoryId + "&redirectUrl=" + redirectTo;

        return uri;
    }

    public String getRedirectTo() {
        return partnerPreference.getString("redirect_to", "");
    }

    public void setRedirectTo(String redirectTo) {
        partnerPreference.set("redirect_to", redirectTo);
    }
}
