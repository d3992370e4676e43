package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The number and amount checks of every recharge kind.
 */
@Parcel
public class ValidationDataResponse {

    @SerializedName("validation")
    public Validation validation;
}
