/*
 * Declares the common service's order calls as RxJava Observables: one for an order's metadata and
 * one for its state, each with its own request type.
 */
package com.ralnotec.sdk.grpc.commonservices.order_details;

import com.torbetra.commonservice.proto.messages.OrderMetadataRequest;
import com.torbetra.commonservice.proto.messages.OrderMetadataResponse;
import com.torbetra.commonservice.proto.messages.OrderStateRequest;
import com.torbetra.commonservice.proto.messages.OrderStateResponse;

import io.reactivex.Observable;

/**
 * An order's details and its state.
 */
public interface IOrderDetailsService {

    Observable<OrderMetadataResponse> getOrderMetadata(OrderMetadataRequest request);

    Observable<OrderStateResponse> getOrderState(OrderStateRequest orderStateRequest);
}
