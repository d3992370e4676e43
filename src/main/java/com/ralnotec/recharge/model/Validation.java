/*
 * Holds validation data that Gson fills from JSON keys such as "mobile" into mobileDataCard.
 * Parceler serializes it through Validation$$Parcelable, which depends on this field order.
 */
package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel public class Validation {

  @SerializedName("dataCard") public List<MobileDatacard> dataCard;
  @SerializedName("mobile") public List<MobileDatacard> mobileDataCard;
  @SerializedName("dth") public List<Dth> dth;
  @SerializedName("embeddedCouponsEnabled") public boolean embeddedCouponsEnabled;
  @SerializedName("cacheTime") public String cacheTime;

}
