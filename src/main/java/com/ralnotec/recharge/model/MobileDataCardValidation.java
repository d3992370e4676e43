package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * The number check of a country and the amount checks of its operators.
 */
@Parcel
public class MobileDataCardValidation {

    @SerializedName("numberValidation")
    public NumberValidation numberValidation;

    @SerializedName("amountValidation")
    public List<AmountValidation> amountValidation;
}
