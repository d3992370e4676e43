/*
 * Gson-bound record of one ATM site, with address, branch, city, state and pincode text plus
 * latitude and longitude strings for placing a map pin. Fields are public and each has a getter
 * and setter, so both routes reach the same value. Any key missing from the JSON leaves its field
 * null. Typed fields hold text or a whole number; the fields declared Object take whatever JSON
 * value arrives, so readers must check the runtime type before casting.
 */
package com.sysara.mahaplus.nli.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class AtmGoogleMapPin {
	@Expose
	@SerializedName("address")
	@Nullable
	public String address;
	/**
	 * With an Object target Gson picks the Java type from the JSON itself: a string becomes
	 * String, any number becomes Double (so 5 arrives as 5.0), true or false becomes Boolean, an
	 * object becomes a map and an array a list; casting to any other type throws
	 * ClassCastException.
	 */
	@Expose
	@SerializedName("atmActivated")
	@Nullable
	public Object atmActivated;
	@Expose
	@SerializedName("atmId")
	@Nullable
	public String atmId;
	@Expose
	@SerializedName("branchCode")
	@Nullable
	public Object branchCode;
	@Expose
	@SerializedName("branchName")
	@Nullable
	public String branchName;
	@Expose
	@SerializedName("category")
	@Nullable
	public Object category;
	@Expose
	@SerializedName("city")
	@Nullable
	public String city;
	@Expose
	@SerializedName("contactNo")
	@Nullable
	public Object contactNo;
	@Expose
	@SerializedName("createdBy")
	@Nullable
	public Object createdBy;
	@Expose
	@SerializedName("createdOn")
	@Nullable
	public Object createdOn;
	@Expose
	@SerializedName("districtCode")
	@Nullable
	public Object districtCode;
	@Expose
	@SerializedName("entityId")
	@Nullable
	public String entityId;
	/**
	 * Bound to the JSON key "id" but exposed through getId and setId; as a boxed Integer it is
	 * null when absent, and unboxing that null into an int throws NullPointerException.
	 */
	@Expose
	@SerializedName("id")
	@Nullable
	public Integer recordId;
	/**
	 * Kept as text rather than a boolean, so any check on it must compare strings; a missing key
	 * leaves null, which matches no text value.
	 */
	@Expose
	@SerializedName("isActive")
	@Nullable
	public String isActive;
	@Expose
	@SerializedName("lattitude")
	@Nullable
	public String lattitude;
	@Expose
	@SerializedName("location")
	@Nullable
	public String location;
	/**
	 * Coordinates stay strings; turning them into a map position needs a parse such as
	 * Double.parseDouble("12.5"), giving 12.5, and a null or non-numeric value makes that parse
	 * throw.
	 */
	@Expose
	@SerializedName("longitude")
	@Nullable
	public String longitude;
	@Expose
	@SerializedName("onsiteOffsite")
	@Nullable
	public Object onsiteOffsite;
	@Expose
	@SerializedName("pincode")
	@Nullable
	public String pincode;
	@Expose
	@SerializedName("region")
	@Nullable
	public Object region;
	@Expose
	@SerializedName("siteName")
	@Nullable
	public Object siteName;
	@Expose
	@SerializedName("solId")
	@Nullable
	public Object solId;
	/**
	 * state holds text while stateCode is Object, so the two can arrive as different JSON types.
	 */
	@Expose
	@SerializedName("state")
	@Nullable
	public String state;
	@Expose
	@SerializedName("stateCode")
	@Nullable
	public Object stateCode;
	@Expose
	@SerializedName("updatedBy")
	@Nullable
	public Object updatedBy;
	@Expose
	@SerializedName("updatedOn")
	@Nullable
	public Object updatedOn;
	@Expose
	@SerializedName("zone")
	@Nullable
	public Object zone;

	@Nullable
	public final String getAddress() {
		return this.address;
	}

	@Nullable
	public final Object getAtmActivated() {
		return this.atmActivated;
	}

	@Nullable
	public final String getAtmId() {
		return this.atmId;
	}

	@Nullable
	public final Object getBranchCode() {
		return this.branchCode;
	}

	@Nullable
	public final String getBranchName() {
		return this.branchName;
	}

	@Nullable
	public final Object getCategory() {
		return this.category;
	}

	@Nullable
	public final String getCity() {
		return this.city;
	}

	@Nullable
	public final Object getContactNo() {
		return this.contactNo;
	}

	@Nullable
	public final Object getCreatedBy() {
		return this.createdBy;
	}

	@Nullable
	public final Object getCreatedOn() {
		return this.createdOn;
	}

	@Nullable
	public final Object getDistrictCode() {
		return this.districtCode;
	}

	@Nullable
	public final String getEntityId() {
		return this.entityId;
	}

	/**
	 * Reads recordId, the field bound to "id", since no field is named id.
	 */
	@Nullable
	public final Integer getId() {
		return this.recordId;
	}

	@Nullable
	public final String getLattitude() {
		return this.lattitude;
	}

	@Nullable
	public final String getLocation() {
		return this.location;
	}

	@Nullable
	public final String getLongitude() {
		return this.longitude;
	}

	@Nullable
	public final Object getOnsiteOffsite() {
		return this.onsiteOffsite;
	}

	@Nullable
	public final String getPincode() {
		return this.pincode;
	}

	@Nullable
	public final Object getRegion() {
		return this.region;
	}

	@Nullable
	public final Object getSiteName() {
		return this.siteName;
	}

	@Nullable
	public final Object getSolId() {
		return this.solId;
	}

	@Nullable
	public final String getState() {
		return this.state;
	}

	@Nullable
	public final Object getStateCode() {
		return this.stateCode;
	}

	@Nullable
	public final Object getUpdatedBy() {
		return this.updatedBy;
	}

	@Nullable
	public final Object getUpdatedOn() {
		return this.updatedOn;
	}

	@Nullable
	public final Object getZone() {
		return this.zone;
	}

	/**
	 * Named like a boolean test but returns the raw text of the isActive field, which may be null;
	 * its setter is setActive.
	 */
	@Nullable
	public final String isActive() {
		return this.isActive;
	}

	public final void setActive(@Nullable String value) {
		this.isActive = value;
	}

	public final void setAddress(@Nullable String value) {
		this.address = value;
	}

	public final void setAtmActivated(@Nullable Object value) {
		this.atmActivated = value;
	}

	public final void setAtmId(@Nullable String value) {
		this.atmId = value;
	}

	public final void setBranchCode(@Nullable Object value) {
		this.branchCode = value;
	}

	public final void setBranchName(@Nullable String value) {
		this.branchName = value;
	}

	public final void setCategory(@Nullable Object value) {
		this.category = value;
	}

	public final void setCity(@Nullable String value) {
		this.city = value;
	}

	public final void setContactNo(@Nullable Object value) {
		this.contactNo = value;
	}

	public final void setCreatedBy(@Nullable Object value) {
		this.createdBy = value;
	}

	public final void setCreatedOn(@Nullable Object value) {
		this.createdOn = value;
	}

	public final void setDistrictCode(@Nullable Object value) {
		this.districtCode = value;
	}

	public final void setEntityId(@Nullable String value) {
		this.entityId = value;
	}

	/**
	 * Writes recordId, the field bound to the JSON key "id".
	 */
	public final void setId(@Nullable Integer value) {
		this.recordId = value;
	}

	public final void setLattitude(@Nullable String value) {
		this.lattitude = value;
	}

	public final void setLocation(@Nullable String value) {
		this.location = value;
	}

	public final void setLongitude(@Nullable String value) {
		this.longitude = value;
	}

	public final void setOnsiteOffsite(@Nullable Object value) {
		this.onsiteOffsite = value;
	}

	public final void setPincode(@Nullable String value) {
		this.pincode = value;
	}

	public final void setRegion(@Nullable Object value) {
		this.region = value;
	}

	public final void setSiteName(@Nullable Object value) {
		this.siteName = value;
	}

	public final void setSolId(@Nullable Object value) {
		this.solId = value;
	}

	public final void setState(@Nullable String value) {
		this.state = value;
	}

	public final void setStateCode(@Nullable Object value) {
		this.stateCode = value;
	}

	public final void setUpdatedBy(@Nullable Object value) {
		this.updatedBy = value;
	}

	public final void setUpdatedOn(@Nullable Object value) {
		this.updatedOn = value;
	}

	public final void setZone(@Nullable Object value) {
		this.zone = value;
	}
}
