package com.ralnotec.sdk.grpc.commonservices.masterdataservices;

/**
 * The blocking stub of the master data service over the SDK's channel.
 */
public interface IMasterdataStubProvider {
    com.torbetra.masterdata.proto.TorbetraMasterdataServiceGrpc.TorbetraMasterdataServiceBlockingStub getBlockingStub();
}
