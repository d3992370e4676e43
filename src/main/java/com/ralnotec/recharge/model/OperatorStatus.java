package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Whether an operator takes recharges now, and the message shown when it does not.
 */
@Parcel
public class OperatorStatus {

    @SerializedName("live")
    public boolean live;

    @SerializedName("allowType")
    public int allowType;

    @SerializedName("message")
    public String message;
}
