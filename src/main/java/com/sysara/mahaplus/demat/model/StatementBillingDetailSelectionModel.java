/*
 * Holds one transaction row inside a billing section as eight nullable text fields. No arithmetic
 * is done here: value is not computed from quantity and rate, and amount is stored on its own. Any
 * agreement between these fields depends entirely on whoever fills the object, and every field
 * stays null until set.
 */
package com.sysara.mahaplus.demat.model;

import org.jetbrains.annotations.Nullable;

public final class StatementBillingDetailSelectionModel {
   @Nullable
   public String amount;
   @Nullable
   public String transactionDate;
   @Nullable
   public String type;
   @Nullable
   public String isin;
   @Nullable
   public String isinName;
   @Nullable
   public String quantity;
   @Nullable
   public String rate;
   @Nullable
   public String value;

   @Nullable
   public final String getAmount() {
      return this.amount;
   }

   /**
    * The ISIN getters and setters read and write the lowercase isin and isinName fields; only the
    * method names use capitals.
    */
   @Nullable
   public final String getISIN() {
      return this.isin;
   }

   @Nullable
   public final String getISINName() {
      return this.isinName;
   }

   @Nullable
   public final String getQuantity() {
      return this.quantity;
   }

   @Nullable
   public final String getRate() {
      return this.rate;
   }

   @Nullable
   public final String getTransactionDate() {
      return this.transactionDate;
   }

   @Nullable
   public final String getType() {
      return this.type;
   }

   @Nullable
   public final String getValue() {
      return this.value;
   }

   public final void setAmount(@Nullable String amount) {
      this.amount = amount;
   }

   public final void setISIN(@Nullable String isin) {
      this.isin = isin;
   }

   public final void setISINName(@Nullable String isinName) {
      this.isinName = isinName;
   }

   public final void setQuantity(@Nullable String quantity) {
      this.quantity = quantity;
   }

   public final void setRate(@Nullable String rate) {
      this.rate = rate;
   }

   public final void setTransactionDate(@Nullable String transactionDate) {
      this.transactionDate = transactionDate;
   }

   public final void setType(@Nullable String type) {
      this.type = type;
   }

   public final void setValue(@Nullable String value) {
      this.value = value;
   }
}
