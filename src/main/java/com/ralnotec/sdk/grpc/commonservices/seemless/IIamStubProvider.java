package com.ralnotec.sdk.grpc.commonservices.seemless;

import com.torbetra.proto.services.TorbetraIamExternalServiceGrpc;
import com.torbetra.proto.services.TorbetraIamServiceGrpc;

/**
 * The blocking stubs of the identity services over the SDK's channel.
 */
public interface IIamStubProvider {

    TorbetraIamServiceGrpc.TorbetraIamServiceBlockingStub getBlockingStub();

    TorbetraIamExternalServiceGrpc.TorbetraIamExternalServiceBlockingStub getExternalBlockingStub();
}
