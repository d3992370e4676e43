package com.ralnotec.sdk.grpc.commonservices.location;

/**
 * The blocking stub of the common service's location calls over the SDK's channel.
 */
public interface ILocationStubProvider {
    com.torbetra.commonservice.proto.services.CommonServiceGrpc.CommonServiceBlockingStub getBlockingStub();
}
