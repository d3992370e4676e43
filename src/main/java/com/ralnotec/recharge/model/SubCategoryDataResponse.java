package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * The recharge sub-categories and the user's abandoned cart, if any.
 */
@Parcel
public class SubCategoryDataResponse {

    @SerializedName("subCategoryItems")
    public List<SubCategoryItem> subCategoryItems;

    @SerializedName("abandonCartResponse")
    public AbandonCartResponse abandonCartResponse;
}
