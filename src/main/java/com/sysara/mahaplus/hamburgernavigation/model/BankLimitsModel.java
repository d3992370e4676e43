/*
 * Plain holder for bank-side transaction limits: one overall daily limit, plus a per-transaction
 * amount limit and a per-day attempts value for each of six transfer groups. Every value is a
 * nullable String with a public field and a matching getter and setter. Nothing here parses,
 * checks or relates the values to one another.
 */
package com.sysara.mahaplus.hamburgernavigation.model;

import org.jetbrains.annotations.Nullable;

/**
 * Fields start null, and a getter returns null until its setter or the public field is assigned.
 */
public final class BankLimitsModel {

  //Daily transaction limit
  @Nullable
  public String TRANSACTION_DAILY_LIMIT;

  //NEFT
  @Nullable
  public String NEFT_PerTxnAmtLimit;
  /**
   * Limits and attempts are text, so comparing them as strings misorders numbers: "10000" sorts
   * before "5000" because '1' precedes '5'.
   */
  @Nullable
  public String NEFT_PerDayTxnAttempts;

  //RTGS
  @Nullable
  public String RTGS_PerTxnAmtLimit;
  @Nullable
  public String RTGS_PerDayTxnAttempts;

  //OWN
  @Nullable
  public String OWN_PerTxnAmtLimit;
  @Nullable
  public String OWN_PerDayTxnAttempts;

  //INTRA
  @Nullable
  public String INTRA_PerTxnAmtLimit;
  @Nullable
  public String INTRA_PerDayTxnAttempts;

  //P2P
  @Nullable public String P2P_PerTxnAmtLimit;
  /**
   * The P2P and P2A pairs follow the same amount-limit and attempts pattern as the groups above.
   */
  @Nullable public String P2P_PerDayTxnAttempts;

  //P2A
  @Nullable public String P2A_PerTxnAmtLimit;
  @Nullable public String P2A_PerDayTxnAttempts;


  /**
   * Each accessor is pure field access. Changing one limit never adjusts another, so the daily
   * limit and the per-transaction limits are not kept consistent.
   */
  @Nullable
  public final String getTRANSACTION_DAILY_LIMIT() {
      return TRANSACTION_DAILY_LIMIT;
  }

  public final void setTRANSACTION_DAILY_LIMIT(@Nullable String str) {
      TRANSACTION_DAILY_LIMIT = str;
  }

  @Nullable
  public final String getNEFT_PerTxnAmtLimit() {
      return NEFT_PerTxnAmtLimit;
  }

  /**
   * No check that the value is numeric or non-negative; whatever string is passed is stored.
   */
  public final void setNEFT_PerTxnAmtLimit(@Nullable String str) {
      NEFT_PerTxnAmtLimit = str;
  }

  @Nullable
  public final String getNEFT_PerDayTxnAttempts() {
      return NEFT_PerDayTxnAttempts;
  }

  public final void setNEFT_PerDayTxnAttempts(@Nullable String str) {
      NEFT_PerDayTxnAttempts = str;
  }

  @Nullable
  public final String getRTGS_PerTxnAmtLimit() {
      return RTGS_PerTxnAmtLimit;
  }

  public final void setRTGS_PerTxnAmtLimit(@Nullable String str) {
      RTGS_PerTxnAmtLimit = str;
  }

  @Nullable
  public final String getRTGS_PerDayTxnAttempts() {
      return RTGS_PerDayTxnAttempts;
  }

  public final void setRTGS_PerDayTxnAttempts(@Nullable String str) {
      RTGS_PerDayTxnAttempts = str;
  }


  @Nullable
  public final String getOWN_PerTxnAmtLimit() {
      return OWN_PerTxnAmtLimit;
  }

  public final void setOWN_PerTxnAmtLimit(@Nullable String str) {
      OWN_PerTxnAmtLimit = str;
  }

  @Nullable
  public final String getOWN_PerDayTxnAttempts() {
      return OWN_PerDayTxnAttempts;
  }

  public final void setOWN_PerDayTxnAttempts(@Nullable String str) {
      OWN_PerDayTxnAttempts = str;
  }

  @Nullable
  public final String getINTRA_PerTxnAmtLimit() {
      return INTRA_PerTxnAmtLimit;
  }

  public final void setINTRA_PerTxnAmtLimit(@Nullable String str) {
      INTRA_PerTxnAmtLimit = str;
  }

  @Nullable
  public final String getINTRA_PerDayTxnAttempts() {
      return INTRA_PerDayTxnAttempts;
  }

  public final void setINTRA_PerDayTxnAttempts(@Nullable String str) {
      INTRA_PerDayTxnAttempts = str;
  }

  @Nullable
  public final String getP2P_PerTxnAmtLimit() {
    return P2P_PerTxnAmtLimit;
  }

  public final void setP2P_PerTxnAmtLimit(@Nullable String p2P_PerTxnAmtLimit) {
    P2P_PerTxnAmtLimit = p2P_PerTxnAmtLimit;
  }

  @Nullable
  public final String getP2P_PerDayTxnAttempts() {
    return P2P_PerDayTxnAttempts;
  }

  public final void setP2P_PerDayTxnAttempts(@Nullable String p2P_PerDayTxnAttempts) {
    P2P_PerDayTxnAttempts = p2P_PerDayTxnAttempts;
  }

  @Nullable
  public final String getP2A_PerTxnAmtLimit() {
    return P2A_PerTxnAmtLimit;
  }

  public final void setP2A_PerTxnAmtLimit(@Nullable String p2A_PerTxnAmtLimit) {
    P2A_PerTxnAmtLimit = p2A_PerTxnAmtLimit;
  }

  @Nullable
  public final String getP2A_PerDayTxnAttempts() {
    return P2A_PerDayTxnAttempts;
  }

  public final void setP2A_PerDayTxnAttempts(@Nullable String p2A_PerDayTxnAttempts) {
    P2A_PerDayTxnAttempts = p2A_PerDayTxnAttempts;
  }

}
