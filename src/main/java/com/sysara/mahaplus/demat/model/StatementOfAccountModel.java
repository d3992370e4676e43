/*
 * Holds an account statement for one security: opening and closing balances, a value, a type, an
 * ISIN name and a list of StatementOfAccountDetailModel entries. The balances are not derived from
 * the entries, so closingBalance can disagree with the last entry's balance unless whoever fills
 * the object keeps them aligned.
 */
package com.sysara.mahaplus.demat.model;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class StatementOfAccountModel {
   @Nullable
   public String value;
   @Nullable
   public String openingBalance;
   @Nullable
   public String closingBalance;
   /**
    * The list is stored and returned by reference, not copied. It may be null, and a caller that
    * changes the returned list changes this object's contents.
    */
   @Nullable
   public ArrayList<StatementOfAccountDetailModel> txns;
   @Nullable
   public String txnType;
   @Nullable
   public String isinName;

   @Nullable
   public final String getClosingBalance() {
      return this.closingBalance;
   }

   @Nullable
   public final String getIsinName() {
      return this.isinName;
   }

   @Nullable
   public final String getOpeningBalance() {
      return this.openingBalance;
   }

   @Nullable
   public final String getTxnType() {
      return this.txnType;
   }

   @Nullable
   public final ArrayList<StatementOfAccountDetailModel> getTxns() {
      return this.txns;
   }

   @Nullable
   public final String getValue() {
      return this.value;
   }

   public final void setClosingBalance(@Nullable String closingBalance) {
      this.closingBalance = closingBalance;
   }

   public final void setIsinName(@Nullable String isinName) {
      this.isinName = isinName;
   }

   public final void setOpeningBalance(@Nullable String openingBalance) {
      this.openingBalance = openingBalance;
   }

   public final void setTxnType(@Nullable String txnType) {
      this.txnType = txnType;
   }

   public final void setTxns(@Nullable ArrayList<StatementOfAccountDetailModel> txns) {
      this.txns = txns;
   }

   public final void setValue(@Nullable String value) {
      this.value = value;
   }
}
