package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The checks of mobile or data card numbers of one country (by its phone code).
 */
@Parcel
public class MobileDatacard {

    @SerializedName("countryCode")
    public int countryCode;

    @SerializedName("mobileDataCardValidation")
    public MobileDataCardValidation mobileDataCardValidation;
}
