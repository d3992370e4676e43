package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

/**
 * A country a number can belong to: its phone code, currency and flag.
 */
public class Country {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("phoneCode")
    public int phoneCode;

    @SerializedName("currencyCode")
    public String currencyCode;

    @SerializedName("currencySymbol")
    public String currencySymbol;

    @SerializedName("mediaUrl")
    public String mediaUrl;

    public String getCountryName() {
        return name;
    }

    /**
     * For example, "+91".
     */
    public String getPhoneCode() {
        return "+" + phoneCode;
    }
}
