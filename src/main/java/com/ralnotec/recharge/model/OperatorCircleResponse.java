/*
 * Gson maps the lookup reply onto these public fields by their serialized names, and Parceler
 * makes it writable to an Android Parcel.
 */
package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The operator and circle of a number; errorCode is not 0 when they are unknown.
 */
@Parcel
public class OperatorCircleResponse {

    @SerializedName("errorCode")
    public int errorCode;

    @SerializedName("operatorId")
    public int operatorId;

    @SerializedName("operatorName")
    public String operatorName;

    @SerializedName("operatorLogoUrl")
    public String operatorLogoUrl;

    @SerializedName("circleId")
    public int circleId;

    @SerializedName("circleName")
    public String circleName;

    @SerializedName("live")
    public boolean live;

    /**
     * Nested status carrying its own live flag, allowType and the message shown when recharges are
     * not taken.
     */
    @SerializedName("operatorStatus")
    public OperatorStatus operatorStatus;
}
