/*
 * Holds one statement transaction row as text fields that Gson can fill from JSON, where each
 * @SerializedName gives the JSON key for its field. Every value stays a String, so amounts,
 * balances and dates are neither parsed nor checked here. Callers reach each field either
 * directly, since all twelve are public, or through the getter and setter for it, and both routes
 * read and write the same storage. Nothing is set in a constructor, so any key missing from the
 * JSON leaves its field null.
 */
package com.sysara.mahaplus.account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class StatementDetailsModel {

    /**
     * The Java name differs from the JSON key "tranId", so renaming this field does not change the
     * mapping, but changing the annotation does.
     */
    @SerializedName("tranId")
    @Expose
    @Nullable
    public String txnId;

    @SerializedName("tranDate")
    @Expose
    @Nullable
    public String tranDate;

    @SerializedName("serialNo")
    @Expose
    @Nullable
    public String serialNo;

    @SerializedName("tranType")
    @Expose
    @Nullable
    public String tranType;

    @SerializedName("tranSubType")
    @Expose
    @Nullable
    public String tranSubType;

    /**
     * Stored exactly as received: no check limits it to a debit or credit code, and any casing or
     * other text is kept.
     */
    @SerializedName("drCRIndicator")
    @Expose
    @Nullable
    public String drCRIndicator;

    @SerializedName("tranValueDate")
    @Expose
    @Nullable
    public String tranValueDate;

    /**
     * Kept as text, so arithmetic needs parsing first, and a null or malformed value will fail at
     * that point rather than during deserialization.
     */
    @SerializedName("tranAmount")
    @Expose
    @Nullable
    public String tranAmount;

    @SerializedName("tranParticulars")
    @Expose
    @Nullable
    public String tranParticulars;

    @SerializedName("instrumentNumber")
    @Expose
    @Nullable
    public String instrumentNumber;

    /**
     * Carries the running balance as sent, with no link to tranAmount; nothing here recomputes or
     * checks the two against each other.
     */
    @SerializedName("balAfterTran")
    @Expose
    @Nullable
    public String balAfterTran;

    /**
     * Filled from the JSON key "isLastTran" but typed as String, so a JSON boolean or a text value
     * such as "Y" both arrive as text and callers must compare the string themselves.
     */
    @SerializedName("isLastTran")
    @Expose
    @Nullable
    public String lastTran;

    @Nullable
    public final String getBalAfterTran() {
        return this.balAfterTran;
    }

    @Nullable
    public final String getDrCRIndicator() {
        return this.drCRIndicator;
    }

    @Nullable
    public final String getInstrumentNumber() {
        return this.instrumentNumber;
    }

    @Nullable
    public final String getSerialNo() {
        return this.serialNo;
    }

    @Nullable
    public final String getTranAmount() {
        return this.tranAmount;
    }

    @Nullable
    public final String getTranDate() {
        return this.tranDate;
    }

    @Nullable
    public final String getTranParticulars() {
        return this.tranParticulars;
    }

    @Nullable
    public final String getTranSubType() {
        return this.tranSubType;
    }

    @Nullable
    public final String getTranType() {
        return this.tranType;
    }

    @Nullable
    public final String getTranValueDate() {
        return this.tranValueDate;
    }

    @Nullable
    public final String getTxnId() {
        return this.txnId;
    }

    /**
     * Despite the boolean-style name, this returns the raw nullable String from lastTran, so it
     * cannot be used directly as a condition; its setter is setLastTran.
     */
    @Nullable
    public final String isLastTran() {
        return this.lastTran;
    }

    public final void setBalAfterTran(@Nullable String balAfterTran) {
        this.balAfterTran = balAfterTran;
    }

    public final void setDrCRIndicator(@Nullable String drCRIndicator) {
        this.drCRIndicator = drCRIndicator;
    }

    public final void setInstrumentNumber(@Nullable String instrumentNumber) {
        this.instrumentNumber = instrumentNumber;
    }

    public final void setLastTran(@Nullable String lastTran) {
        this.lastTran = lastTran;
    }

    public final void setSerialNo(@Nullable String serialNo) {
        this.serialNo = serialNo;
    }

    public final void setTranAmount(@Nullable String tranAmount) {
        this.tranAmount = tranAmount;
    }

    public final void setTranDate(@Nullable String tranDate) {
        this.tranDate = tranDate;
    }

    public final void setTranParticulars(@Nullable String tranParticulars) {
        this.tranParticulars = tranParticulars;
    }

    public final void setTranSubType(@Nullable String tranSubType) {
        this.tranSubType = tranSubType;
    }

    public final void setTranType(@Nullable String tranType) {
        this.tranType = tranType;
    }

    public final void setTranValueDate(@Nullable String tranValueDate) {
        this.tranValueDate = tranValueDate;
    }

    public final void setTxnId(@Nullable String txnId) {
        this.txnId = txnId;
    }
}
