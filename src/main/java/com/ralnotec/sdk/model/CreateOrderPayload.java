package com.ralnotec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * A reviewed cart to turn into an order.
 */
public class CreateOrderPayload {

    @SerializedName("cart_uid")
    public String cartUid;

    @SerializedName("additional_data")
    public Map<String, String> additionalData;
}
