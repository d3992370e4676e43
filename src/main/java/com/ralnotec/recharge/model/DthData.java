package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * The DTH recharge being filled in, sent as the cart request: the subscriber id, the operator and
 * the amount (with the plan's merchant mapping).
 */
public class DthData {

    @SerializedName("subscriberId")
    public String subscriberId;

    @SerializedName("name")
    public String name;

    @SerializedName("currencyCode")
    public String currencyCode;

    @SerializedName("operatorId")
    public int operatorId;

    @SerializedName("operatorName")
    public String operatorName;

    @SerializedName("operatorUrl")
    public String operatorUrl;

    @SerializedName("amount")
    public String amount;

    @SerializedName("subCategoryId")
    public int subCategoryId;

    @SerializedName("merchantProdMap")
    public HashMap<String, Integer> merchantProdMap;

    @SerializedName("isConvFeeSupported")
    public boolean isConvFeeSupported;

    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;
}
