package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * An alert on a new cart: type 1 asks before going on to the review (blocking allows only
 * closing), type 2 is shown inline.
 */
@Parcel
public class CartAlertResponse {

    @SerializedName("type")
    public int type;

    @SerializedName("heading")
    public String heading;

    @SerializedName("message")
    public String message;

    @SerializedName("isBlocking")
    public boolean isBlocking;
}
