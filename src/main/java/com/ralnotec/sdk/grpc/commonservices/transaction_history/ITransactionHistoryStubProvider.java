package com.ralnotec.sdk.grpc.commonservices.transaction_history;

/**
 * The blocking stub of the common service's transaction calls over the SDK's channel.
 */
public interface ITransactionHistoryStubProvider {
    com.torbetra.commonservice.proto.services.CommonServiceGrpc.CommonServiceBlockingStub getBlockingStub();
}
