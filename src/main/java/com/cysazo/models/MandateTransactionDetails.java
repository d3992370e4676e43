/*
 * Holds one execution row as nine independent strings behind getter and setter pairs, with no
 * conversion, so amount, status and date come back exactly as set.
 */
package com.cysazo.models;

import java.io.Serializable;

/**
 * One execution of a mandate (get-mandate-history).
 */
public class MandateTransactionDetails implements Serializable {

    private String payer;
    private String payee;
    private String amount;
    private String status;
    /**
     * date is text, so ordering a history by it needs the caller to parse it; string order follows
     * time order only when the format runs from the largest unit to the smallest at fixed width.
     */
    private String date;
    private String txnId;
    private String rrn;
    private String txnType;
    private String note;

    public String getPayer() { return payer; }
    public void setPayer(String payer) { this.payer = payer; }
    public String getPayee() { return payee; }
    public void setPayee(String payee) { this.payee = payee; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getTxnId() { return txnId; }
    public void setTxnId(String txnId) { this.txnId = txnId; }
    public String getRrn() { return rrn; }
    public void setRrn(String rrn) { this.rrn = rrn; }
    public String getTxnType() { return txnType; }
    public void setTxnType(String txnType) { this.txnType = txnType; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
}
