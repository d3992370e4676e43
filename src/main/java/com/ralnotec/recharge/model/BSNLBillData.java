package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The bill of a postpaid number, or the message saying why there is none.
 */
@Parcel
public class BSNLBillData {

    @SerializedName("billAmount")
    public double billAmount;

    @SerializedName("message")
    public String message;
}
