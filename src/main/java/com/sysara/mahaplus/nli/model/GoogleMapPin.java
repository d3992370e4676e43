/*
 * Holds one map location record read from a JSON object by Gson. Each private field is bound to a
 * JSON key through @SerializedName, and the public getters and setters only read and write those
 * fields, with no checks or conversion. Every field except id is a nullable String, so
 * coordinates, flags and timestamps stay raw text, and any numeric, boolean or date meaning must
 * be worked out by the code that reads them. Gson fills the fields by reflection, not through the
 * setters, so logic added to a setter does not run during parsing.
 */
package com.sysara.mahaplus.nli.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Final, mutable data holder with no equals or hashCode override, so two instances with the same
 * values are still unequal under Object's defaults.
 */
public final class GoogleMapPin {

    @SerializedName("address")
    @Expose
    @Nullable
    private String address;
    /**
     * The JSON key differs from the field name, so renaming the field is harmless but changing the
     * annotation value breaks the mapping; a payload with "atm_log_id": "A1" yields getAtmId()
     * returning "A1".
     */
    @SerializedName("atm_log_id")
    @Expose
    @Nullable
    private String atmId;
    @SerializedName("atmActivated")
    @Expose
    @Nullable
    private String atmActivated;
    @SerializedName("bankCode")
    @Expose
    @Nullable
    private String bankCode;
    @SerializedName("bankName")
    @Expose
    @Nullable
    private String bankName;
    /**
     * The four telephone fields are independent slots; a record may fill any subset of them, and
     * slots it leaves out stay null.
     */
    @SerializedName("brTel1")
    @Expose
    @Nullable
    private String brTel1;
    @SerializedName("brTel2")
    @Expose
    @Nullable
    private String brTel2;
    @SerializedName("brTel3")
    @Expose
    @Nullable
    private String brTel3;
    @SerializedName("brTel4")
    @Expose
    @Nullable
    private String brTel4;
    @SerializedName("branchCode")
    @Expose
    @Nullable
    private String branchCode;
    @SerializedName("branchName")
    @Expose
    @Nullable
    private String branchName;
    @SerializedName("bsrCode")
    @Expose
    @Nullable
    private String bsrCode;
    @SerializedName("category")
    @Expose
    @Nullable
    private String category;
    @SerializedName("city")
    @Expose
    @Nullable
    private String city;
    @SerializedName("contactNo")
    @Expose
    @Nullable
    private String contactNo;
    @SerializedName("createdBy")
    @Expose
    @Nullable
    private String createdBy;
    @SerializedName("createdOn")
    @Expose
    @Nullable
    private String createdOn;
    @SerializedName("description")
    @Expose
    @Nullable
    private String description;
    @SerializedName("districtCode")
    @Expose
    @Nullable
    private String districtCode;
    /**
     * The only field that is not a String. As a boxed Integer it stays null when the key is
     * missing instead of defaulting to 0, so unboxing it without a check throws
     * NullPointerException. A value that cannot be read as an integer, such as "abc", makes Gson
     * throw and fail the whole parse.
     */
    @SerializedName("id")
    @Expose
    @Nullable
    private Integer id;
    /**
     * Kept as text, so code that checks it must compare against the string form of the flag, not a
     * boolean.
     */
    @SerializedName("isActive")
    @Expose
    @Nullable
    private String isActive;
    /**
     * The JSON key is spelled "lattitude" while the field is latitude; the key must match the
     * payload exactly, and changing its spelling here would leave the field null after parsing.
     */
    @SerializedName("lattitude")
    @Expose
    @Nullable
    private String latitude;
    @SerializedName("location")
    @Expose
    @Nullable
    private String location;
    /**
     * Stored as a String like latitude, so a value such as "19.07" has to be parsed, for example
     * with Double.parseDouble, before use as a coordinate; that call throws on null or non-numeric
     * text.
     */
    @SerializedName("longitude")
    @Expose
    @Nullable
    private String longitude;
    @SerializedName("objectId")
    @Expose
    @Nullable
    private String objectId;
    @SerializedName("onsiteOffsite")
    @Expose
    @Nullable
    private String onsiteOffsite;
    @SerializedName("pincode")
    @Expose
    @Nullable
    private String pincode;
    @SerializedName("region")
    @Expose
    @Nullable
    private String region;
    @SerializedName("siteName")
    @Expose
    @Nullable
    private String siteName;
    @SerializedName("solId")
    @Expose
    @Nullable
    private String solId;
    @SerializedName("state")
    @Expose
    @Nullable
    private String state;
    @SerializedName("stateCode")
    @Expose
    @Nullable
    private String stateCode;
    @SerializedName("stdCode")
    @Expose
    @Nullable
    private String stdCode;
    @SerializedName("updatedBy")
    @Expose
    @Nullable
    private String updatedBy;
    @SerializedName("updatedOn")
    @Expose
    @Nullable
    private String updatedOn;
    @SerializedName("zone")
    @Expose
    @Nullable
    private String zone;

