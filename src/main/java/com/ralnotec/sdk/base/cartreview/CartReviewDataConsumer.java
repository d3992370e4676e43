package com.ralnotec.sdk.base.cartreview;

import androidx.annotation.NonNull;

import com.ralnotec.sdk.model.CartDataBean;
import com.ralnotec.sdk.model.CartReviewResponse;

import java.util.ArrayList;

/**
 * A category's part of the JSON cart review screen (a Controller shown in its category slot): it
 * shows the category's details and cart and gives the price breakup rows.
 */
@Deprecated
public interface CartReviewDataConsumer {

    void updateCart(CartDataBean cartDataBean);

    void consumeCartData(CartDataBean cartDataBean);

    void consumeCategoryData(@NonNull CartReviewResponse cartReviewResponse);

    ArrayList<PriceBreakupModel> populatePriceBreakup(CartReviewResponse cartReviewResponse);

    /** The category's analytics data for the cart review. */
    String getEventData();
}
