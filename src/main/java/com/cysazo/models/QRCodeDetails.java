/*
 * Holds one QR code record as nullable strings plus two boolean flags, bound to JSON keys through
 * Jackson @JsonProperty annotations. Each getter and setter touches exactly one field, so no field
 * depends on another and no call order matters. The class itself does no validation, date or
 * amount parsing and no expiry check; values are kept exactly as they were set or read. toString
 * is the only method that reads every field, and it prints them in its own fixed order rather than
 * in declaration order.
 */
package com.cysazo.models;

import app.util.AppHelpers;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Final and Serializable; every field is a String or a boolean, so an instance can go through Java
 * serialization with no extra handling. Instances are mutable and unsynchronized. equals and
 * hashCode are not overridden, so two instances with identical field values compare equal only
 * when they are the same object.
 */
public final class QRCodeDetails implements Serializable {
   @JsonProperty("consent")
   @Nullable
   private String consent;
   @JsonProperty("mode")
   @Nullable
   private String mode;
   /**
    * Distinct from qrExpire further down: the two bind to different JSON keys and nothing copies
    * one into the other, so code reading one will not see a value sent under the other key.
    */
   @JsonProperty("qrExpiry")
   @Nullable
   private String qrExpiry;
   @JsonProperty("skip")
   @Nullable
   private String skip;
   @JsonProperty("umn")
   @Nullable
   private String umn;
   /**
    * recur, recurvalue and recurtype are three separate strings; setting one leaves the other two
    * untouched.
    */
   @JsonProperty("recur")
   @Nullable
   private String recur;
   @JsonProperty("purpose")
   @Nullable
   private String purpose;
   @JsonProperty("sign")
   @Nullable
   private String sign;
   @JsonProperty("mg")
   @Nullable
   private String mg;
   @JsonProperty("currency")
   @Nullable
   private String currency;
   @JsonProperty("mTid")
   @Nullable
   private String mTid;
   /**
    * Independent of qrType; both are plain strings with separate keys.
    */
   @JsonProperty("type")
   @Nullable
   private String type;
   @JsonProperty("recurtype")
   @Nullable
   private String recurtype;
   @JsonProperty("qrCreatedOn")
   @Nullable
   private String qrCreatedOn;
   @JsonProperty("orgID")
   @Nullable
   private String orgID;
   @JsonProperty("rev")
   @Nullable
   private String rev;
   @JsonProperty("share")
   @Nullable
   private String share;
   @JsonProperty("accountNumber")
   @Nullable
   private String accountNumber;
   @JsonProperty("recurvalue")
   @Nullable
   private String recurvalue;
   @JsonProperty("mn")
   @Nullable
   private String mn;
   @JsonProperty("ifsc")
   @Nullable
   private String ifsc;
   @JsonProperty("qrExpire")
   @Nullable
   private String qrExpire;
   @JsonProperty("mId")
   @Nullable
   private String mId;
   @JsonProperty("qrMedium")
   @Nullable
   private String qrMedium;
   @JsonProperty("invoiceNo")
   @Nullable
   private String invoiceNo;
   @JsonProperty("invoiceName")
   @Nullable
   private String invoiceName;
   @JsonProperty("pinCode")
   @Nullable
   private String pinCode;
   @JsonProperty("tier")
   @Nullable
   private String tier;
   @JsonProperty("qrType")
   @Nullable
   private String qrType;
   /**
    * Separate from amount; both are kept as raw strings, so no number format, scale or currency
    * check is applied to either.
    */
   @JsonProperty("mAmount")
   @Nullable
   private String mAmount;
   @JsonProperty("tn")
   @Nullable
   private String tn;
   @JsonProperty("gstBrkUp")
   @Nullable
   private String gstBrkUp;
   @JsonProperty("block")
   @Nullable
   private String block;
   /**
    * validityStart and validityEnd are stored as given; nothing orders them or checks that the
    * start comes before the end.
    */
   @JsonProperty("validityStart")
   @Nullable
   private String validityStart;
   @JsonProperty("split")
   @Nullable
   private String split;
   @JsonProperty("amount")
   @Nullable
   private String amount;
   @JsonProperty("userName")
   @Nullable
   private String userName;
   @JsonProperty("mcCode")
   @Nullable
   private String mcCode;
   @JsonProperty("qRts")
   @Nullable
   private String qRts;
   @JsonProperty("validityEnd")
   @Nullable
   private String validityEnd;
   @JsonProperty("userVPA")
   @Nullable
   private String userVPA;
   @JsonProperty("invoiceDate")
   @Nullable
   private String invoiceDate;
   @JsonProperty("version")
   @Nullable
   private String version;
   /**
    * Bound to the JSON key "tr", while the Java field, getter, setter and toString label all use
    * transactionReferenceNo. When tracing this value in a payload, look for "tr".
    */
   @JsonProperty("tr")
   @Nullable
   private String transactionReferenceNo;
   @JsonProperty("amrule")
   @Nullable
   private String amrule;
   /**
    * Primitive boolean, so a missing JSON key leaves it false rather than null; a reader cannot
    * tell an absent key from an explicit false.
    */
   @JsonProperty("isUPI")
   private boolean isUPI;
   /**
    * Stored flag only: it is not derived from qrExpiry, qrExpire or validityEnd, so it holds
    * whatever the last setter call or JSON input put there.
    */
   @JsonProperty("isQRCodeExpired")
   private boolean isQRCodeExpired;
   @JsonProperty("enTips")
   @Nullable
   private String enTips;

