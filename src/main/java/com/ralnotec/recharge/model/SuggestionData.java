/*
 * Holds a list of suggestions that Gson fills from the JSON key "suggestions" and that Parceler
 * serializes through SuggestionData$$Parcelable. clone builds a new SuggestionData whose list
 * holds a clone of each Suggestion, so changing the copy's list or its entries leaves the original
 * unchanged.
 */
package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotec.sdk.utilities.Logger;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class SuggestionData implements Cloneable {
  private static final String TAG = "SuggestionData";

  @SerializedName("suggestions")
  public List<Suggestion> suggestionList;

  /**
   * The result never shares its list with the original, and a null suggestionList gives a clone
   * with an empty list rather than null.
   */
  public SuggestionData clone() {
    SuggestionData clone = null;
    try {
      List<Suggestion> cloneSuggestionList = new ArrayList<>();
      if (suggestionList != null) {
        for(Suggestion suggestion : suggestionList){
          // Suggestion.clone is a field-by-field copy; its fields are Strings and ints, so each
          // cloned entry is independent of the original.
          cloneSuggestionList.add(suggestion.clone());
        }
      }
      clone = new SuggestionData();
      clone.suggestionList = cloneSuggestionList;
    } catch (CloneNotSupportedException e) {
      Logger.log(TAG, e.getMessage());
      // If cloning fails, the message is logged and the original object itself is returned, so
      // callers then hold the same instance.
      return this;
    }

    return clone;
  }

  @Parcel
  public static class Suggestion implements Cloneable {
    @SerializedName("rechargeNumber")
    public String number;
    @SerializedName("subCategory")
    public int subCategory;
    @SerializedName("countryId")
    public int countryCode;
    @SerializedName("circleId")
    public int circleId;
    @SerializedName("tag")
    public String tag;
    @SerializedName("operatorLogoUrl")
    public String operatorLogoUrl;
    @SerializedName("operatorId")
    public int operatorId;
    @SerializedName("operator")
    public String operatorName;
    @SerializedName("circle")
    public String circleName;
    @SerializedName("rechargeMode")
    public int rechargeType;
    @SerializedName("flagUrl")
    public String flagUrl;
    @SerializedName("userUid")
    public String userUid;

    /**
     * The public no-argument constructor is what SuggestionData$Suggestion$$Parcelable calls when
     * it rebuilds an instance.
     */
    public Suggestion() {
    }

    @Override public Suggestion clone() throws CloneNotSupportedException {
      return (Suggestion) super.clone();
    }

    public String getCountryCodeWithPlusSign() {
      // Example: a countryCode of 44 gives "+44".
      return "+" + this.countryCode;
    }

    public String getFlagUrl() {
      return flagUrl;
    }

    public void setFlagUrl(String flagUrl) {
      this.flagUrl = flagUrl;
    }
  }
}
