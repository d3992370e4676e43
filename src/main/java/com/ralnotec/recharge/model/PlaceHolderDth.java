package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The hint of a DTH operator's subscriber id field.
 */
@Parcel
public class PlaceHolderDth {

    @SerializedName("placeHolderText")
    public String placeHolderText;
}
