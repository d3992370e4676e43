/*
 * Carries the inputs of one UPI Lite operation as mutable fields with no validation; liteTxnType
 * is free text, and amount stays in the exact form set, so "10.50" is not reduced to "10.5".
 */
package com.cysazo.models;

import java.io.Serializable;

/**
 * A UPI Lite request (details, onboarding, load, top up, delete) of the account picked.
 */
public class UPILiteRequest implements Serializable {

    private String seqNo;
    private String accountProvider;
    private String amount;
    private String note;
    private String liteTxnType;
    private String lrn;
    /**
     * The only non-String field: serializing a request whose selectedAccount is non-null needs
     * Accounts to be Serializable too, or writeObject throws NotSerializableException.
     */
    private Accounts selectedAccount;

    public String getSeqNo() { return seqNo; }
    public void setSeqNo(String seqNo) { this.seqNo = seqNo; }
    public String getAccountProvider() { return accountProvider; }
    public void setAccountProvider(String accountProvider) { this.accountProvider = accountProvider; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public String getLiteTxnType() { return liteTxnType; }
    public void setLiteTxnType(String liteTxnType) { this.liteTxnType = liteTxnType; }
    public String getLrn() { return lrn; }
    public void setLrn(String lrn) { this.lrn = lrn; }
    public Accounts getSelectedAccount() { return selectedAccount; }
    public void setSelectedAccount(Accounts selectedAccount) { this.selectedAccount = selectedAccount; }
}
