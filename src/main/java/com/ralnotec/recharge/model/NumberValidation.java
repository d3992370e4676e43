package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * How a number of a country (or a DTH subscriber id) is checked: its first digit among the series,
 * its length, and the messages shown when it fails.
 */
@Parcel
public class NumberValidation {

    @SerializedName("series")
    public String series;

    @SerializedName("sMessage")
    public String sMessage;

    @SerializedName("minLength")
    public int minLength;

    @SerializedName("minLMessage")
    public String minLMessage;

    @SerializedName("maxLength")
    public int maxLength;

    @SerializedName("maxLMessage")
    public String maxLMessage;

    @SerializedName("dthNote")
    public String dthNote;
}
