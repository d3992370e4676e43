/*
 * Represents one bill-payment category, either read from JSON through the annotated keys or built
 * with the two-argument constructor. The isSelected flag has no annotation and starts false. It is
 * meant for selection state that callers set, not for server data. The no-argument constructor
 * leaves every field null.
 */
package com.sysara.mahaplus.bbps.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class BBPSCategory {

    @SerializedName("category")
    @Expose
    @Nullable
    private String catName;

    @SerializedName("billerLogo")
    @Expose
    @Nullable
    private String catUrl;

    /**
     * Nullable text, not a boolean: its accessor isBBPS returns this String and setBBPS writes it.
     */
    @SerializedName("isBBPS")
    @Expose
    @Nullable
    private String isBBPS;

    private boolean isSelected;

    /**
     * The argument order is URL first and name second, the reverse of the field order above, so
     * swapped arguments compile silently.
     */
    public BBPSCategory(@Nullable String catUrl, @Nullable String catName) {
        this.catUrl = catUrl;
        this.catName = catName;
    }

    public BBPSCategory() {
    }

    @Nullable
    public final String getCatName() {
        return this.catName;
    }

    @Nullable
    public final String getCatUrl() {
        return this.catUrl;
    }

    @Nullable
    public final String isBBPS() {
        return this.isBBPS;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }


    public final void setBBPS(@Nullable String isBBPS) {
        this.isBBPS = isBBPS;
    }

    public final void setCatName(@Nullable String catName) {
        this.catName = catName;
    }

    public final void setCatUrl(@Nullable String catUrl) {
        this.catUrl = catUrl;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

}
