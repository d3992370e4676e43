package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import org.parceler.Parcel;

/**
 * The mobile recharge being filled in, sent as the cart request: the number and its country, the
 * operator and circle, the amount (with the plan's merchant mapping), prepaid (radioBtnSelected 1)
 * or postpaid (2), top-up (rechargeType 1) or special (2). isAllValidationDone is set once the
 * number passed its checks.
 */
@Parcel
public class MobileData {

    @SerializedName("mobile")
    public String mobile;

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

    @SerializedName("categoryType")
    public int categoryType;

    @SerializedName("radioBtnSelected")
    public int radioBtnSelected;

    @SerializedName("rechargeType")
    public int rechargeType;

    @SerializedName("merchantProdMap")
    public HashMap<String, Integer> merchantProdMap;

    @SerializedName("isConvFeeSupported")
    public boolean isConvFeeSupported;

    @SerializedName("discount")
    public double discount;

    @SerializedName("tax")
    public double tax;

    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;

    @SerializedName("isAllValidationDone")
    public boolean isAllValidationDone;

    @SerializedName("isError")
    public boolean isError;

    /**
     * For example, "+91".
     */
    public String getCountryCodeWithPlusSign() {
        return "+" + countryCode;
    }
}
