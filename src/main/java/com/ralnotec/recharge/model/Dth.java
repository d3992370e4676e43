package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The checks of one DTH operator: its subscriber id, its amounts and the id field's placeholder.
 */
@Parcel
public class Dth {

    @SerializedName("operatorId")
    public int operatorId;

    @SerializedName("numberValidation")
    public NumberValidation numberValidation;

    @SerializedName("amountValidation")
    public AmountValidation amountValidation;

    @SerializedName("placeHolder")
    public PlaceHolderDth placeHolder;
}
