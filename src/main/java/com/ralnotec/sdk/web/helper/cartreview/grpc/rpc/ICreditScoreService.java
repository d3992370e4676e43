/*
 * Declares the credit score calls: refreshing a cart review, creating and filling a cart, and
 * requesting payment, each answered by an Observable of one reply type.
 */
package com.ralnotec.sdk.web.helper.cartreview.grpc.rpc;

import com.common.proto.messages.CartReviewRequest;
import com.common.proto.messages.CartReviewResponse;
import com.torverio.creditscore.v1.message.CreditScoreMessages;

import io.reactivex.Observable;

/**
 * The credit score category's cart and payment.
 */
public interface ICreditScoreService {

    Observable<CartReviewResponse> refreshCart(CartReviewRequest request);

    /**
     * Answers with the same CartReviewResponse type as refreshCart, so callers can handle both
     * replies alike.
     */
    Observable<CartReviewResponse> createAndPopulateCart(CreditScoreMessages.CreateAndPopulateCartRequest request);

    Observable<CreditScoreMessages.PaymentResponse> paymentRequest(CreditScoreMessages.PaymentRequest request);
}