   /**
    * Every getter returns the stored reference as is, and every setter overwrites it without
    * checks, so passing null clears a field.
    */
   @Nullable
   public final String getConsent() {
      return this.consent;
   }

   public final void setConsent(@Nullable String consent) {
      this.consent = consent;
   }

   @Nullable
   public final String getMode() {
      return this.mode;
   }

   public final void setMode(@Nullable String mode) {
      this.mode = mode;
   }

   @Nullable
   public final String getQrExpiry() {
      return this.qrExpiry;
   }

   public final void setQrExpiry(@Nullable String qrExpiry) {
      this.qrExpiry = qrExpiry;
   }

   @Nullable
   public final String getSkip() {
      return this.skip;
   }

   public final void setSkip(@Nullable String skip) {
      this.skip = skip;
   }

   @Nullable
   public final String getUmn() {
      return this.umn;
   }

   public final void setUmn(@Nullable String umn) {
      this.umn = umn;
   }

   @Nullable
   public final String getRecur() {
      return this.recur;
   }

   public final void setRecur(@Nullable String recur) {
      this.recur = recur;
   }

   @Nullable
   public final String getPurpose() {
      return this.purpose;
   }

   public final void setPurpose(@Nullable String purpose) {
      this.purpose = purpose;
   }

   @Nullable
   public final String getSign() {
      return this.sign;
   }

   public final void setSign(@Nullable String sign) {
      this.sign = sign;
   }

   @Nullable
   public final String getMg() {
      return this.mg;
   }

   public final void setMg(@Nullable String mg) {
      this.mg = mg;
   }

   @Nullable
   public final String getCurrency() {
      return this.currency;
   }

   public final void setCurrency(@Nullable String currency) {
      this.currency = currency;
   }

   @Nullable
   public final String getMTid() {
      return this.mTid;
   }

   public final void setMTid(@Nullable String mTid) {
      this.mTid = mTid;
   }

   @Nullable
   public final String getType() {
      return this.type;
   }

   public final void setType(@Nullable String type) {
      this.type = type;
   }

   @Nullable
   public final String getRecurtype() {
      return this.recurtype;
   }

   public final void setRecurtype(@Nullable String recurtype) {
      this.recurtype = recurtype;
   }

   @Nullable
   public final String getQrCreatedOn() {
      return this.qrCreatedOn;
   }

   public final void setQrCreatedOn(@Nullable String qrCreatedOn) {
      this.qrCreatedOn = qrCreatedOn;
   }

   @Nullable
   public final String getOrgID() {
      return this.orgID;
   }

   public final void setOrgID(@Nullable String orgID) {
      this.orgID = orgID;
   }

   @Nullable
   public final String getRev() {
      return this.rev;
   }

   public final void setRev(@Nullable String rev) {
      this.rev = rev;
   }

   @Nullable
   public final String getShare() {
      return this.share;
   }

   public final void setShare(@Nullable String share) {
      this.share = share;
   }

   @Nullable
   public final String getAccountNumber() {
      return this.accountNumber;
   }

   public final void setAccountNumber(@Nullable String accountNumber) {
      this.accountNumber = accountNumber;
   }

   @Nullable
   public final String getRecurvalue() {
      return this.recurvalue;
   }

   public final void setRecurvalue(@Nullable String recurvalue) {
      this.recurvalue = recurvalue;
   }

   @Nullable
   public final String getMn() {
      return this.mn;
   }

   public final void setMn(@Nullable String mn) {
      this.mn = mn;
   }

   @Nullable
   public final String getIfsc() {
      return this.ifsc;
   }

