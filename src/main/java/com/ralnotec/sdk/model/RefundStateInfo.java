/*
 * Carries refund state fields mapped from JSON by Gson and made parcelable with Parceler: icon as
 * an int, the other two as strings.
 */
package com.ralnotec.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class RefundStateInfo {
    @SerializedName("refundAmountState")
    @Expose
    public String refundAmountState;
    @SerializedName("refundAmunt")
    @Expose
    public String refundAmunt;

    /**
     * A primitive, so it stays 0 when the JSON omits it.
     */
    @SerializedName("icon")
    @Expose
    public int icon;

    @Override
    public String toString() {
        // Quotes icon the same way as the strings, although it is an int.
        final StringBuilder sb = new StringBuilder("RefundStateInfo{");
        sb.append("icon='").append(icon).append('\'');
        sb.append(", refundAmountState='").append(refundAmountState).append('\'');
        sb.append(", refundAmunt='").append(refundAmunt).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
