/*
 * Holds one waiting request as eighteen independent strings set and read through getter and setter
 * pairs, with no validation, conversion or derived values. Without equals or hashCode, two objects
 * with the same seqNo are still different entries in a set or list.
 */
package com.cysazo.models;

import java.io.Serializable;

/**
 * A collect request waiting for the user's approval (get-pending-requests).
 */
public class PendingTransaction implements Serializable {

    /**
     * seqNo and upiTranlogId are separate identifiers; nothing here links or checks them.
     */
    private String seqNo;
    private String upiTranlogId;
    private String type;
    /**
     * direction, type and status are free text, so callers pick entries by string comparison;
     * nothing here restricts the values.
     */
    private String direction;
    private String status;
    private String amount;
    private String note;
    private String date;
    /**
     * expireAfter is a string and this class never compares it to the clock, so an expired request
     * stays as it is until the caller checks.
     */
    private String expireAfter;
    private String payeeName;
    private String payeeVa;
    private String payeeType;
    /**
     * payeeVerifiedMerchant is text rather than a boolean, so a caller must decide how to treat
     * null or unexpected values.
     */
    private String payeeVerifiedMerchant;
    private String payerVa;
    private String payerAccount;
    private String initiationMode;
    private String purposeCode;
    /**
     * umn stays null unless set; nothing here looks up a Mandate with the same value.
     */
    private String umn;

    public String getSeqNo() { return seqNo; }
    public void setSeqNo(String seqNo) { this.seqNo = seqNo; }
    public String getUpiTranlogId() { return upiTranlogId; }
    public void setUpiTranlogId(String upiTranlogId) { this.upiTranlogId = upiTranlogId; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getDirection() { return direction; }
    public void setDirection(String direction) { this.direction = direction; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getExpireAfter() { return expireAfter; }
    public void setExpireAfter(String expireAfter) { this.expireAfter = expireAfter; }
    public String getPayeeName() { return payeeName; }
    public void setPayeeName(String payeeName) { this.payeeName = payeeName; }
    public String getPayeeVa() { return payeeVa; }
    public void setPayeeVa(String payeeVa) { this.payeeVa = payeeVa; }
    public String getPayeeType() { return payeeType; }
    public void setPayeeType(String payeeType) { this.payeeType = payeeType; }
    public String getPayeeVerifiedMerchant() { return payeeVerifiedMerchant; }
    public void setPayeeVerifiedMerchant(String payeeVerifiedMerchant) { this.payeeVerifiedMerchant = payeeVerifiedMerchant; }
    public String getPayerVa() { return payerVa; }
    public void setPayerVa(String payerVa) { this.payerVa = payerVa; }
    public String getPayerAccount() { return payerAccount; }
    public void setPayerAccount(String payerAccount) { this.payerAccount = payerAccount; }
    public String getInitiationMode() { return initiationMode; }
    public void setInitiationMode(String initiationMode) { this.initiationMode = initiationMode; }
    public String getPurposeCode() { return purposeCode; }
    public void setPurposeCode(String purposeCode) { this.purposeCode = purposeCode; }
    public String getUmn() { return umn; }
    public void setUmn(String umn) { this.umn = umn; }
}