   public final void setIfsc(@Nullable String ifsc) {
      this.ifsc = ifsc;
   }

   @Nullable
   public final String getQrExpire() {
      return this.qrExpire;
   }

   public final void setQrExpire(@Nullable String qrExpire) {
      this.qrExpire = qrExpire;
   }

   @Nullable
   public final String getMId() {
      return this.mId;
   }

   public final void setMId(@Nullable String mId) {
      this.mId = mId;
   }

   @Nullable
   public final String getQrMedium() {
      return this.qrMedium;
   }

   public final void setQrMedium(@Nullable String qrMedium) {
      this.qrMedium = qrMedium;
   }

   @Nullable
   public final String getInvoiceNo() {
      return this.invoiceNo;
   }

   public final void setInvoiceNo(@Nullable String invoiceNo) {
      this.invoiceNo = invoiceNo;
   }

   @Nullable
   public final String getInvoiceName() {
      return this.invoiceName;
   }

   public final void setInvoiceName(@Nullable String invoiceName) {
      this.invoiceName = invoiceName;
   }

   @Nullable
   public final String getPinCode() {
      return this.pinCode;
   }

   public final void setPinCode(@Nullable String pinCode) {
      this.pinCode = pinCode;
   }

   @Nullable
   public final String getTier() {
      return this.tier;
   }

   public final void setTier(@Nullable String tier) {
      this.tier = tier;
   }

   @Nullable
   public final String getQrType() {
      return this.qrType;
   }

   public final void setQrType(@Nullable String qrType) {
      this.qrType = qrType;
   }

   @Nullable
   public final String getMAmount() {
      return this.mAmount;
   }

   public final void setMAmount(@Nullable String mAmount) {
      this.mAmount = mAmount;
   }

   @Nullable
   public final String getTn() {
      return this.tn;
   }

   public final void setTn(@Nullable String tn) {
      this.tn = tn;
   }

   @Nullable
   public final String getGstBrkUp() {
      return this.gstBrkUp;
   }

   public final void setGstBrkUp(@Nullable String gstBrkUp) {
      this.gstBrkUp = gstBrkUp;
   }

   @Nullable
   public final String getBlock() {
      return this.block;
   }

   public final void setBlock(@Nullable String block) {
      this.block = block;
   }

   @Nullable
   public final String getValidityStart() {
      return this.validityStart;
   }

   public final void setValidityStart(@Nullable String validityStart) {
      this.validityStart = validityStart;
   }

   @Nullable
   public final String getSplit() {
      return this.split;
   }

   public final void setSplit(@Nullable String split) {
      this.split = split;
   }

   @Nullable
   public final String getAmount() {
      return this.amount;
   }

   public final void setAmount(@Nullable String amount) {
      this.amount = amount;
   }

   @Nullable
   public final String getUserName() {
      return this.userName;
   }

   public final void setUserName(@Nullable String userName) {
      this.userName = userName;
   }

   @Nullable
   public final String getMcCode() {
      return this.mcCode;
   }

   public final void setMcCode(@Nullable String mcCode) {
      this.mcCode = mcCode;
   }

   @Nullable
   public final String getQRts() {
      return this.qRts;
   }

   public final void setQRts(@Nullable String qRts) {
      this.qRts = qRts;
   }

   @Nullable
   public final String getValidityEnd() {
      return this.validityEnd;
   }

   public final void setValidityEnd(@Nullable String validityEnd) {
      this.validityEnd = validityEnd;
   }

   @Nullable
   public final String getUserVPA() {
      return this.userVPA;
   }

   public final void setUserVPA(@Nullable String userVPA) {
      this.userVPA = userVPA;
   }

   @Nullable
   public final String getInvoiceDate() {
      return this.invoiceDate;
   }

   public final void setInvoiceDate(@Nullable String invoiceDate) {
      this.invoiceDate = invoiceDate;
   }

   @Nullable
   public final String getVersion() {
      return this.version;
   }

   public final void setVersion(@Nullable String version) {
      this.version = version;
   }

   @Nullable
   public final String getTransactionReferenceNo() {
      return this.transactionReferenceNo;
   }

   public final void setTransactionReferenceNo(@Nullable String transactionReferenceNo) {
      this.transactionReferenceNo = transactionReferenceNo;
   }

   @Nullable
   public final String getAmrule() {
      return this.amrule;
   }

   public final void setAmrule(@Nullable String amrule) {
      this.amrule = amrule;
   }

   /**
    * The boolean accessors use the is/set pattern, so the pairs are isUPI/setUPI and
    * isQRCodeExpired/setQRCodeExpired, not setIsUPI or getUPI.
    */
   public final boolean isUPI() {
      return this.isUPI;
   }

