/*
 * Holds one provider entry as six nullable strings behind getter and setter pairs, with no checks
 * or conversion.
 */
package com.cysazo.models;

import java.io.Serializable;

/**
 * A bank that offers UPI accounts (list-account-providers).
 */
public class Providers implements Serializable {

    private String id;
    private String accountProvider;
    private String name;
    private String ifsc;
    /**
     * Spelled aadhar here but aadhaar in Accounts, so a search across the models must try both
     * spellings; its value is text, not a boolean.
     */
    private String aadharOTP;
    private String regMobFormat;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getAccountProvider() { return accountProvider; }
    public void setAccountProvider(String accountProvider) { this.accountProvider = accountProvider; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIfsc() { return ifsc; }
    public void setIfsc(String ifsc) { this.ifsc = ifsc; }
    public String getAadharOTP() { return aadharOTP; }
    public void setAadharOTP(String aadharOTP) { this.aadharOTP = aadharOTP; }
    public String getRegMobFormat() { return regMobFormat; }
    public void setRegMobFormat(String regMobFormat) { this.regMobFormat = regMobFormat; }
}
