package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

/**
 * Asks to drop the user's abandoned cart.
 */
public class RemoveAdandonmentCartRequest {

    @SerializedName("cartUid")
    private String cartUid;

    public void setCartUid(String cartUid) {
        this.cartUid = cartUid;
    }
}
