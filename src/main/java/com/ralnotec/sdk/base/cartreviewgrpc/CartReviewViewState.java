/*
 * Holds one CartReviewResponse for a Mosby MVP view. It saves that response into a Bundle as
 * protobuf bytes under KEY_DATA and parses it back on restore. apply pushes the held response to
 * the view. The cart and add-on accessors parse payloads embedded in it, logging parse errors and
 * returning null. Updates merge GetCartResponse data through CartReviewUtil, which the presenter
 * uses for its own separate copy too.
 */
package com.ralnotec.sdk.base.cartreviewgrpc;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.common.proto.messages.CartReviewResponse;
import com.common.proto.messages.GetCartResponse;
import com.torverio.addon.v1.messages.ListAllAddOnResponse;
import com.google.protobuf.InvalidProtocolBufferException;
import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;
import com.ralnotec.sdk.utilities.Logger;

public class CartReviewViewState implements RestorableViewState<CartReviewView> {
    private static final String TAG = "CartReviewViewState";
    private static final String KEY_DATA = "key_data";
    private CartReviewResponse cartReviewResponse;

    public CartReviewViewState() {
    }

    @Override
    public void apply(CartReviewView view, boolean retained) {
        log("apply()");
        // When nothing is held, the view is left untouched.
        if (cartReviewResponse != null) {
            view.setContent(cartReviewResponse);
            log("apply() --> data applied on view");
        }
    }

    private void log(String msg) {
        Logger.log(TAG, msg);
    }

    public ListAllAddOnResponse getAddOnResponse() {
        ListAllAddOnResponse response = null;
        try {
            // The add-on payload is raw bytes parsed as ListAllAddOnResponse. A response must
            // already be held, and a malformed payload yields null.
            response = ListAllAddOnResponse.parseFrom(cartReviewResponse.getAddOnData().getValue());
        } catch (InvalidProtocolBufferException e) {
            Logger.logException(TAG, e);
        }

        return response;
    }

    public GetCartResponse getCartResponse() {
        GetCartResponse getCartResponse = null;
        try {
            // Same pattern for the cart payload, which gives a GetCartResponse or null on a parse
            // error.
            getCartResponse = GetCartResponse.parseFrom(cartReviewResponse.getCartData().getValue());
        } catch (InvalidProtocolBufferException e) {
            Logger.logException(TAG, e);
        }
        return getCartResponse;
    }

    public CartReviewResponse getCartReviewResponse() {
        return cartReviewResponse;
    }

    @Override
    public RestorableViewState<CartReviewView> restoreInstanceState(Bundle in) {
        log("restoreInstanceState()");
        // This is the only path that returns this. A missing bundle, a missing key or unparseable
        // bytes each return null.
        if (in != null && in.containsKey(KEY_DATA)) {
            try {
                cartReviewResponse = CartReviewResponse.parseFrom(in.getByteArray(KEY_DATA));
                log("restoreInstanceState() -->  data restored");
                return this;

            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                log("exception while parsing data" + e.getMessage());
                // On a parse failure the previously held response is kept unchanged.
                return null;
            }

        } else {
            log("restoreInstanceState() --> bundle null OR does not contains key");
        }

        return null;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        log("saveInstanceState()");
        // With nothing held, no key is written, so a later restore finds none and returns null.
        if (cartReviewResponse != null) {
            out.putByteArray(KEY_DATA, cartReviewResponse.toByteArray());
            log("saveInstanceState() ->  saved in bundle");
        }
    }

    public void setCarReviewResponse(CartReviewResponse completeCartReviewResponse) {
        this.cartReviewResponse = completeCartReviewResponse;
    }


    public void updateCartData(GetCartResponse getCartResponse) {
        // Merges into the held response here. The presenter's copy has to be updated separately.
        cartReviewResponse = CartReviewUtil.updateCartData(cartReviewResponse, getCartResponse);
    }
}
