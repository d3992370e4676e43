package com.ralnotec.sdk.base.cartreviewgrpc;

import com.common.proto.messages.CartReviewResponse;
import com.common.proto.messages.GetCartResponse;
import com.ralnotec.archbase.base.MvpLcePresenter;

/**
 * The gRPC cart review's presenter: loads the review, keeps the complete response, and reloads
 * the cart after a change.
 */
public abstract class CartReviewPresenter extends MvpLcePresenter<CartReviewView, CartReviewResponse> {

    /** Reloads the cart; repeatCount is how many attempts failed before this one. */
    public abstract void refreshCartData(int repeatCount);

    /** Merges a changed cart into the kept response. */
    public abstract void updateCartData(GetCartResponse getCartResponse);

    public abstract void setCarReviewResponse(CartReviewResponse completeCartReviewResponse);

    public abstract CartReviewResponse getCartReviewResponse();
}
