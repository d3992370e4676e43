/*
 * Gson-bound description of one loan product: its type, a list of scheme names and a URLs text,
 * each null when its key is missing from the JSON.
 */
package com.sysara.mahaplus.loan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class ProductsDetailsModel {
    @Expose
    @SerializedName("SchemeName")
    @Nullable
    private ArrayList<String> schemeName;
    @Expose
    @SerializedName("Loan Type")
    @Nullable
    private String loanType;
    @Expose
    @SerializedName("URLs")
    @Nullable
    private String uRLs;

    @Nullable
    public final String getLoanType() {
        return this.loanType;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model.
     */
    @Nullable
    public final ArrayList<String> getSchemeName() {
        return this.schemeName;
    }

    @Nullable
    public final String getURLs() {
        return this.uRLs;
    }

    public final void setLoanType(@Nullable String value) {
        this.loanType = value;
    }

    public final void setSchemeName(@Nullable ArrayList<String> value) {
        this.schemeName = value;
    }

    public final void setURLs(@Nullable String value) {
        this.uRLs = value;
    }
}
