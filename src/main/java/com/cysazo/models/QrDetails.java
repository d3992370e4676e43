/*
 * Carries eight nullable string fields of a QR payload record, mapped to JSON keys by Gson
 * @SerializedName and read or written through independent getters and setters. No field depends on
 * another and nothing is parsed, so ts and expireTimeStamp stay raw text. Unlike QRCodeDetails,
 * this class is not Serializable.
 */
package com.cysazo.models;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QrDetails {
   @SerializedName("payload")
   @Nullable
   private String payload;
   @SerializedName("ts")
   @Nullable
   private String ts;
   /**
    * The hyphenated JSON keys here and for expireTimeStamp cannot be Java identifiers, so these
    * fields rely on the annotation. Without it, Gson's default naming would look for the keys
    * verToken and expireTimeStamp instead.
    */
   @SerializedName("ver-token")
   @Nullable
   private String verToken;
   @SerializedName("query")
   @Nullable
   private String query;
   @SerializedName("expire-time-stamp")
   @Nullable
   private String expireTimeStamp;
   @SerializedName("ver")
   @Nullable
   private String ver;
   @SerializedName("medium")
   @Nullable
   private String medium;
   @SerializedName("stan")
   @Nullable
   private String stan;

   @Nullable
   public final String getPayload() {
      return this.payload;
   }

   public final void setPayload(@Nullable String payload) {
      this.payload = payload;
   }

   @Nullable
   public final String getTs() {
      return this.ts;
   }

   public final void setTs(@Nullable String ts) {
      this.ts = ts;
   }

   @Nullable
   public final String getVerToken() {
      return this.verToken;
   }

   public final void setVerToken(@Nullable String verToken) {
      this.verToken = verToken;
   }

   @Nullable
   public final String getQuery() {
      return this.query;
   }

   public final void setQuery(@Nullable String query) {
      this.query = query;
   }

   @Nullable
   public final String getExpireTimeStamp() {
      return this.expireTimeStamp;
   }

   public final void setExpireTimeStamp(@Nullable String expireTimeStamp) {
      this.expireTimeStamp = expireTimeStamp;
   }

   @Nullable
   public final String getVer() {
      return this.ver;
   }

   public final void setVer(@Nullable String ver) {
      this.ver = ver;
   }

   @Nullable
   public final String getMedium() {
      return this.medium;
   }

   public final void setMedium(@Nullable String medium) {
      this.medium = medium;
   }

   @Nullable
   public final String getStan() {
      return this.stan;
   }

   public final void setStan(@Nullable String stan) {
      this.stan = stan;
   }

   /**
    * Renders as {expireTimeStamp='…', ver='…', payload='…', …, ts='…'} with each value in single
    * quotes. A null field shows as 'null', which looks the same as the text "null".
    */
   @Override
   @NotNull
   public String toString() {
      // append returns the same builder, so tail and builder are one object and appending to
      // either gives the same result. A null field passed to append(String) adds the text null
      // between the quotes.
      StringBuilder builder = new StringBuilder();
      StringBuilder tail = builder.append("{expireTimeStamp='");
      String value = this.expireTimeStamp;
      tail = builder.append(value).append("', ver='").append(this.ver).append("', payload='").append(this.payload).append("', verToken='").append(this.verToken).append("', query='").append(this.query).append("', stan='").append(this.stan).append("', medium='").append(this.medium).append("', ts='");
      value = this.ts;
      return tail.append(value).append("'}").toString();
   }
}
