/*
 * Holds one holding line of a statement as six nullable text fields. totalValue is stored as given
 * and is not derived from quantity, and no field is parsed or validated. The public fields and
 * their getters and setters share the same storage, so either path may be used to read or write
 * them.
 */
package com.sysara.mahaplus.demat.model;

import org.jetbrains.annotations.Nullable;

public final class StatementHoldingModel {
   @Nullable
   public String totalValue;
   @Nullable
   public String isinName;
   @Nullable
   public String isin;
   @Nullable
   public String type;
   /**
    * accountDescription is free text kept alongside type; no rule here links the two.
    */
   @Nullable
   public String accountDescription;
   @Nullable
   public String quantity;

   @Nullable
   public final String getAccountDescription() {
      return this.accountDescription;
   }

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
   public final String getTotalValue() {
      return this.totalValue;
   }

   @Nullable
   public final String getType() {
      return this.type;
   }

   public final void setAccountDescription(@Nullable String accountDescription) {
      this.accountDescription = accountDescription;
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

   public final void setTotalValue(@Nullable String totalValue) {
      this.totalValue = totalValue;
   }

   public final void setType(@Nullable String type) {
      this.type = type;
   }
}