   public final void setUPI(boolean isUPI) {
      this.isUPI = isUPI;
   }

   /**
    * Reports only the stored flag; calling it does not compare any timestamp with the current
    * time.
    */
   public final boolean isQRCodeExpired() {
      return this.isQRCodeExpired;
   }

   public final void setQRCodeExpired(boolean isQRCodeExpired) {
      this.isQRCodeExpired = isQRCodeExpired;
   }

   @Nullable
   public final String getEnTips() {
      return this.enTips;
   }

   public final void setEnTips(@Nullable String enTips) {
      this.enTips = enTips;
   }

   /**
    * Builds a single line of the form QRCodeDetails(userVPA=..., userName=..., ..., qrType=...)
    * that covers every field. The order does not follow the declarations: for example, consent is
    * declared first but is printed just before qrType.
    */
   @Override
   @NotNull
   public String toString() {
      // Each append call returns this same builder, so builder and tail always refer to one
      // StringBuilder. Reassigning tail changes nothing, and the chain could continue on either
      // variable.
      StringBuilder builder = new StringBuilder();
      StringBuilder tail = builder.append("QRCodeDetails(userVPA=");
      String value = this.userVPA;
      // A null String appends the four characters null, so with userVPA == null the output begins
      // QRCodeDetails(userVPA=null, userName=...
      tail = builder.append(value).append(", userName=");
      value = this.userName;
      tail = builder.append(value).append(", currency=");
      value = this.currency;
      tail = builder.append(value).append(", amount=");
      value = this.amount;
      tail = builder.append(value).append(", orgID=");
      value = this.orgID;
      tail = builder.append(value).append(", sign=");
      value = this.sign;
      tail = builder.append(value).append(", purpose=");
      value = this.purpose;
      tail = builder.append(value).append(", isUPI=");
      // Booleans print through append(boolean) as true or false; with isUPI never set, the text
      // reads isUPI=false.
      boolean flag = this.isUPI;
      tail = builder.append(flag).append(", qrCreatedOn=");
      value = this.qrCreatedOn;
      tail = builder.append(value).append(", qrExpiry=").append(this.qrExpiry).append(", isQRCodeExpired=");
      flag = this.isQRCodeExpired;
      // The printed label is the Java name transactionReferenceNo, not the JSON key tr.
      tail = builder.append(flag).append(", transactionReferenceNo=");
      value = this.transactionReferenceNo;
      tail = builder.append(value).append(", mcCode=").append(this.mcCode).append(", tn=");
      value = this.tn;
      // To add a field, add its label with the leading ", " and its value to one of these chains.
      // Leaving a field out only drops it from the text, because nothing else checks this list
      // against the declarations.
      tail = builder.append(value).append(", mAmount=").append(this.mAmount).append(", mId=").append(this.mId).append(", mTid=").append(this.mTid).append(", qrMedium=").append(this.qrMedium).append(", pinCode=").append(this.pinCode).append(", version=").append(this.version).append(", mode=").append(this.mode).append(", accountNumber=").append(this.accountNumber).append(", ifsc=").append(this.ifsc).append(", mn=").append(this.mn).append(", type=").append(this.type).append(", validityStart=").append(this.validityStart).append(", validityEnd=").append(this.validityEnd).append(", amrule=").append(this.amrule).append(", recur=").append(this.recur).append(", recurvalue=").append(this.recurvalue).append(", recurtype=").append(this.recurtype).append(", rev=").append(this.rev).append(", share=").append(this.share).append(", block=").append(this.block).append(", umn=");
      value = this.umn;
      tail = builder.append(value).append(", skip=").append(this.skip).append(", enTips=").append(this.enTips).append(", gstBrkUp=").append(this.gstBrkUp).append(", mg=").append(this.mg).append(", invoiceNo=").append(this.invoiceNo).append(", invoiceDate=").append(this.invoiceDate).append(", invoiceName=").append(this.invoiceName).append(", qrExpire=").append(this.qrExpire).append(", qRts=").append(this.qRts).append(", split=").append(this.split).append(", tier=").append(this.tier).append(", consent=").append(this.consent).append(", qrType=");
      // String.valueOf turns a null qrType into the text null before the call, so appendChar
      // always receives a non-null string for the value.
      value = this.qrType;
      // The last field, qrType, and the closing ')' go through AppHelpers.appendChar instead of
      // inline appends. The returned string is whatever that call yields for tail.
      return AppHelpers.appendChar(tail, String.valueOf(value), ')');
   }
}
