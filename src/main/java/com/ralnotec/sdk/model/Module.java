package com.ralnotec.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A category (module) of the transaction history: its id and the name its tab shows.
 */
@Parcel
public class Module {
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("displayName")
    @Expose
    public String displayName;

    /* parcel constructor */
    public Module() {
    }
}
