/*
 * Asks the payment service for an order's payment payload after the payment mode changes, using
 * the blocking payment stub given to the constructor.
 */
package com.ralnotec.sdk.grpc.commonservices.payment;

import com.common.payment.proto.messages.ChangePaymentModeRequest;
import com.common.payment.proto.messages.ChangePaymentModeResponse;
import com.common.payment.proto.services.PaymentServiceGrpc;
import com.ralnotec.sdk.grpc.util.RpcCallUtil;

import io.reactivex.Observable;

public class PaymentRpcObservableImpl implements IPaymentService {

    private final PaymentServiceGrpc.PaymentServiceBlockingStub blockingStub;

    public PaymentRpcObservableImpl(PaymentServiceGrpc.PaymentServiceBlockingStub blockingStub) {
        this.blockingStub = blockingStub;
    }

    @Override
    public Observable<ChangePaymentModeResponse> GetPaymentPayloadOnPaymentModeChange(ChangePaymentModeRequest request) {
        // The stub call is passed as a lambda, so RpcCallUtil runs it on the thread it subscribes
        // on rather than the caller's, and that thread waits for the gRPC answer.
        return RpcCallUtil.getObservableIOToMain(() -> blockingStub.getPaymentPayloadOnPaymentModeChange(request));
    }
}
