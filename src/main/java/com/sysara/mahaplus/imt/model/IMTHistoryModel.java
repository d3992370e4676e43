/*
 * Plain holder for one history row: name, transaction id, date, amount and status, all as nullable
 * text. Fields are public and mirrored by getters and setters, and the no-argument constructor
 * leaves every field null so it can be filled afterwards.
 */
package com.sysara.mahaplus.imt.model;

import org.jetbrains.annotations.Nullable;

public final class IMTHistoryModel {
	@Nullable
	public String txnDate;
	@Nullable
	public String txnId;
	@Nullable
	public String name;
	@Nullable
	public String amount;
	@Nullable
	public String status;

	public IMTHistoryModel() {
	}

	@Nullable
	public final String getAmount() {
		return this.amount;
	}

	@Nullable
	public final String getName() {
		return this.name;
	}

	@Nullable
	public final String getStatus() {
		return this.status;
	}

	@Nullable
	public final String getTxnDate() {
		return this.txnDate;
	}

	@Nullable
	public final String getTxnId() {
		return this.txnId;
	}

	public final void setAmount(@Nullable String value) {
		this.amount = value;
	}

	public final void setName(@Nullable String value) {
		this.name = value;
	}

	public final void setStatus(@Nullable String value) {
		this.status = value;
	}

	public final void setTxnDate(@Nullable String value) {
		this.txnDate = value;
	}

	public final void setTxnId(@Nullable String value) {
		this.txnId = value;
	}

	/**
	 * Parameter order is name, id, date, amount, status, and each transaction-prefixed parameter
	 * lands in the shorter-named field, for example transactionAmount goes to amount; since all
	 * five are String, a misordered call still compiles.
	 */
	public IMTHistoryModel(@Nullable String name, @Nullable String transactionId, @Nullable String transactionDate,
			@Nullable String transactionAmount, @Nullable String transactionStatus) {

		this.name = name;
		this.txnId = transactionId;
		this.txnDate = transactionDate;
		this.amount = transactionAmount;
		this.status = transactionStatus;
	}
}
