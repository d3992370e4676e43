/*
 * Plain holder for one personalised limit record: identifiers, a transaction type, and amount and
 * attempt values, all as nullable Strings. Each has a public field plus a getter and setter. The
 * field set matches SetPersonaliseLimitModel name for name, so values can be copied across one
 * accessor at a time without conversion.
 */
package com.sysara.mahaplus.hamburgernavigation.model;

import org.jetbrains.annotations.Nullable;

public final class PersonaliseLimitModel
{
    /**
     * Even id is a String here, unlike the int ids in the notification models.
     */
    @Nullable
    public String id ;
    @Nullable
    public String customerId;
    @Nullable
    public String mobileNo ;
    @Nullable
    public String transactionType;
    /**
     * Amounts are text, and nothing here keeps minimumAmount below perTransactionAmountLimit or
     * either below transactionDailyLimit.
     */
    @Nullable
    public String minimumAmount ;
    @Nullable
    public String transactionDailyLimit ;
    @Nullable
    public String perTransactionAmountLimit ;
    @Nullable
    public String perDayTransactionAttempts ;
    @Nullable
    public String lastUpdatedBy;
    /**
     * Timestamp kept as raw text with no format enforced.
     */
    @Nullable
    public String lastUpdatedTime;

    /**
     * Accessors are ordered alphabetically by property rather than by field order; each is a bare
     * read or write.
     */
    @Nullable
    public final String getCustomerId() {
        return customerId;
    }

    /**
     * Setters accept null and any text, so passing null clears a value.
     */
    public final void setCustomerId(@Nullable String str) {
        customerId = str;
    }

    @Nullable
    public final  String getId() {
        return id;
    }

    public final void setId(@Nullable String str) {
        id = str;
    }

    @Nullable
    public final String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public final void setLastUpdatedBy(@Nullable String str) {
        lastUpdatedBy = str;
    }

    @Nullable
    public final String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public final void setLastUpdatedTime(@Nullable String str) {
        lastUpdatedTime = str;
    }

    @Nullable
    public final String getMinimumAmount() {
        return minimumAmount;
    }

    public final void setMinimumAmount(@Nullable String str) {
        minimumAmount = str;
    }

    @Nullable
    public final String getMobileNo() {
        return mobileNo;
    }

    public final void setMobileNo(@Nullable String str) {
        mobileNo = str;
    }

    @Nullable
    public final String getPerDayTransactionAttempts() {
        return perDayTransactionAttempts;
    }

    public final void setPerDayTransactionAttempts(@Nullable String str) {
        perDayTransactionAttempts = str;
    }

    @Nullable
    public final String getPerTransactionAmountLimit() {
        return perTransactionAmountLimit;
    }

    public final void setPerTransactionAmountLimit(@Nullable String str) {
        perTransactionAmountLimit = str;
    }

    @Nullable
    public final String getTransactionDailyLimit() {
        return transactionDailyLimit;
    }

    public final void setTransactionDailyLimit(@Nullable String str) {
        transactionDailyLimit = str;
    }

    @Nullable
    public final String getTransactionType() {
        return transactionType;
    }

    public final void setTransactionType(@Nullable String str) {
        transactionType = str;
    }

}
