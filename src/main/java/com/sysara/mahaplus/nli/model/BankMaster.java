/*
 * Plain holder for one bank's code, name, IFSC, identifier, logo address and timestamps, all kept
 * as nullable text. Fields are public and mirrored by getters and setters; no Gson annotations
 * appear, so if Gson maps it, the Java field names themselves are the JSON keys.
 */
package com.sysara.mahaplus.nli.model;

import org.jetbrains.annotations.Nullable;

public final class BankMaster {
	@Nullable
	public String bankCode;
	@Nullable
	public String bankName;
	/**
	 * Times stay strings; ordering or comparing them needs parsing first, since text order matches
	 * time order only for fixed-width formats.
	 */
	@Nullable
	public String createdTime;
	/**
	 * Exposed as getId and setId, but a Gson mapping by field name looks for the key "recordId",
	 * not "id".
	 */
	@Nullable
	public String recordId;
	@Nullable
	public String ifsc;
	@Nullable
	public String logoUrl;
	@Nullable
	public String nbin;
	@Nullable
	public String updatedTime;

	@Nullable
	public final String getBankCode() {
		return this.bankCode;
	}

	@Nullable
	public final String getBankName() {
		return this.bankName;
	}

	@Nullable
	public final String getCreatedTime() {
		return this.createdTime;
	}

	@Nullable
	public final String getId() {
		return this.recordId;
	}

	@Nullable
	public final String getIfsc() {
		return this.ifsc;
	}

	@Nullable
	public final String getLogoUrl() {
		return this.logoUrl;
	}

	@Nullable
	public final String getNbin() {
		return this.nbin;
	}

	@Nullable
	public final String getUpdatedTime() {
		return this.updatedTime;
	}

	public final void setBankCode(@Nullable String value) {
		this.bankCode = value;
	}

	public final void setBankName(@Nullable String value) {
		this.bankName = value;
	}

	public final void setCreatedTime(@Nullable String value) {
		this.createdTime = value;
	}

	public final void setId(@Nullable String value) {
		this.recordId = value;
	}

	public final void setIfsc(@Nullable String value) {
		this.ifsc = value;
	}

	public final void setLogoUrl(@Nullable String value) {
		this.logoUrl = value;
	}

	public final void setNbin(@Nullable String value) {
		this.nbin = value;
	}

	public final void setUpdatedTime(@Nullable String value) {
		this.updatedTime = value;
	}
}
