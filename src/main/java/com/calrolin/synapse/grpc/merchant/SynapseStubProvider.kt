/*
 * Supplies blocking gRPC stubs over the channel taken from SynapseInternal.INSTANCE. That channel
 * is read once, when this object first initializes.
 */
package com.calrolin.synapse.grpc.merchant

import com.calrolin.synapse.SynapseInternal
import io.grpc.ManagedChannel
import synapse.bff.v1.BffServiceGrpc
import synapse.merchant.v1.MerchantServiceGrpc

object SynapseStubProvider : ISynapseStubProvider {

    private val channel: ManagedChannel = SynapseInternal.INSTANCE.grpcChannel

    /**
     * A custom getter, so every read builds a fresh stub on the same shared channel.
     */
    override val bffBlockingStub: BffServiceGrpc.BffServiceBlockingStub
        get() = BffServiceGrpc.newBlockingStub(channel)

    override val merchantBlockingStub: MerchantServiceGrpc.MerchantServiceBlockingStub
        get() = MerchantServiceGrpc.newBlockingStub(channel)

}
