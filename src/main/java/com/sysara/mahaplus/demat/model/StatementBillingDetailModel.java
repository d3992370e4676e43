/*
 * Holds one section of a billing statement: header, bill number and bill date as text, section and
 * overall totals as text, and the section's rows as a list of
 * StatementBillingDetailSelectionModel. Nothing is parsed or checked, and every field starts null.
 * The public fields and the getters and setters share the same storage.
 */
package com.sysara.mahaplus.demat.model;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class StatementBillingDetailModel {
   @Nullable
   public String header;
   @Nullable
   public String sectionName;
   @Nullable
   public String sectionTotal;
   /**
    * The setter keeps the caller's list and the getter returns that same object, so a change made
    * through either side shows in the other. Null and an empty list are both possible, and callers
    * must tell them apart.
    */
   @Nullable
   public ArrayList<StatementBillingDetailSelectionModel> sectionTxns;
   /**
    * strTotal, total and sectionTotal are separate text fields with no link enforced between them,
    * and none of them is computed from the rows in sectionTxns.
    */
   @Nullable
   public String strTotal;
   @Nullable
   public String total;
   @Nullable
   public String billDate;
   @Nullable
   public String billNo;

   @Nullable
   public final String getBillDate() {
      return this.billDate;
   }

   @Nullable
   public final String getBillNo() {
      return this.billNo;
   }

   @Nullable
   public final String getHeader() {
      return this.header;
   }

   @Nullable
   public final String getSectionName() {
      return this.sectionName;
   }

   @Nullable
   public final String getSectionTotal() {
      return this.sectionTotal;
   }

   @Nullable
   public final ArrayList<StatementBillingDetailSelectionModel> getSectionTxns() {
      return this.sectionTxns;
   }

   @Nullable
   public final String getStrTotal() {
      return this.strTotal;
   }

   @Nullable
   public final String getTotal() {
      return this.total;
   }

   public final void setBillDate(@Nullable String billDate) {
      this.billDate = billDate;
   }

   public final void setBillNo(@Nullable String billNo) {
      this.billNo = billNo;
   }

   public final void setHeader(@Nullable String header) {
      this.header = header;
   }

   public final void setSectionName(@Nullable String sectionName) {
      this.sectionName = sectionName;
   }

   public final void setSectionTotal(@Nullable String sectionTotal) {
      this.sectionTotal = sectionTotal;
   }

   public final void setSectionTxns(@Nullable ArrayList<StatementBillingDetailSelectionModel> sectionTxns) {
      this.sectionTxns = sectionTxns;
   }

   public final void setStrTotal(@Nullable String strTotal) {
      this.strTotal = strTotal;
   }

   public final void setTotal(@Nullable String total) {
      this.total = total;
   }
}
