/*
 * Carries two nullable strings, accountRefNumber and lrn, stored exactly as set; nothing checks
 * that both are present before the object is used.
 */
package com.cysazo.models;

import java.io.Serializable;

/**
 * Asks the balance of a UPI Lite account.
 */
public class GetUPILiteBalanceRequest implements Serializable {

    private String accountRefNumber;
    private String lrn;

    public String getAccountRefNumber() { return accountRefNumber; }
    public void setAccountRefNumber(String accountRefNumber) { this.accountRefNumber = accountRefNumber; }
    public String getLrn() { return lrn; }
    public void setLrn(String lrn) { this.lrn = lrn; }
}
