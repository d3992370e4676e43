/*
 * Carries one saved payee as ten independent text fields behind getter and setter pairs, with no
 * validation, so beneVpa, account with ifsc, and upiNumber may each be set or left null in any
 * mix. With no equals or hashCode, two beneficiaries with the same values are still different
 * objects to lists and sets.
 */
package com.cysazo.models;

import java.io.Serializable;

/**
 * A saved payee of list-beneficiary.
 */
public class Beneficiary implements Serializable {

    private String beneName;
    private String beneNickName;
    private String beneVpa;
    private String account;
    private String ifsc;
    private String beneAccRefId;
    private String bankId;
    private String accountType;
    private String upiNumber;
    /**
     * type is free text; the class never checks it against accountType or against which fields are
     * filled.
     */
    private String type;

    public String getBeneName() { return beneName; }
    public void setBeneName(String beneName) { this.beneName = beneName; }
    public String getBeneNickName() { return beneNickName; }
    public void setBeneNickName(String beneNickName) { this.beneNickName = beneNickName; }
    public String getBeneVpa() { return beneVpa; }
    public void setBeneVpa(String beneVpa) { this.beneVpa = beneVpa; }
    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public String getIfsc() { return ifsc; }
    public void setIfsc(String ifsc) { this.ifsc = ifsc; }
    public String getBeneAccRefId() { return beneAccRefId; }
    public void setBeneAccRefId(String beneAccRefId) { this.beneAccRefId = beneAccRefId; }
    public String getBankId() { return bankId; }
    public void setBankId(String bankId) { this.bankId = bankId; }
    public String getAccountType() { return accountType; }
    public void setAccountType(String accountType) { this.accountType = accountType; }
    public String getUpiNumber() { return upiNumber; }
    public void setUpiNumber(String upiNumber) { this.upiNumber = upiNumber; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
