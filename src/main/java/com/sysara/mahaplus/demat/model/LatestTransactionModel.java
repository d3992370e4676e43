/*
 * Holds one transaction row as six nullable text fields, with no parsing, validation or defaults,
 * so a new instance has every field null until something sets it. The fields are public and also
 * have plain getters and setters over the same storage, so a value written one way reads back
 * unchanged the other way. Callers must turn quantities and balances from text into numbers
 * themselves, and handle null when they do.
 */
package com.sysara.mahaplus.demat.model;

import org.jetbrains.annotations.Nullable;

public final class LatestTransactionModel {
   @Nullable
   public String dateOfTransation;
   @Nullable
   public String debitCreditFlag;
   @Nullable
   public String closingBalance;
   @Nullable
   public String transactionQuantity;
   @Nullable
   public String isinName;
   @Nullable
   public String isinCode;

   @Nullable
   public final String getClosingBalance() {
      return this.closingBalance;
   }

   @Nullable
   public final String getDateOfTransation() {
      return this.dateOfTransation;
   }

   @Nullable
   public final String getDebitCreditFlag() {
      return this.debitCreditFlag;
   }

   /**
    * The accessors spell ISIN in capitals while the fields are isinCode and isinName, so property
    * names taken from these getters and setters differ in case from the field names.
    */
   @Nullable
   public final String getISINCode() {
      return this.isinCode;
   }

   @Nullable
   public final String getISINName() {
      return this.isinName;
   }

   @Nullable
   public final String getTransactionQuantity() {
      return this.transactionQuantity;
   }

   public final void setClosingBalance(@Nullable String closingBalance) {
      this.closingBalance = closingBalance;
   }

   public final void setDateOfTransation(@Nullable String dateOfTransation) {
      this.dateOfTransation = dateOfTransation;
   }

   public final void setDebitCreditFlag(@Nullable String debitCreditFlag) {
      this.debitCreditFlag = debitCreditFlag;
   }

   public final void setISINCode(@Nullable String isinCode) {
      this.isinCode = isinCode;
   }

   public final void setISINName(@Nullable String isinName) {
      this.isinName = isinName;
   }

   public final void setTransactionQuantity(@Nullable String transactionQuantity) {
      this.transactionQuantity = transactionQuantity;
   }
}
