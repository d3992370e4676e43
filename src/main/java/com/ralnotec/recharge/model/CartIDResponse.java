package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A recharge cart, or the alert that stopped it.
 */
@Parcel
public class CartIDResponse {

    @SerializedName("cartUID")
    public String cartUID;

    @SerializedName("alertResponse")
    public CartAlertResponse alertResponse;
}
