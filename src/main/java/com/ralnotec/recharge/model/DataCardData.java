package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * The data card recharge being filled in, sent as the cart request: the card's number, the
 * operator and circle, prepaid (rechargeMode 1) or postpaid (2), top-up (rechargeType 1) or special
 * (2), and the amount (with the plan's merchant mapping). isAllValidationDone is set once the
 * number passed its checks.
 */
public class DataCardData {

    @SerializedName("subscriberId")
    public String subscriberId;

    @SerializedName("name")
    public String name;

    @SerializedName("countryCode")
    public int countryCode;

    @SerializedName("currencyCode")
    public String currencyCode;

    @SerializedName("operatorId")
    public int operatorId;

    @SerializedName("operatorName")
    public String operatorName;

    @SerializedName("operatorUrl")
    public String operatorUrl;

    @SerializedName("circleId")
    public int circleId;

    @SerializedName("circleName")
    public String circleName;

    @SerializedName("amount")
    public String amount;

    @SerializedName("subCategoryId")
    public int subCategoryId;

    @SerializedName("rechargeMode")
    public int rechargeMode;

    @SerializedName("rechargeType")
    public int rechargeType;

    @SerializedName("merchantProdMap")
    public HashMap<String, Integer> merchantProdMap;

    @SerializedName("isConvFeeSupported")
    public boolean isConvFeeSupported;

    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;

    @SerializedName("isAllValidationDone")
    public boolean isAllValidationDone;
}
