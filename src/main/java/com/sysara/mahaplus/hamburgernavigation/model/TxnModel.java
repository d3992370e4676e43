/*
 * Parcels the six string fields as a flat sequence: writeToParcel writes them in one fixed order,
 * and the private Parcel constructor, reached through CREATOR, reads them back in that same order.
 * The getters and setters give plain access. Every field may be null, and a null written to the
 * Parcel reads back as null.
 */
package com.sysara.mahaplus.hamburgernavigation.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.Nullable;

/**
 * One record of a transaction search (TransactionRecords), handed from the search screen to the
 * result list in a Bundle. Amounts and dates stay the strings the server sent.
 */
public final class TxnModel implements Parcelable {
    @Nullable private String narration;
    @Nullable private String postTxnAmount;
    @Nullable private String sequence;
    @Nullable private String transactionDate;
    @Nullable private String txnAmount;
    @Nullable private String txnType;

    public TxnModel() {
    }

    /**
     * The reads must follow writeToParcel field for field; swapping two would put, say, the amount
     * into the date.
     */
    private TxnModel(Parcel in) {
        narration = in.readString();
        postTxnAmount = in.readString();
        sequence = in.readString();
        transactionDate = in.readString();
        txnAmount = in.readString();
        txnType = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild a TxnModel from a Parcel, for instance when
     * a Bundle holding one is read back.
     */
    public static final Creator<TxnModel> CREATOR = new Creator<TxnModel>() {
        @Override
        public TxnModel createFromParcel(Parcel in) {
            return new TxnModel(in);
        }

        @Override
        public TxnModel[] newArray(int size) {
            return new TxnModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor: narration, post amount,
        // sequence, date, amount, type.
        dest.writeString(narration);
        dest.writeString(postTxnAmount);
        dest.writeString(sequence);
        dest.writeString(transactionDate);
        dest.writeString(txnAmount);
        dest.writeString(txnType);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Nullable public String getNarration() {
        return narration;
    }

    public void setNarration(@Nullable String narration) {
        this.narration = narration;
    }

    @Nullable public String getPostTxnAmount() {
        return postTxnAmount;
    }

    public void setPostTxnAmount(@Nullable String postTxnAmount) {
        this.postTxnAmount = postTxnAmount;
    }

    @Nullable public String getSequence() {
        return sequence;
    }

    public void setSequence(@Nullable String sequence) {
        this.sequence = sequence;
    }

    @Nullable public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(@Nullable String transactionDate) {
        this.transactionDate = transactionDate;
    }

    @Nullable public String getTxnAmount() {
        return txnAmount;
    }

    public void setTxnAmount(@Nullable String txnAmount) {
        this.txnAmount = txnAmount;
    }

    @Nullable public String getTxnType() {
        return txnType;
    }

    public void setTxnType(@Nullable String txnType) {
        this.txnType = txnType;
    }
}
