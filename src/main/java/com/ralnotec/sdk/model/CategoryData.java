package com.ralnotec.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * What a transaction row shows for its category: a title, a subtitle and the category's icon.
 */
@Parcel
public class CategoryData {
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("subTitle")
    @Expose
    public String subTitle;
    @SerializedName("iconUrl")
    @Expose
    public String iconUrl;

    /* parcel constructor */
    public CategoryData() {
    }
}
