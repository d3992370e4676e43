package com.ralnotec.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One order of the JSON transaction history: its amount, state and times, and the category's own
 * display data. Parcelled through TransactionHistory$$Parcelable, which reads and assigns the
 * fields directly.
 */
@Parcel
public class TransactionHistory {
    @SerializedName("orderId")
    @Expose
    public String orderId;
    @SerializedName("categoryId")
    @Expose
    public String categoryId;
    @SerializedName("amount")
    @Expose
    public int amount;
    @SerializedName("currency")
    @Expose
    public String currency;
    @SerializedName("state")
    @Expose
    public String state;
    @SerializedName("createdAt")
    @Expose
    public String createdAt;
    @SerializedName("updatedAt")
    @Expose
    public String updatedAt;
    @SerializedName("categoryData")
    @Expose
    public CategoryData categoryData;

    /* parcel constructor */
    public TransactionHistory() {
    }
}