    /**
     * Declared after zone, but field order has no effect on how Gson matches keys.
     */
    @SerializedName("ifscCode")
    @Expose
    @Nullable
    private String ifscCode;

    @SerializedName("entityId")
    @Expose
    @Nullable
    private String entityId;

    /**
     * Each getter returns the stored reference directly and may return null, including when the
     * JSON had no such key.
     */
    public final @Nullable String getAddress() {
        return this.address;
    }

    public final @Nullable String getAtmActivated() {
        return this.atmActivated;
    }

    public final @Nullable String getAtmId() {
        return this.atmId;
    }

    public final @Nullable String getBankCode() {
        return this.bankCode;
    }

    public final @Nullable String getBankName() {
        return this.bankName;
    }

    public final @Nullable String getBrTel1() {
        return this.brTel1;
    }

    public final @Nullable String getBrTel2() {
        return this.brTel2;
    }

    public final @Nullable String getBrTel3() {
        return this.brTel3;
    }

    public final @Nullable String getBrTel4() {
        return this.brTel4;
    }

    public final @Nullable String getBranchCode() {
        return this.branchCode;
    }

    public final @Nullable String getBranchName() {
        return this.branchName;
    }

    public final @Nullable String getBsrCode() {
        return this.bsrCode;
    }

    public final @Nullable String getCategory() {
        return this.category;
    }

    public final @Nullable String getCity() {
        return this.city;
    }

    public final @Nullable String getContactNo() {
        return this.contactNo;
    }

    public final @Nullable String getCreatedBy() {
        return this.createdBy;
    }

    public final @Nullable String getCreatedOn() {
        return this.createdOn;
    }

    public final @Nullable String getDescription() {
        return this.description;
    }

    public final @Nullable String getDistrictCode() {
        return this.districtCode;
    }

    public final @Nullable String getEntityId() {
        return this.entityId;
    }

    /**
     * Returns null when no id was parsed or set. Comparing two returned values with == tests
     * object identity, not the number, outside the small Integer cache.
     */
    public final @Nullable Integer getId() {
        return this.id;
    }

    public final @Nullable String getIfscCode() {
        return this.ifscCode;
    }

    public final @Nullable String getLatitude() {
        return this.latitude;
    }

    public final @Nullable String getLocation() {
        return this.location;
    }

    public final @Nullable String getLongitude() {
        return this.longitude;
    }

    public final @Nullable String getObjectId() {
        return this.objectId;
    }

    public final @Nullable String getOnsiteOffsite() {
        return this.onsiteOffsite;
    }

    public final @Nullable String getPincode() {
        return this.pincode;
    }

    public final @Nullable String getRegion() {
        return this.region;
    }

    public final @Nullable String getSiteName() {
        return this.siteName;
    }

    public final @Nullable String getSolId() {
        return this.solId;
    }

    public final @Nullable String getState() {
        return this.state;
    }

    public final @Nullable String getStateCode() {
        return this.stateCode;
    }

    public final @Nullable String getStdCode() {
        return this.stdCode;
    }

    public final @Nullable String getUpdatedBy() {
        return this.updatedBy;
    }

