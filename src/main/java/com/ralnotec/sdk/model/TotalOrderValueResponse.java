/*
 * Response data for an order: an order id, category data and payment info as insertion-ordered
 * string maps, and a status message. Gson fills orderId from "order_id" and the other fields from
 * keys with the same names. The four-argument constructor assigns the given references directly.
 * The empty constructor is what TotalOrderValueResponse$$Parcelable instantiates before it sets
 * each field from the parcel.
 */
package com.ralnotec.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;

import org.parceler.Parcel;

@Parcel
public class TotalOrderValueResponse
{
    @SerializedName("order_id")
    @Expose
    public String orderId;
    @SerializedName("categoryData")
    @Expose
    public LinkedHashMap<String, String> categoryData;
    @SerializedName("paymentInfo")
    @Expose
    public LinkedHashMap<String, String> paymentInfo;
    @SerializedName("statusMessage")
    @Expose
    public StatusMessage statusMessage;

    public TotalOrderValueResponse(String orderId, final LinkedHashMap<String, String> categoryData,
                                   final LinkedHashMap<String, String> paymentInfo, final StatusMessage statusMessage)
    {
        this.orderId = orderId;
        this.categoryData = categoryData;
        this.paymentInfo = paymentInfo;
        this.statusMessage = statusMessage;
    }

    /* parcel constructor */
    public TotalOrderValueResponse()
    {

    }

    @Override
    public String toString()
    {
        return "TotalOrderValueResponse{" +
                "orderId='" + orderId + '\'' +
                ", categoryData=" + categoryData +
                ", paymentInfo=" + paymentInfo +
                ", statusMessage=" + statusMessage +
                '}';
    }
}
