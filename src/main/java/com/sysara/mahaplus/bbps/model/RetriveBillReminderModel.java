package com.sysara.mahaplus.bbps.model;

import org.jetbrains.annotations.Nullable;

/**
 * Holds one saved bill reminder: the biller, who created it and when, the customer and mobile
 * number, a nickname, the reminder date and a status. All twelve fields are nullable Strings with
 * plain getters and setters. Nothing here parses, validates or links them. A reminder with no data
 * set returns null from every getter.
 */
public final class RetriveBillReminderModel {

    /**
     * All authenticator data sits in one String; if it packs several values, splitting them is
     * left to the caller.
     */
    @Nullable
    private String authenticators;

    @Nullable
    private String billerCategory;

    @Nullable
    private String billerId;

    @Nullable
    private String billerLogo;

    @Nullable
    private String billerName;

    @Nullable
    private String createdBy;

    /**
     * Timestamps are kept as text with no format check, so ordering reminders by time means
     * parsing createdTime or reminderDate first.
     */
    @Nullable
    private String createdTime;

    @Nullable
    private String customerId;

    /**
     * Stored as given, with no normalisation of spaces, prefixes or length.
     */
    @Nullable
    private String mobileNo;

    @Nullable
    private String nickName;

    @Nullable
    private String reminderDate;

    /**
     * Free text status; callers match exact strings, and null means the value was never set.
     */
    @Nullable
    private String status;

    @Nullable
    public final String getAuthenticators() {
        return this.authenticators;
    }

    @Nullable
    public final String getBillerCategory() {
        return this.billerCategory;
    }

    @Nullable
    public final String getBillerId() {
        return this.billerId;
    }

    @Nullable
    public final String getBillerLogo() {
        return this.billerLogo;
    }

    @Nullable
    public final String getBillerName() {
        return this.billerName;
    }

    @Nullable
    public final String getCreatedBy() {
        return this.createdBy;
    }

    @Nullable
    public final String getCreatedTime() {
        return this.createdTime;
    }

    @Nullable
    public final String getCustomerId() {
        return this.customerId;
    }

    @Nullable
    public final String getMobileNo() {
        return this.mobileNo;
    }

    @Nullable
    public final String getNickName() {
        return this.nickName;
    }

    @Nullable
    public final String getReminderDate() {
        return this.reminderDate;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    public final void setAuthenticators(@Nullable String authenticators) {
        this.authenticators = authenticators;
    }

    public final void setBillerCategory(@Nullable String billerCategory) {
        this.billerCategory = billerCategory;
    }

    public final void setBillerId(@Nullable String billerId) {
        this.billerId = billerId;
    }

    public final void setBillerLogo(@Nullable String billerLogo) {
        this.billerLogo = billerLogo;
    }

    public final void setBillerName(@Nullable String billerName) {
        this.billerName = billerName;
    }

    public final void setCreatedBy(@Nullable String createdBy) {
        this.createdBy = createdBy;
    }

    public final void setCreatedTime(@Nullable String createdTime) {
        this.createdTime = createdTime;
    }

    public final void setCustomerId(@Nullable String customerId) {
        this.customerId = customerId;
    }

    public final void setMobileNo(@Nullable String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public final void setNickName(@Nullable String nickName) {
        this.nickName = nickName;
    }

    public final void setReminderDate(@Nullable String reminderDate) {
        this.reminderDate = reminderDate;
    }

    public final void setStatus(@Nullable String status) {
        this.status = status;
    }

}
