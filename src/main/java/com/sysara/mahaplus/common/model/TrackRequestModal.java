/*
 * Data object for one tracked request that Gson reads from and writes to JSON. Each field maps to
 * a JSON key of the same name through @SerializedName and is marked @Expose, so it stays included
 * even when Gson is set to handle only exposed fields. All values except id are nullable strings,
 * including the timestamps, which are kept exactly as received with no parsing. Implementing
 * Serializable lets instances be written whole with Java object serialization.
 */
package com.sysara.mahaplus.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class TrackRequestModal implements Serializable {
    @SerializedName("bankComment")
    @Expose
    @Nullable
    private String bankComment;
    @SerializedName("channel")
    @Expose
    @Nullable
    private String channel;
    /**
     * The closed, created and updated times are raw strings with no enforced format, so comparing
     * or sorting them needs parsing by the caller.
     */
    @SerializedName("closedTime")
    @Expose
    @Nullable
    private String closedTime;
    @SerializedName("createdTime")
    @Expose
    @Nullable
    private String createdTime;
    @SerializedName("description")
    @Expose
    @Nullable
    private String description;
    @SerializedName("deviceId")
    @Expose
    @Nullable
    private String deviceId;
    /**
     * A primitive int, so when the JSON has no id key, or has "id": null, Gson leaves it at 0
     * rather than null, and a real 0 looks the same as a missing id.
     */
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * Holds whatever string the JSON supplies for image; this class does not decode or check it.
     */
    @SerializedName("image")
    @Expose
    @Nullable
    private String image;
    /**
     * metaData is one opaque string; any structure inside it is left for the caller to parse.
     */
    @SerializedName("metaData")
    @Expose
    @Nullable
    private String metaData;
    @SerializedName("mobileNo")
    @Expose
    @Nullable
    private String mobileNo;
    @SerializedName("product")
    @Expose
    @Nullable
    private String product;
    @SerializedName("requestNo")
    @Expose
    @Nullable
    private String requestNo;
    @SerializedName("requestType")
    @Expose
    @Nullable
    private String requestType;
    /**
     * status is free text; this class accepts any value, including null.
     */
    @SerializedName("status")
    @Expose
    @Nullable
    private String status;
    @SerializedName("updatedTime")
    @Expose
    @Nullable
    private String updatedTime;
    @SerializedName("userComment")
    @Expose
    @Nullable
    private String userComment;

    @Nullable
    public final String getBankComment() {
        return this.bankComment;
    }

    /**
     * The setters overwrite the field without checks, so passing null clears a value that Gson had
     * filled.
     */
    public final void setBankComment(@Nullable String bankComment) {
        this.bankComment = bankComment;
    }

    @Nullable
    public final String getChannel() {
        return this.channel;
    }

    public final void setChannel(@Nullable String channel) {
        this.channel = channel;
    }

    @Nullable
    public final String getClosedTime() {
        return this.closedTime;
    }

    public final void setClosedTime(@Nullable String closedTime) {
        this.closedTime = closedTime;
    }

    @Nullable
    public final String getCreatedTime() {
        return this.createdTime;
    }

    public final void setCreatedTime(@Nullable String createdTime) {
        this.createdTime = createdTime;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    @Nullable
    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(@Nullable String deviceId) {
        this.deviceId = deviceId;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Setting id to 0 cannot be told apart later from an id that was never received.
     */
    public final void setId(int id) {
        this.id = id;
    }

    @Nullable
    public final String getImage() {
        return this.image;
    }

    public final void setImage(@Nullable String image) {
        this.image = image;
    }

    @Nullable
    public final String getMetaData() {
        return this.metaData;
    }

    public final void setMetaData(@Nullable String metaData) {
        this.metaData = metaData;
    }

    @Nullable
    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final void setMobileNo(@Nullable String mobileNo) {
        this.mobileNo = mobileNo;
    }

    @Nullable
    public final String getProduct() {
        return this.product;
    }

    public final void setProduct(@Nullable String product) {
        this.product = product;
    }

    @Nullable
    public final String getRequestNo() {
        return this.requestNo;
    }

    public final void setRequestNo(@Nullable String requestNo) {
        this.requestNo = requestNo;
    }

    @Nullable
    public final String getRequestType() {
        return this.requestType;
    }

    public final void setRequestType(@Nullable String requestType) {
        this.requestType = requestType;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(@Nullable String status) {
        this.status = status;
    }

    @Nullable
    public final String getUpdatedTime() {
        return this.updatedTime;
    }

    public final void setUpdatedTime(@Nullable String updatedTime) {
        this.updatedTime = updatedTime;
    }

    @Nullable
    public final String getUserComment() {
        return this.userComment;
    }

    /**
     * userComment and bankComment map to separate JSON keys and are stored independently of each
     * other.
     */
    public final void setUserComment(@Nullable String userComment) {
        this.userComment = userComment;
    }
}