    public final @Nullable String getUpdatedOn() {
        return this.updatedOn;
    }

    public final @Nullable String getZone() {
        return this.zone;
    }

    /**
     * Named isActive yet returns a String, so JavaBeans introspection, which accepts the "is"
     * prefix only for boolean getters, will not treat it as a property accessor; Gson is not
     * affected because it reads the field.
     */
    public final @Nullable String isActive() {
        return this.isActive;
    }

    /**
     * Writes the isActive field; the name drops the "Is" so that it pairs with isActive() above.
     */
    public final void setActive(@Nullable String isActive) {
        this.isActive = isActive;
    }

    public final void setAddress(@Nullable String address) {
        this.address = address;
    }

    public final void setAtmActivated(@Nullable String atmActivated) {
        this.atmActivated = atmActivated;
    }

    public final void setAtmId(@Nullable String atmId) {
        this.atmId = atmId;
    }

    public final void setBankCode(@Nullable String bankCode) {
        this.bankCode = bankCode;
    }

    public final void setBankName(@Nullable String bankName) {
        this.bankName = bankName;
    }

    public final void setBrTel1(@Nullable String brTel1) {
        this.brTel1 = brTel1;
    }

    public final void setBrTel2(@Nullable String brTel2) {
        this.brTel2 = brTel2;
    }

    public final void setBrTel3(@Nullable String brTel3) {
        this.brTel3 = brTel3;
    }

    public final void setBrTel4(@Nullable String brTel4) {
        this.brTel4 = brTel4;
    }

    public final void setBranchCode(@Nullable String branchCode) {
        this.branchCode = branchCode;
    }

    public final void setBranchName(@Nullable String branchName) {
        this.branchName = branchName;
    }

    public final void setBsrCode(@Nullable String bsrCode) {
        this.bsrCode = bsrCode;
    }

    public final void setCategory(@Nullable String category) {
        this.category = category;
    }

    public final void setCity(@Nullable String city) {
        this.city = city;
    }

    public final void setContactNo(@Nullable String contactNo) {
        this.contactNo = contactNo;
    }

    public final void setCreatedBy(@Nullable String createdBy) {
        this.createdBy = createdBy;
    }

    public final void setCreatedOn(@Nullable String createdOn) {
        this.createdOn = createdOn;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    public final void setDistrictCode(@Nullable String districtCode) {
        this.districtCode = districtCode;
    }

    public final void setEntityId(@Nullable String entityId) {
        this.entityId = entityId;
    }

    /**
     * Passing null restores the same state as a record whose JSON had no id.
     */
    public final void setId(@Nullable Integer id) {
        this.id = id;
    }

    public final void setIfscCode(@Nullable String ifscCode) {
        this.ifscCode = ifscCode;
    }

    /**
     * No format check is made, so empty or non-numeric text is stored as given.
     */
    public final void setLatitude(@Nullable String latitude) {
        this.latitude = latitude;
    }

    public final void setLocation(@Nullable String location) {
        this.location = location;
    }

    public final void setLongitude(@Nullable String longitude) {
        this.longitude = longitude;
    }

    public final void setObjectId(@Nullable String objectId) {
        this.objectId = objectId;
    }

    public final void setOnsiteOffsite(@Nullable String onsiteOffsite) {
        this.onsiteOffsite = onsiteOffsite;
    }

    public final void setPincode(@Nullable String pincode) {
        this.pincode = pincode;
    }

    public final void setRegion(@Nullable String region) {
        this.region = region;
    }

    public final void setSiteName(@Nullable String siteName) {
        this.siteName = siteName;
    }

    public final void setSolId(@Nullable String solId) {
        this.solId = solId;
    }

    public final void setState(@Nullable String state) {
        this.state = state;
    }

    public final void setStateCode(@Nullable String stateCode) {
        this.stateCode = stateCode;
    }

    public final void setStdCode(@Nullable String stdCode) {
        this.stdCode = stdCode;
    }

    public final void setUpdatedBy(@Nullable String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public final void setUpdatedOn(@Nullable String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public final void setZone(@Nullable String zone) {
        this.zone = zone;
    }
}
