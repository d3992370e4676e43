/*
 * Holds one transaction entry as plain mutable state: each field is read and written only through
 * its getter and setter, with no checks or conversion in between. Every value except liteTxn is
 * text, so amounts and the date keep exactly the form they were set in. The class is Serializable
 * with no declared serialVersionUID, so its stream id is derived from the class shape. Adding,
 * removing or retyping a field therefore makes earlier serialized copies fail to read back.
 */
package com.cysazo.models;

import java.io.Serializable;

/**
 * One transaction of get-transaction-history.
 */
public class TrnHistory implements Serializable {

    /**
     * Each String field is null until its setter runs, so a reader must allow null for any value
     * the source did not fill.
     */
    private String seqNo;
    private String type;
    private String status;
    private String amount;
    /**
     * amount, baseAmount and baseCurrency are kept side by side with no link between them; nothing
     * here converts one into another or checks that they agree.
     */
    private String baseAmount;
    private String baseCurrency;
    private String date;
    private String note;
    private String payerName;
    private String payerVa;
    private String payerType;
    private String payerAccountType;
    private String payerMaskedAccount;
    private String payeeName;
    private String payeeVa;
    private String payeeType;
    private String rrn;
    private String reason;
    private String txnType;
    /**
     * The only primitive field: if never set it reads false rather than null, so an absent value
     * and an explicit false look the same through isLiteTxn.
     */
    private boolean liteTxn;

    public String getSeqNo() { return seqNo; }
    public void setSeqNo(String seqNo) { this.seqNo = seqNo; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getBaseAmount() { return baseAmount; }
    public void setBaseAmount(String baseAmount) { this.baseAmount = baseAmount; }
    public String getBaseCurrency() { return baseCurrency; }
    public void setBaseCurrency(String baseCurrency) { this.baseCurrency = baseCurrency; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public String getPayerName() { return payerName; }
    public void setPayerName(String payerName) { this.payerName = payerName; }
    public String getPayerVa() { return payerVa; }
    public void setPayerVa(String payerVa) { this.payerVa = payerVa; }
    public String getPayerType() { return payerType; }
    public void setPayerType(String payerType) { this.payerType = payerType; }
    public String getPayerAccountType() { return payerAccountType; }
    public void setPayerAccountType(String payerAccountType) { this.payerAccountType = payerAccountType; }
    public String getPayerMaskedAccount() { return payerMaskedAccount; }
    public void setPayerMaskedAccount(String payerMaskedAccount) { this.payerMaskedAccount = payerMaskedAccount; }
    public String getPayeeName() { return payeeName; }
    public void setPayeeName(String payeeName) { this.payeeName = payeeName; }
    public String getPayeeVa() { return payeeVa; }
    public void setPayeeVa(String payeeVa) { this.payeeVa = payeeVa; }
    public String getPayeeType() { return payeeType; }
    public void setPayeeType(String payeeType) { this.payeeType = payeeType; }
    public String getRrn() { return rrn; }
    public void setRrn(String rrn) { this.rrn = rrn; }
    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }
    public String getTxnType() { return txnType; }
    public void setTxnType(String txnType) { this.txnType = txnType; }
    public boolean isLiteTxn() { return liteTxn; }
    public void setLiteTxn(boolean liteTxn) { this.liteTxn = liteTxn; }
}
