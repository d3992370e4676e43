/*
 * Holds a status result as five independent strings behind getter and setter pairs, stored as
 * given.
 */
package com.cysazo.models;

import java.io.Serializable;

/**
 * The outcome of a transaction status check.
 */
public class StatusCheck implements Serializable {

    private String seqNo;
    /**
     * status and originalTxnResponseCode are separate fields; nothing here derives one from the
     * other, so they can disagree and callers must pick which to test.
     */
    private String status;
    private String originalTxnMessage;
    /**
     * amount is text, so "1.0" and "1.00" are different strings and comparing them needs parsing
     * first.
     */
    private String amount;
    private String originalTxnResponseCode;

    public String getSeqNo() { return seqNo; }
    public void setSeqNo(String seqNo) { this.seqNo = seqNo; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getOriginalTxnMessage() { return originalTxnMessage; }
    public void setOriginalTxnMessage(String originalTxnMessage) { this.originalTxnMessage = originalTxnMessage; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getOriginalTxnResponseCode() { return originalTxnResponseCode; }
    public void setOriginalTxnResponseCode(String originalTxnResponseCode) { this.originalTxnResponseCode = originalTxnResponseCode; }
}
