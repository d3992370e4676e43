package com.ralnotec.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.ArrayList;

/**
 * The state of an order as the order-status call returns it: the steps it went through, whether
 * the caller should poll again and, for a refunded order, the refund state. Parcelled through
 * OrderStatusResponse$$Parcelable, which reads and assigns the fields directly.
 */
@Parcel
public class OrderStatusResponse {
    @SerializedName("orderId")
    @Expose
    public String orderId;
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("notes")
    @Expose
    public String notes;
    @SerializedName("pollingRequired")
    @Expose
    public boolean pollingRequired;
    @SerializedName("refundInfoRequired")
    @Expose
    public boolean refundInfoRequired;
    @SerializedName("stateMessage")
    @Expose
    public ArrayList<StateMessage> stateMessage;
    @SerializedName("refundStateInfo")
    @Expose
    public RefundStateInfo refundStateInfo;

    /* parcel constructor */
    public OrderStatusResponse() {
    }
}
