package com.ralnotec.sdk.grpc.commonservices.order_details;

/**
 * The blocking stub of the common service's order calls over the SDK's channel.
 */
public interface IOrderDetailsStubProvider {
    com.torbetra.commonservice.proto.services.CommonServiceGrpc.CommonServiceBlockingStub getBlockingStub();
}
