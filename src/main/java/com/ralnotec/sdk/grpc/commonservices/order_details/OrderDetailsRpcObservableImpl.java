/*
 * Exposes order metadata and order state lookups as RxJava Observables over a common-service gRPC
 * blocking stub. The stub is taken from the provider once, in the constructor. Each public method
 * wraps one stub call in a lambda passed to RpcCallUtil.getObservableIOToMain.
 */
package com.ralnotec.sdk.grpc.commonservices.order_details;

import com.torbetra.commonservice.proto.messages.OrderMetadataRequest;
import com.torbetra.commonservice.proto.messages.OrderMetadataResponse;
import com.torbetra.commonservice.proto.messages.OrderStateRequest;
import com.torbetra.commonservice.proto.messages.OrderStateResponse;
import com.torbetra.commonservice.proto.services.CommonServiceGrpc;
import com.ralnotec.sdk.grpc.util.RpcCallUtil;

import io.reactivex.Observable;

public class OrderDetailsRpcObservableImpl implements IOrderDetailsService {



    private final CommonServiceGrpc.CommonServiceBlockingStub blockingStub;

    public OrderDetailsRpcObservableImpl(IOrderDetailsStubProvider stubProvider) {
        this.blockingStub = stubProvider.getBlockingStub();
    }

    @Override
    public Observable<OrderMetadataResponse> getOrderMetadata(OrderMetadataRequest request) {
        return RpcCallUtil.getObservableIOToMain(() -> blockingStub.getOrderMetadata(request));
    }



    @Override
    public Observable<OrderStateResponse> getOrderState(OrderStateRequest orderStateRequest) {
        return RpcCallUtil.getObservableIOToMain(() -> fetchOrderState(orderStateRequest));
    }

    /**
     * Reached only through the lambda in getOrderState, so the blocking call happens when
     * RpcCallUtil runs it. A failed RPC surfaces as a thrown StatusRuntimeException.
     */
    private OrderStateResponse fetchOrderState(OrderStateRequest orderStateRequest) {
        return blockingStub.getOrderState(orderStateRequest);
    }
}
