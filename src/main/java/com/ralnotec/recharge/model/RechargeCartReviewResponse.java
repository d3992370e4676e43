package com.ralnotec.recharge.model;

import com.ralnotec.sdk.model.CartReviewResponse;

/**
 * A recharge cart's review: the cart, and the recharge's details as its category data.
 */
public class RechargeCartReviewResponse extends CartReviewResponse<RechargeDetails> {
}
