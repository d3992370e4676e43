/*
 * Settings filled in place from a string-to-string payload. setData turns the payload into one
 * JSON object and has Gson write it into this instance, matching each key exactly to a field name.
 */
package com.ralnotec.sdk.model;

import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torbetra.masterdata.proto.PartnerSdkResponse;

import java.util.Map;

/**
 * The partner's SDK settings, as the master data service sends them: one payload entry per field,
 * a map or list as its JSON.
 */
public class SDKConfigData {

    public String loginType;
    public long apiCacheTime;
    public long countryDataCacheTimeMillis;
    public String sdkPartnerKey;
    public String partnerAppName;
    public String partnerWalletName;
    public boolean partnerWalletEnabled;
    public boolean couponsEnabled;
    public String currencySymbol;
    public int currencyDecimals;
    public String postPaymentScreen;
    public boolean showPoweredBy;
    public boolean showBanners;
    public boolean writeToUsEnabled;
    public String heartbeatTimeout;
    public String hamburgerTitle;
    public String baseWebUrl;
    public Map<String, String> categoryDeeplinkPayload;
    public Map<String, Integer> categoryTypePayload;
    public Map<String, String> specificRedirectDeeplinkPayload;
    public Map<String, String> pagePathPayload;
    public Map<String, Map<String, String>> pageVersionPayload;
    public Map<String, String> encryptedPayloadMap;

    /** Fills the fields named by the response's payload keys. */
    public void setData(PartnerSdkResponse response) {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, String> entry : response.getPayloadMap().entrySet()) {
            // A value is trimmed, and one starting with { or [ is parsed as JSON so that map
            // fields get real objects; a malformed one throws here, before any field changes. Any
            // other value stays a string, which Gson converts for numeric and boolean fields, e.g.
            // " 2 " becomes int 2 for currencyDecimals.
            String value = entry.getValue().trim();
            if (value.startsWith("{") || value.startsWith("[")) {
                json.add(entry.getKey(), JsonParser.parseString(value));
            } else {
                json.addProperty(entry.getKey(), value);
            }
        }
        // The InstanceCreator hands Gson this object, so fields with no payload key keep their
        // values and keys matching no field are ignored.
        new GsonBuilder()
                .registerTypeAdapter(SDKConfigData.class, (InstanceCreator<SDKConfigData>) type -> this)
                .create()
                .fromJson(json, SDKConfigData.class);
    }
}
