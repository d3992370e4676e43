/*
 * Exposes blocking gRPC stubs for the BFF service and the merchant service.
 */
package com.calrolin.synapse.grpc.merchant

import synapse.bff.v1.BffServiceGrpc
import synapse.merchant.v1.MerchantServiceGrpc

interface ISynapseStubProvider {
    val bffBlockingStub: BffServiceGrpc.BffServiceBlockingStub
    val merchantBlockingStub: MerchantServiceGrpc.MerchantServiceBlockingStub
}
