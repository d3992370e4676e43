package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A past recharge offered for repeating: the number, its operator and circle, the amount and the
 * order it came from. categoryType is the sub-category id.
 */
@Parcel
public class QuickRecharge {

    @SerializedName("orderId")
    public String orderId;

    @SerializedName("orderStatus")
    public int orderStatus;

    @SerializedName("categoryType")
    public int categoryType;

    @SerializedName("number")
    public String number;

    @SerializedName("countryCode")
    public int countryCode;

    @SerializedName("amount")
    public double amount;

    @SerializedName("currencySymbol")
    public String currencySymbol;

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

    @SerializedName("rechargeMode")
    public int rechargeMode;

    @SerializedName("tag")
    public String tag;

    @SerializedName("flagUrl")
    public String flagUrl;

    public void setFlagUrl(String flagUrl) {
        this.flagUrl = flagUrl;
    }

    /**
     * For example, "+91 9876543210"; a number without a country code is shown alone.
     */
    public String getNumberWithCountryCode() {
        return countryCode == 0 ? number : "+" + countryCode + " " + number;
    }

    /**
     * The amount without a zero fraction after the currency symbol: 199.0 gives "\u20b9199".
     */
    public String getAmountWithCurrencySymbol() {
        String value = amount % 1 == 0 ? String.valueOf((long) amount) : String.valueOf(amount);
        return (currencySymbol == null ? "" : currencySymbol) + value;
    }
}
