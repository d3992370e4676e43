package com.ralnotec.sdk.web.model;

/**
 * Posted when a web page asks for the cart review of a cart it made.
 */
public class CartReviewEvent {
    public final com.torverio.creditscore.v1.message.CreditScoreMessages.CreateAndPopulateCartRequest cartRequest;

    public CartReviewEvent(com.torverio.creditscore.v1.message.CreditScoreMessages.CreateAndPopulateCartRequest cartRequest) {
        this.cartRequest = cartRequest;
    }
}
