/*
 * Models one reason code entry read from JSON by Gson. Each of its six nullable string fields uses
 * a key identical to its own name and has its own getter and setter. None of the fields is checked
 * or converted.
 */
package com.cysazo.models;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReasonCodes {
   @SerializedName("reasonCode")
   @Nullable
   private String reasonCode;
   @SerializedName("description")
   @Nullable
   private String description;
   @SerializedName("id")
   @Nullable
   private String id;
   /**
    * Kept as a String, not a count; a caller needing a number of days must parse it and handle
    * null or non-numeric text.
    */
   @SerializedName("tatDays")
   @Nullable
   private String tatDays;
   @SerializedName("txnType")
   @Nullable
   private String txnType;
   @SerializedName("flag")
   @Nullable
   private String flag;

   @Nullable
   public final String getReasonCode() {
      return this.reasonCode;
   }

   public final void setReasonCode(@Nullable String reasonCode) {
      this.reasonCode = reasonCode;
   }

   @Nullable
   public final String getDescription() {
      return this.description;
   }

   public final void setDescription(@Nullable String description) {
      this.description = description;
   }

   @Nullable
   public final String getId() {
      return this.id;
   }

   public final void setId(@Nullable String id) {
      this.id = id;
   }

   @Nullable
   public final String getTatDays() {
      return this.tatDays;
   }

   public final void setTatDays(@Nullable String tatDays) {
      this.tatDays = tatDays;
   }

   @Nullable
   public final String getTxnType() {
      return this.txnType;
   }

   public final void setTxnType(@Nullable String txnType) {
      this.txnType = txnType;
   }

   @Nullable
   public final String getFlag() {
      return this.flag;
   }

   public final void setFlag(@Nullable String flag) {
      this.flag = flag;
   }

   /**
    * Output starts with id and ends with txnType, for example {id='1', reasonCode='…',
    * description='…', tatDays='…', flag='…', txnType='…'}. Nulls print as 'null'.
    */
   @Override
   @NotNull
   public String toString() {
      // Because append returns the same builder, tail is builder. With id = "7" and all other
      // fields null, the result is {id='7', reasonCode='null', description='null', tatDays='null',
      // flag='null', txnType='null'}.
      StringBuilder builder = new StringBuilder();
      StringBuilder tail = builder.append("{id='").append(this.id).append("', reasonCode='").append(this.reasonCode).append("', description='").append(this.description).append("', tatDays='").append(this.tatDays).append("', flag='").append(this.flag).append("', txnType='");
      String value = this.txnType;
      return tail.append(value).append("'}").toString();
   }
}
