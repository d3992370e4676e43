package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The amounts an operator takes, with the messages shown outside them, and whether it offers
 * special recharges or needs a bill fetch.
 */
@Parcel
public class AmountValidation {

    @SerializedName("operatorId")
    public int operatorId;

    @SerializedName("minRechargeAmt")
    public int minRechargeAmt;

    @SerializedName("minRechargeMessage")
    public String minRechargeMessage;

    @SerializedName("maxRechargeAmt")
    public int maxRechargeAmt;

    @SerializedName("maxRechargeMessage")
    public String maxRechargeMessage;

    @SerializedName("isRechargeTypeAvailable")
    public boolean isRechargeTypeAvailable;

    @SerializedName("isBillFetchRequired")
    public boolean isBillFetchRequired;
}
