package com.ralnotec.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.ArrayList;

/**
 * A page of the JSON transaction history and the total number of transactions.
 */
@Parcel
public class TransactionHistoryResponse {
    @SerializedName("totalTransactions")
    @Expose
    public int totalTransactions;
    @SerializedName("transactionHistories")
    @Expose
    public ArrayList<TransactionHistory> transactionHistories;
    @SerializedName("statusMessage")
    @Expose
    public StatusMessage statusMessage;

    /* parcel constructor */
    public TransactionHistoryResponse() {
    }
}
