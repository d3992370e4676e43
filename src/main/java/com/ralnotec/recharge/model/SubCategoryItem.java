package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A recharge sub-category (mobile, DTH, data card) and the payment kinds it offers.
 */
@Parcel
public class SubCategoryItem {

    @SerializedName("subCategoryId")
    public int subCategoryId;

    @SerializedName("subCategoryName")
    public String subCategoryName;

    @SerializedName("isPrepaidRequired")
    public boolean isPrepaidRequired;

    @SerializedName("isPostpaidRequired")
    public boolean isPostpaidRequired;
}
