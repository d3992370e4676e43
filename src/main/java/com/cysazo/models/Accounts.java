/*
 * Holds one account record as nineteen text fields plus a list of AllowedCredentials, each read
 * and written only through its matching getter and setter pair, with no checks, conversion or
 * derived values. Every String stays null until its setter runs, so callers must null-check before
 * comparing or parsing one. Because no serialVersionUID is declared, Java derives one from the
 * class's fields and methods, so adding, removing or retyping a member makes instances serialized
 * before the change fail to load.
 */
package com.cysazo.models;

import com.cysazo.network.response.AllowedCredentials;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A bank account linked to the UPI profile, as list-accounts and the profile details return it.
 */
public class Accounts implements Serializable {

    private String account;
    private String accRefNumber;
    private String name;
    private String ifsc;
    private String mmid;
    private String accountType;
    /**
     * The underscore names carry into the accessors, so JavaBeans introspection sees properties
     * such as account_provider_id, unlike camel-case neighbours such as accRefNumber; renaming the
     * field and its accessors changes that property name.
     */
    private String account_provider_id;
    private String account_provider_name;
    private String va;
    /**
     * defaultVa, default_debit and default_credit are plain text with no link between them;
     * setting one never updates the others.
     */
    private String defaultVa;
    private String default_debit;
    private String default_credit;
    private String aeba;
    private String mbeba;
    private String aadhaarNo;
    private String bankId;
    /**
     * allowGlobalTxn and the two global dates are independent strings; nothing here checks that
     * the start comes before the end or that the dates are set when the flag is.
     */
    private String allowGlobalTxn;
    private String globalStartDate;
    private String globalEndDate;
    /**
     * Starts as an empty list, so a new object returns an empty list rather than null; the setter
     * can still store null.
     */
    private ArrayList<AllowedCredentials> allowedCredentials = new ArrayList<>();

    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public String getAccRefNumber() { return accRefNumber; }
    public void setAccRefNumber(String accRefNumber) { this.accRefNumber = accRefNumber; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIfsc() { return ifsc; }
    public void setIfsc(String ifsc) { this.ifsc = ifsc; }
    public String getMmid() { return mmid; }
    public void setMmid(String mmid) { this.mmid = mmid; }
    public String getAccountType() { return accountType; }
    public void setAccountType(String accountType) { this.accountType = accountType; }
    public String getAccount_provider_id() { return account_provider_id; }
    public void setAccount_provider_id(String account_provider_id) { this.account_provider_id = account_provider_id; }
    public String getAccount_provider_name() { return account_provider_name; }
    public void setAccount_provider_name(String account_provider_name) { this.account_provider_name = account_provider_name; }
    public String getVa() { return va; }
    public void setVa(String va) { this.va = va; }
    public String getDefaultVa() { return defaultVa; }
    public void setDefaultVa(String defaultVa) { this.defaultVa = defaultVa; }
    public String getDefault_debit() { return default_debit; }
    public void setDefault_debit(String default_debit) { this.default_debit = default_debit; }
    public String getDefault_credit() { return default_credit; }
    public void setDefault_credit(String default_credit) { this.default_credit = default_credit; }
    public String getAeba() { return aeba; }
    public void setAeba(String aeba) { this.aeba = aeba; }
    public String getMbeba() { return mbeba; }
    public void setMbeba(String mbeba) { this.mbeba = mbeba; }
    public String getAadhaarNo() { return aadhaarNo; }
    public void setAadhaarNo(String aadhaarNo) { this.aadhaarNo = aadhaarNo; }
    public String getBankId() { return bankId; }
    public void setBankId(String bankId) { this.bankId = bankId; }
    public String getAllowGlobalTxn() { return allowGlobalTxn; }
    public void setAllowGlobalTxn(String allowGlobalTxn) { this.allowGlobalTxn = allowGlobalTxn; }
    public String getGlobalStartDate() { return globalStartDate; }
    public void setGlobalStartDate(String globalStartDate) { this.globalStartDate = globalStartDate; }
    public String getGlobalEndDate() { return globalEndDate; }
    public void setGlobalEndDate(String globalEndDate) { this.globalEndDate = globalEndDate; }
    /**
     * Returns the held list itself, so adding or removing through it changes this object, and a
     * list passed to the setter stays shared with the caller.
     */
    public ArrayList<AllowedCredentials> getAllowedCredentials() { return allowedCredentials; }
    public void setAllowedCredentials(ArrayList<AllowedCredentials> allowedCredentials) { this.allowedCredentials = allowedCredentials; }
}
