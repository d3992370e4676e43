/*
 * Keeps one Lite account as six nullable strings set through setters, with no conversion or
 * checks, so upiLiteStatus is compared as text by whoever reads it.
 */
package com.cysazo.models;

import java.io.Serializable;

/**
 * The UPI Lite account of the profile (get-upi-lite-details).
 */
public class LiteDetails implements Serializable {

    /**
     * The reference is named accountRefNo here but accountRefNumber in GetUPILiteBalanceRequest,
     * so moving values between the two classes is a field-by-field copy.
     */
    private String accountRefNo;
    private String lrn;
    private String va;
    private String upiLiteStatus;
    private String accountNumber;
    private String accountProviderName;

    public String getAccountRefNo() { return accountRefNo; }
    public void setAccountRefNo(String accountRefNo) { this.accountRefNo = accountRefNo; }
    public String getLrn() { return lrn; }
    public void setLrn(String lrn) { this.lrn = lrn; }
    public String getVa() { return va; }
    public void setVa(String va) { this.va = va; }
    public String getUpiLiteStatus() { return upiLiteStatus; }
    public void setUpiLiteStatus(String upiLiteStatus) { this.upiLiteStatus = upiLiteStatus; }
    public String getAccountNumber() { return accountNumber; }
    public void setAccountNumber(String accountNumber) { this.accountNumber = accountNumber; }
    public String getAccountProviderName() { return accountProviderName; }
    public void setAccountProviderName(String accountProviderName) { this.accountProviderName = accountProviderName; }
}
