package com.ralnotec.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.ArrayList;

/**
 * The categories (modules) the user has JSON transactions in.
 */
@Parcel
public class TransactionModuleResponse {
    @SerializedName("moduleList")
    @Expose
    public ArrayList<Module> moduleList;

    /* parcel constructor */
    public TransactionModuleResponse() {
    }
}
