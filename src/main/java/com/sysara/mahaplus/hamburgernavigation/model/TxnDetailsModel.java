/*
 * Holds one transaction's details as Gson reads them from JSON: each field is bound to a fixed key
 * through @SerializedName and has a plain getter and setter pair. Every value, including amount
 * and date, is kept as the raw text received, and any field whose key is absent stays null. The
 * class is Serializable, so a filled instance can be written whole with Java serialization.
 */
package com.sysara.mahaplus.hamburgernavigation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class TxnDetailsModel implements Serializable {
    @Expose
    @SerializedName("BeneficiaryName")
    @Nullable
    private String beneficiaryName;

    @Expose
    @SerializedName("CurrentStatus")
    @Nullable
    private String currentStatus;

    @Expose
    @SerializedName("DestinationBank")
    @Nullable
    private String destinationBank;

    @Expose
    @SerializedName("FromAccount")
    @Nullable
    private String fromAccount;

    /**
     * Unlike the other keys this one starts lower case; Gson matches keys case-sensitively, so a
     * response sending "IfscCode" would leave this field null.
     */
    @Expose
    @SerializedName("ifscCode")
    @Nullable
    private String ifscCode;

    @Expose
    @SerializedName("ToAccount")
    @Nullable
    private String toAccount;

    /**
     * Stored as text, not a number, so no rounding or parsing happens here; any arithmetic needs
     * an explicit parse, which throws NumberFormatException on non-numeric text.
     */
    @Expose
    @SerializedName("TransactionAmount")
    @Nullable
    private String transactionAmount;

    @Expose
    @SerializedName("TransactionDate")
    @Nullable
    private String transactionDate;

    @Expose
    @SerializedName("TransactionRefNo")
    @Nullable
    private String transactionRefNo;

    @Nullable
    public final String getBeneficiaryName() {
        return this.beneficiaryName;
    }

    @Nullable
    public final String getCurrentStatus() {
        return this.currentStatus;
    }

    @Nullable
    public final String getDestinationBank() {
        return this.destinationBank;
    }

    @Nullable
    public final String getFromAccount() {
        return this.fromAccount;
    }

    @Nullable
    public final String getIfscCode() {
        return this.ifscCode;
    }

    @Nullable
    public final String getToAccount() {
        return this.toAccount;
    }

    @Nullable
    public final String getTransactionAmount() {
        return this.transactionAmount;
    }

    @Nullable
    public final String getTransactionDate() {
        return this.transactionDate;
    }

    @Nullable
    public final String getTransactionRefNo() {
        return this.transactionRefNo;
    }

    public final void setBeneficiaryName(@Nullable String value) {
        this.beneficiaryName = value;
    }

    public final void setCurrentStatus(@Nullable String value) {
        this.currentStatus = value;
    }

    public final void setDestinationBank(@Nullable String value) {
        this.destinationBank = value;
    }

    public final void setFromAccount(@Nullable String value) {
        this.fromAccount = value;
    }

    public final void setIfscCode(@Nullable String value) {
        this.ifscCode = value;
    }

    public final void setToAccount(@Nullable String value) {
        this.toAccount = value;
    }

    public final void setTransactionAmount(@Nullable String value) {
        this.transactionAmount = value;
    }

    public final void setTransactionDate(@Nullable String value) {
        this.transactionDate = value;
    }

    public final void setTransactionRefNo(@Nullable String value) {
        this.transactionRefNo = value;
    }
}
