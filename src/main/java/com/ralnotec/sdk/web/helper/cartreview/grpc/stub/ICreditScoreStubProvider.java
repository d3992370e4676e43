package com.ralnotec.sdk.web.helper.cartreview.grpc.stub;

import com.torverio.creditscore.v1.service.CreditScoreServiceGrpc;

/**
 * The blocking stub of the credit score service over the SDK's channel.
 */
public interface ICreditScoreStubProvider {
    CreditScoreServiceGrpc.CreditScoreServiceBlockingStub getCreditScoreBlockingStub();
}
