/*
 * Gson-bound record of one admin notification. Each field pairs @SerializedName, which names its
 * JSON key, with @Expose, which only matters when Gson is built to require it. Except for the int
 * id, every value is a nullable String, so dates, colour and priority arrive as raw text that is
 * never parsed or checked here. Fields are public and also have plain getters and setters, so code
 * may use either path and both see the same value.
 */
package com.sysara.mahaplus.hamburgernavigation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class AdminNotificationModel
{
    /**
     * Primitive int, so a payload without an id key leaves it at 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    public int id;

    /**
     * Like every String field here, Gson leaves it null when the key is missing or set to JSON
     * null.
     */
    @SerializedName("title")
    @Expose
    @Nullable
    public String title;

    @SerializedName("text")
    @Expose
    @Nullable
    public String text;

    /**
     * Kept as raw text; this class applies and enforces no date format.
     */
    @SerializedName("startDate")
    @Expose
    @Nullable
    public String startDate;

    /**
     * Also an unparsed string, so comparing it with startDate or the current time needs the caller
     * to parse both first.
     */
    @SerializedName("expiryDate")
    @Expose
    @Nullable
    public String expiryDate;

    /**
     * Stored as given; no URL syntax is checked.
     */
    @SerializedName("url")
    @Expose
    @Nullable
    public String url;

    @SerializedName("frequency")
    @Expose
    @Nullable
    public String frequency;

    @SerializedName("module")
    @Expose
    @Nullable
    public String module;

    /**
     * Plain string; nothing here decides whether it is a link, a name or encoded data.
     */
    @SerializedName("image")
    @Expose
    @Nullable
    public String image;

    @SerializedName("customerType")
    @Expose
    @Nullable
    public String customerType;

    @SerializedName("notificationType")
    @Expose
    @Nullable
    public String notificationType;

    /**
     * Stored as given; no colour format is validated.
     */
    @SerializedName("color")
    @Expose
    @Nullable
    public String color;

    /**
     * Priority is text, so sorting by it as a string puts "10" before "9" unless the caller
     * converts it.
     */
    @SerializedName("priority")
    @Expose
    @Nullable
    public String priority;

    @SerializedName("notificationControlBox")
    @Expose
    @Nullable
    public String notificationControlBox;

    @SerializedName("broadcastingType")
    @Expose
    @Nullable
    public String broadcastingType;

    @SerializedName("createdBy")
    @Expose
    @Nullable
    public String createdBy;

    @SerializedName("createdOn")
    @Expose
    @Nullable
    public String createdOn;

    @SerializedName("updatedBy")
    @Expose
    @Nullable
    public String updatedBy;

    @SerializedName("updatedOn")
    @Expose
    @Nullable
    public String updatedOn;

    /**
     * The JSON key isActive maps to a field named active, so the Java name differs from the wire
     * name.
     */
    @SerializedName("isActive")
    @Expose
    @Nullable
    public String active;

    @SerializedName("filename")
    @Expose
    @Nullable
    public String filename;

    /**
     * Free-form string; this class defines no allowed values.
     */
    @SerializedName("status")
    @Expose
    @Nullable
    public String status;

    public final int getId() {
        return id;
    }

    /**
     * Setters assign directly with no validation, exactly as writing the public field would.
     */
    public final void setId(int id) {
        this.id = id;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public final String getText() {
        return text;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    @Nullable
    public final String getStartDate() {
        return startDate;
    }

    public final void setStartDate(@Nullable String startDate) {
        this.startDate = startDate;
    }

    @Nullable
    public final String getExpiryDate() {
        return expiryDate;
    }

    public final void setExpiryDate(@Nullable String expiryDate) {
        this.expiryDate = expiryDate;
    }

    @Nullable
    public final String getUrl() {
        return url;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    @Nullable
    public final String getFrequency() {
        return frequency;
    }

    public final void setFrequency(@Nullable String frequency) {
        this.frequency = frequency;
    }

    @Nullable
    public final String getModule() {
        return module;
    }

    public final void setModule(@Nullable String module) {
        this.module = module;
    }

    @Nullable
    public final String getImage() {
        return image;
    }

    public final void setImage(@Nullable String image) {
        this.image = image;
    }

    @Nullable
    public final String getCustomerType() {
        return customerType;
    }

    public final void setCustomerType(@Nullable String customerType) {
        this.customerType = customerType;
    }

    @Nullable
    public final String getNotificationType() {
        return notificationType;
    }

    public final void setNotificationType(@Nullable String notificationType) {
        this.notificationType = notificationType;
    }

    @Nullable
    public final String getColor() {
        return color;
    }

    public final void setColor(@Nullable String color) {
        this.color = color;
    }

    @Nullable
    public final String getPriority() {
        return priority;
    }

    public final void setPriority(@Nullable String priority) {
        this.priority = priority;
    }

    @Nullable
    public final String getNotificationControlBox() {
        return notificationControlBox;
    }

    public final void setNotificationControlBox(@Nullable String notificationControlBox) {
        this.notificationControlBox = notificationControlBox;
    }

    @Nullable
    public final String getBroadcastingType() {
        return broadcastingType;
    }

    public final void setBroadcastingType(@Nullable String broadcastingType) {
        this.broadcastingType = broadcastingType;
    }

    @Nullable
    public final String getCreatedBy() {
        return createdBy;
    }

    public final void setCreatedBy(@Nullable String createdBy) {
        this.createdBy = createdBy;
    }

    @Nullable
    public final String getCreatedOn() {
        return createdOn;
    }

    public final void setCreatedOn(@Nullable String createdOn) {
        this.createdOn = createdOn;
    }

    @Nullable
    public final String getUpdatedBy() {
        return updatedBy;
    }

    public final void setUpdatedBy(@Nullable String updatedBy) {
        this.updatedBy = updatedBy;
    }

    @Nullable
    public final String getUpdatedOn() {
        return updatedOn;
    }

    public final void setUpdatedOn(@Nullable String updatedOn) {
        this.updatedOn = updatedOn;
    }

    /**
     * Despite the is prefix, this returns the raw String and not a boolean; it is null when the
     * key was absent.
     */
    @Nullable
    public final String isActive() {
        return active;
    }

    public final void setActive(@Nullable String active) {
        this.active = active;
    }

    @Nullable
    public final String getFilename() {
        return filename;
    }

    public final void setFilename(@Nullable String filename) {
        this.filename = filename;
    }

    @Nullable
    public final String getStatus() {
        return status;
    }

    public final void setStatus(@Nullable String status) {
        this.status = status;
    }
}
