package com.ralnotec.sdk.grpc.commonservices.common;

/**
 * The blocking stub of the common service over the SDK's channel.
 */
public interface ICommonStubProvider {
    com.torbetra.commonservice.proto.services.CommonServiceGrpc.CommonServiceBlockingStub getCommonServiceBlockingStub();
}
