/*
 * Holds one mandate as twenty-nine strings plus three lists, two of MandateDetails and one of
 * MandateTransactionDetails, all behind plain getter and setter pairs with no checks or derived
 * values. The scalar fields repeat those of MandateDetails, which adds nickName, userAs and an
 * ExecutedMandates object, while this class keeps totalScheduledExecution and remainingMandates at
 * its top level. Nothing copies values between the two types, so adding a field to one does not
 * add it to the other. Each list starts empty, so a list that was never filled reads as empty
 * rather than null.
 */
package com.cysazo.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A mandate as the mandate calls return it; get-all-mandates and get-pending-mandates fill the
 * payer and payee lists, get-mandate-history the executions.
 */
public class Mandate implements Serializable {

    private String umn;
    private String txnId;
    private String mandateName;
    /**
     * amount is text, not a number, so sums or comparisons need parsing by the caller, and values
     * such as "100" and "100.00" are different strings.
     */
    private String amount;
    /**
     * amountRule, frequency, debitDay and debitRule are stored independently; nothing here checks
     * that a debit day fits the frequency.
     */
    private String amountRule;
    private String frequency;
    private String debitDay;
    private String debitRule;
    /**
     * validityStart and validityEnd are strings, so this class never checks their order or whether
     * the mandate is still within them.
     */
    private String validityStart;
    private String validityEnd;
    private String payerVA;
    private String payerName;
    private String payerAccount;
    private String payerIFSC;
    private String payeeVA;
    private String payeeName;
    private String mcc;
    private String purposeCode;
    private String initiationMode;
    private String initiatedBy;
    private String mandateMode;
    /**
     * revokeable, shareToPayee and blockFund are strings, not booleans, so a caller testing them
     * compares text and must decide how to treat null.
     */
    private String revokeable;
    private String shareToPayee;
    private String blockFund;
    private String note;
    private String createdDate;
    private String mandateStatus;
    /**
     * totalScheduledExecution and remainingMandates are separate strings; nothing derives one from
     * the other or from transactionDetailsList, so they can disagree with the size of that list.
     */
    private String totalScheduledExecution;
    private String remainingMandates;
    /**
     * Both role lists hold MandateDetails; nothing here checks that an entry's userAs matches the
     * list it sits in.
     */
    private ArrayList<MandateDetails> userAsPayee = new ArrayList<>();
    private ArrayList<MandateDetails> userAsPayer = new ArrayList<>();
    private ArrayList<MandateTransactionDetails> transactionDetailsList = new ArrayList<>();

    public String getUmn() { return umn; }
    public void setUmn(String umn) { this.umn = umn; }
    public String getTxnId() { return txnId; }
    public void setTxnId(String txnId) { this.txnId = txnId; }
    public String getMandateName() { return mandateName; }
    public void setMandateName(String mandateName) { this.mandateName = mandateName; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getAmountRule() { return amountRule; }
    public void setAmountRule(String amountRule) { this.amountRule = amountRule; }
    public String getFrequency() { return frequency; }
    public void setFrequency(String frequency) { this.frequency = frequency; }
    public String getDebitDay() { return debitDay; }
    public void setDebitDay(String debitDay) { this.debitDay = debitDay; }
    public String getDebitRule() { return debitRule; }
    public void setDebitRule(String debitRule) { this.debitRule = debitRule; }
    public String getValidityStart() { return validityStart; }
    public void setValidityStart(String validityStart) { this.validityStart = validityStart; }
    public String getValidityEnd() { return validityEnd; }
    public void setValidityEnd(String validityEnd) { this.validityEnd = validityEnd; }
    public String getPayerVA() { return payerVA; }
    public void setPayerVA(String payerVA) { this.payerVA = payerVA; }
    public String getPayerName() { return payerName; }
    public void setPayerName(String payerName) { this.payerName = payerName; }
    public String getPayerAccount() { return payerAccount; }
    public void setPayerAccount(String payerAccount) { this.payerAccount = payerAccount; }
    public String getPayerIFSC() { return payerIFSC; }
    public void setPayerIFSC(String payerIFSC) { this.payerIFSC = payerIFSC; }
    public String getPayeeVA() { return payeeVA; }
    public void setPayeeVA(String payeeVA) { this.payeeVA = payeeVA; }
    public String getPayeeName() { return payeeName; }
    public void setPayeeName(String payeeName) { this.payeeName = payeeName; }
    public String getMcc() { return mcc; }
    public void setMcc(String mcc) { this.mcc = mcc; }
    public String getPurposeCode() { return purposeCode; }
    public void setPurposeCode(String purposeCode) { this.purposeCode = purposeCode; }
    public String getInitiationMode() { return initiationMode; }
    public void setInitiationMode(String initiationMode) { this.initiationMode = initiationMode; }
    public String getInitiatedBy() { return initiatedBy; }
    public void setInitiatedBy(String initiatedBy) { this.initiatedBy = initiatedBy; }
    public String getMandateMode() { return mandateMode; }
    public void setMandateMode(String mandateMode) { this.mandateMode = mandateMode; }
    public String getRevokeable() { return revokeable; }
    public void setRevokeable(String revokeable) { this.revokeable = revokeable; }
    public String getShareToPayee() { return shareToPayee; }
    public void setShareToPayee(String shareToPayee) { this.shareToPayee = shareToPayee; }
    public String getBlockFund() { return blockFund; }
    public void setBlockFund(String blockFund) { this.blockFund = blockFund; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public String getCreatedDate() { return createdDate; }
    public void setCreatedDate(String createdDate) { this.createdDate = createdDate; }
    public String getMandateStatus() { return mandateStatus; }
    public void setMandateStatus(String mandateStatus) { this.mandateStatus = mandateStatus; }
    public String getTotalScheduledExecution() { return totalScheduledExecution; }
    public void setTotalScheduledExecution(String totalScheduledExecution) { this.totalScheduledExecution = totalScheduledExecution; }
    public String getRemainingMandates() { return remainingMandates; }
    public void setRemainingMandates(String remainingMandates) { this.remainingMandates = remainingMandates; }
    /**
     * The three list getters return the held list itself, so a caller that adds to it changes this
     * mandate; the setters keep the passed list without copying, and may also store null.
     */
    public ArrayList<MandateDetails> getUserAsPayee() { return userAsPayee; }
    public void setUserAsPayee(ArrayList<MandateDetails> userAsPayee) { this.userAsPayee = userAsPayee; }
    public ArrayList<MandateDetails> getUserAsPayer() { return userAsPayer; }
    public void setUserAsPayer(ArrayList<MandateDetails> userAsPayer) { this.userAsPayer = userAsPayer; }
    public ArrayList<MandateTransactionDetails> getTransactionDetailsList() { return transactionDetailsList; }
    public void setTransactionDetailsList(ArrayList<MandateTransactionDetails> transactionDetailsList) { this.transactionDetailsList = transactionDetailsList; }
}
