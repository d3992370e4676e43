/*
 * Holds the summary of one invoice as six nullable text fields: its id and number, bill date,
 * amount and the period it covers. Dates and the amount stay unparsed strings, so nothing checks
 * that fromDate comes before toDate, and a new instance has every field null.
 */
package com.sysara.mahaplus.demat.model;

import org.jetbrains.annotations.Nullable;

public final class StatementBillingModel {
   /**
    * invoiceId and invoiceNumber are separate fields; nothing here ties one to the other or
    * requires either to be unique.
    */
   @Nullable
   public String invoiceId;
   @Nullable
   public String invoiceNumber;
   @Nullable
   public String billDate;
   @Nullable
   public String invoiceAmount;
   @Nullable
   public String fromDate;
   @Nullable
   public String toDate;

   @Nullable
   public final String getBillDate() {
      return this.billDate;
   }

   @Nullable
   public final String getFromDate() {
      return this.fromDate;
   }

   @Nullable
   public final String getInvoiceAmount() {
      return this.invoiceAmount;
   }

   @Nullable
   public final String getInvoiceId() {
      return this.invoiceId;
   }

   @Nullable
   public final String getInvoiceNumber() {
      return this.invoiceNumber;
   }

   @Nullable
   public final String getToDate() {
      return this.toDate;
   }

   public final void setBillDate(@Nullable String billDate) {
      this.billDate = billDate;
   }

   public final void setFromDate(@Nullable String fromDate) {
      this.fromDate = fromDate;
   }

   public final void setInvoiceAmount(@Nullable String invoiceAmount) {
      this.invoiceAmount = invoiceAmount;
   }

   public final void setInvoiceId(@Nullable String invoiceId) {
      this.invoiceId = invoiceId;
   }

   public final void setInvoiceNumber(@Nullable String invoiceNumber) {
      this.invoiceNumber = invoiceNumber;
   }

   public final void setToDate(@Nullable String toDate) {
      this.toDate = toDate;
   }
}
