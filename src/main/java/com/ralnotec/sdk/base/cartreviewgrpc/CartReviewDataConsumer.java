package com.ralnotec.sdk.base.cartreviewgrpc;

import com.common.proto.messages.CartReviewResponse;
import com.common.proto.messages.GetCartResponse;

/**
 * A category's part of the gRPC cart review screen (a Controller shown in its category slot): it
 * shows the category's details of the review and follows changes of the cart.
 */
public interface CartReviewDataConsumer {

    void consumeCategoryData(CartReviewResponse cartReviewResponse);

    void updateCartData(GetCartResponse cartData);
}
