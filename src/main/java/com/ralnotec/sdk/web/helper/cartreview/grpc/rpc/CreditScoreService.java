/*
 * Exposes three credit-score gRPC operations (cart review, cart creation with population, and
 * payment initiation) as RxJava `Observable`s. Each public method wraps a private blocking stub
 * call in a lambda and hands it to `RpcCallUtil.getObservableIOToMain`. The blocking stub is taken
 * from the provider once, when the service is constructed, and all calls share it.
 */
package com.ralnotec.sdk.web.helper.cartreview.grpc.rpc;

import com.common.proto.messages.CartReviewRequest;
import com.common.proto.messages.CartReviewResponse;
import com.torverio.creditscore.v1.message.CreditScoreMessages;
import com.torverio.creditscore.v1.service.CreditScoreServiceGrpc;
import com.ralnotec.rx.RxSchedulersAbstractBase;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.grpc.util.RpcCallUtil;
import com.ralnotec.sdk.web.helper.cartreview.grpc.stub.ICreditScoreStubProvider;

import io.reactivex.Observable;

public class CreditScoreService implements ICreditScoreService {

    private final RxSchedulersAbstractBase rxSchedulers;
    private final CreditScoreServiceGrpc.CreditScoreServiceBlockingStub blockingStub;

    /**
     * The scheduler holder comes from the application-wide component, and the stub is fetched here
     * once rather than on each request.
     */
    public CreditScoreService(ICreditScoreStubProvider stubProvider) {
        rxSchedulers = NucleiApplication.getInstance().getComponent().getRxSchedular();
        blockingStub = stubProvider.getCreditScoreBlockingStub();
    }

    @Override
    public Observable<CartReviewResponse> refreshCart(CartReviewRequest request) {
        // The lambda captures `request`, and the blocking `reviewCart` call runs only when
        // `RpcCallUtil` invokes it, not at the time `refreshCart` returns.
        return RpcCallUtil.getObservableIOToMain(() -> reviewCartBlocking(request));
    }

    private CartReviewResponse reviewCartBlocking(CartReviewRequest request) {
        return blockingStub.reviewCart(request);
    }

    private CartReviewResponse createAndPopulateCartBlocking(CreditScoreMessages.CreateAndPopulateCartRequest request) {
        return blockingStub.createAndPopulateCart(request);
    }

    @Override
    public Observable<CartReviewResponse> createAndPopulateCart(CreditScoreMessages.CreateAndPopulateCartRequest request) {
        return RpcCallUtil.getObservableIOToMain(() -> createAndPopulateCartBlocking(request));
    }

    @Override
    public Observable<CreditScoreMessages.PaymentResponse> paymentRequest(CreditScoreMessages.PaymentRequest request) {
        // As with the cart methods, the blocking `initiatePayment` call is deferred into the
        // supplier rather than made immediately.
        return RpcCallUtil.getObservableIOToMain(() -> initiatePaymentBlocking(request));
    }

    private CreditScoreMessages.PaymentResponse initiatePaymentBlocking(CreditScoreMessages.PaymentRequest request) {
        return blockingStub.initiatePayment(request);
    }
}
