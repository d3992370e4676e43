/*
 * Gson-bound record of one notification. Each private field names its JSON key through
 * @SerializedName and carries @Expose. Gson fills private fields by reflection, so deserializing
 * needs no setters. Other code reads and writes the values only through the getters and setters.
 */
package com.sysara.mahaplus.hamburgernavigation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class NotificationModel
{
    @SerializedName("entityId")
    @Expose
    @Nullable private  String entityId;

    @SerializedName("guid")
    @Expose
    @Nullable private String guid;

    /**
     * Primitive int, so a missing id key leaves it at 0.
     */
    @SerializedName("id")
    @Expose
    private int id;

    /**
     * Stored as text, so leading zeros or a + prefix survive; the value is not validated.
     */
    @SerializedName("mobileNo")
    @Expose
    @Nullable private String mobileNo;

    /**
     * Timestamp kept as unparsed text.
     */
    @SerializedName("notificationTime")
    @Expose
    @Nullable private String notificationTime;

    /**
     * Read state is a nullable String, not a boolean; this class sets no rule for its values, so
     * callers must compare text.
     */
    @SerializedName("readFlag")
    @Expose
    @Nullable private String readFlag;

    @SerializedName("refId")
    @Expose
    @Nullable private String refId;

    /**
     * Message body kept as received; no length limit or trimming is applied.
     */
    @SerializedName("smsText")
    @Expose
    @Nullable private String smsText;

    @SerializedName("status")
    @Expose
    @Nullable private String status;

    @SerializedName("transactionType")
    @Expose
    @Nullable private String transactionType;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    @Nullable
    public final String getEntityId() {
        return entityId;
    }

    public final void setEntityId(@Nullable String entityId) {
        this.entityId = entityId;
    }

    @Nullable
    public final String getGuid() {
        return guid;
    }

    public final void setGuid(@Nullable String guid) {
        this.guid = guid;
    }

    @Nullable
    public final String getMobileNo() {
        return mobileNo;
    }

    public final void setMobileNo(@Nullable String mobileNo) {
        this.mobileNo = mobileNo;
    }

    @Nullable
    public final String getNotificationTime() {
        return notificationTime;
    }

    public final void setNotificationTime(@Nullable String notificationTime) {
        this.notificationTime = notificationTime;
    }

    @Nullable
    public final String getReadFlag() {
        return readFlag;
    }

    public final void setReadFlag(@Nullable String readFlag) {
        this.readFlag = readFlag;
    }

    @Nullable
    public final String getRefId() {
        return refId;
    }

    public final void setRefId(@Nullable String refId) {
        this.refId = refId;
    }

    @Nullable
    public final String getSmsText() {
        return smsText;
    }

    public final void setSmsText(@Nullable String smsText) {
        this.smsText = smsText;
    }

    @Nullable
    public final String getStatus() {
        return status;
    }

    public final void setStatus(@Nullable String status) {
        this.status = status;
    }

    @Nullable
    public final String getTransactionType() {
        return transactionType;
    }

    public final void setTransactionType(@Nullable String transactionType) {
        this.transactionType = transactionType;
    }




}
