/*
 * Plain holder for one complaint's id, status and date as text; the fields are public and also
 * reachable through getters and setters, so both routes read and write the same values.
 */
package com.sysara.mahaplus.imt.model;

import org.jetbrains.annotations.Nullable;

public final class IMTComplaintModel {
	@Nullable
	public String complaintDate;
	@Nullable
	public String complaintStatus;
	@Nullable
	public String compliantId;

	public IMTComplaintModel() {
	}

	/**
	 * Arguments come in id, status, date order, which differs from the field declaration order;
	 * because all three are String, swapping two of them still compiles.
	 */
	public IMTComplaintModel(@Nullable String compliantId, @Nullable String complaintStatus,
			@Nullable String complaintDate) {
		this.compliantId = compliantId;
		this.complaintStatus = complaintStatus;
		this.complaintDate = complaintDate;
	}

	@Nullable
	public final String getComplaintDate() {
		return this.complaintDate;
	}

	@Nullable
	public final String getComplaintStatus() {
		return this.complaintStatus;
	}

	@Nullable
	public final String getCompliantId() {
		return this.compliantId;
	}

	public final void setComplaintDate(@Nullable String value) {
		this.complaintDate = value;
	}

	public final void setComplaintStatus(@Nullable String value) {
		this.complaintStatus = value;
	}

	public final void setCompliantId(@Nullable String value) {
		this.compliantId = value;
	}
}
