package com.ralnotec.sdk.grpc.commonservices.payment;

import com.common.payment.proto.messages.ChangePaymentModeRequest;
import com.common.payment.proto.messages.ChangePaymentModeResponse;

import io.reactivex.Observable;

/**
 * The payment payload of an order for the payment mode the partner picked.
 */
public interface IPaymentService {

    Observable<ChangePaymentModeResponse> GetPaymentPayloadOnPaymentModeChange(ChangePaymentModeRequest request);
}
