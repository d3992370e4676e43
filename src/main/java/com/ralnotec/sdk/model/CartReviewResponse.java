package com.ralnotec.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A JSON cart review: the cart (cartBO) and the category's own details of it (categoryBO), whose
 * type each category names, e.g. RechargeCartReviewResponse extends CartReviewResponse of
 * RechargeDetails.
 */
public class CartReviewResponse<T> implements Serializable {
    @SerializedName("cartBO")
    @Expose
    public CartDataBean cartBO;
    @SerializedName("categoryBO")
    @Expose
    public T categoryBO;
}
