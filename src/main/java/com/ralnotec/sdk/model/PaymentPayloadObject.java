package com.ralnotec.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.HashMap;

/**
 * The key/value pairs handed to the payment screen for an order. Parcelled through
 * PaymentPayloadObject$$Parcelable, which reads and assigns the map directly.
 */
@Parcel
public class PaymentPayloadObject {
    @SerializedName("paymentsInfo")
    @Expose
    public HashMap<String, String> paymentsInfo;

    /* parcel constructor */
    public PaymentPayloadObject() {
    }
}
