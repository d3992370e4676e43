package com.ralnotec.sdk.network.api;

import com.ralnotec.sdk.model.CreateOrderPayload;
import com.ralnotec.sdk.model.PaymentOrderResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Turns a reviewed cart into an order with its payment payload.
 */
public interface PaymentServiceApi {

    @POST("payment/v1/order")
    Observable<PaymentOrderResponse> getOrderTransactionDetails(@Body CreateOrderPayload payload,
                                                                @Header("Authorization") String token);
}
