/*
 * Holds the fields of a payment order response, mapped from JSON by Gson under the given names and
 * made parcelable through the Parceler annotation; its wrapper copies every field declared here.
 */
package com.ralnotec.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcel;

/**
 * Holds a payment order response.
 *
 * @exclude
 */
@Parcel
public class PaymentOrderResponse {
    @SerializedName("code")
    @Expose
    public String code;
    /**
     * The JSON key is orderId, although the field is named orderUid.
     */
    @SerializedName("orderId")
    @Expose
    public String orderUid;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Starts as an empty map rather than null.
     */
    @SerializedName("payLoad")
    @Expose
    public Map<String, String> payLoad = new HashMap<>();
    @SerializedName("amount")
    @Expose
    public String amount;

    @SerializedName("currency_code")
    @Expose
    public String currencyCode;

    @Override
    public String toString() {
        // Prints code, message, orderUid and payLoad only.
        return "PaymentOrderResponse{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", orderUid='" + orderUid + '\'' +
                ", payLoad=" + payLoad +
                '}';
    }
}
