/*
 * Holds one entry of an account statement as nullable text: booking date, running balance, a
 * credit or debit marker, a description, a number and a type. balance is kept as supplied and is
 * not recomputed from earlier entries. Its correctness therefore rests on the values, and the
 * order of entries, given by whoever fills these objects.
 */
package com.sysara.mahaplus.demat.model;

import org.jetbrains.annotations.Nullable;

public final class StatementOfAccountDetailModel {
   @Nullable
   public String bookingDate;
   @Nullable
   public String balance;
   /**
    * creditDebit is unchecked text, so the set of markers a reader accepts is up to that reader.
    */
   @Nullable
   public String creditDebit;
   @Nullable
   public String desc;
   @Nullable
   public String txnNo;
   @Nullable
   public String txnType;

   @Nullable
   public final String getBalance() {
      return this.balance;
   }

   @Nullable
   public final String getBookingDate() {
      return this.bookingDate;
   }

   @Nullable
   public final String getCreditDebit() {
      return this.creditDebit;
   }

   @Nullable
   public final String getDesc() {
      return this.desc;
   }

   @Nullable
   public final String getTxnNo() {
      return this.txnNo;
   }

   @Nullable
   public final String getTxnType() {
      return this.txnType;
   }

   public final void setBalance(@Nullable String balance) {
      this.balance = balance;
   }

   public final void setBookingDate(@Nullable String bookingDate) {
      this.bookingDate = bookingDate;
   }

   public final void setCreditDebit(@Nullable String creditDebit) {
      this.creditDebit = creditDebit;
   }

   public final void setDesc(@Nullable String desc) {
      this.desc = desc;
   }

   public final void setTxnNo(@Nullable String txnNo) {
      this.txnNo = txnNo;
   }

   public final void setTxnType(@Nullable String txnType) {
      this.txnType = txnType;
   }
}
