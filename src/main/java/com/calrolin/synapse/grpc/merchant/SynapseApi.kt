/*
 * Implements ISynapseApi by passing each blocking gRPC call to RpcCallUtil.getObservableIOToMain
 * along with the caller's NetworkCallBack. Both stubs are read from SynapseStubProvider once, when
 * this object initializes. Every call reuses those two stub instances.
 */
package com.calrolin.synapse.grpc.merchant

import com.calrolin.synapse.grpc.NetworkCallBack
import com.calrolin.synapse.grpc.util.RpcCallUtil
import io.reactivex.Observable
import synapse.bff.v1.CreateOrderRequest
import synapse.bff.v1.GetConfigRequest
import synapse.bff.v1.MerchantConfig
import synapse.bff.v1.Order
import synapse.merchant.v1.GenerateGrantTokenRequest
import synapse.merchant.v1.GrantToken

object SynapseApi : ISynapseApi {

    private val merchantBlockingStub = SynapseStubProvider.merchantBlockingStub

    /**
     * Internal rather than private, so other code in the module can reach this same stub.
     */
    internal val bffBlockingStub = SynapseStubProvider.bffBlockingStub


    override fun createOrder(
        createOrderRequest: CreateOrderRequest,
        networkCallBack: NetworkCallBack<Order>
    ): Observable<Order> {
        // Passing a lambda rather than its result keeps the blocking call from running here on the
        // calling thread.
        return RpcCallUtil.getObservableIOToMain({
            bffBlockingStub.createOrder(createOrderRequest)
        }, networkCallBack)
    }

    override fun getGrantToken(
        grantTokenRequest: GenerateGrantTokenRequest,
        networkCallBack: NetworkCallBack<GrantToken>
    ): Observable<GrantToken> {
        return RpcCallUtil.getObservableIOToMain({
            merchantBlockingStub.generateGrantToken(grantTokenRequest)
        }, networkCallBack)
    }

    override fun getMerchantConfig(
        getConfigRequest: GetConfigRequest,
        networkCallBack: NetworkCallBack<MerchantConfig?>
    ): Observable<MerchantConfig?> {
        return RpcCallUtil.getObservableIOToMain({
            bffBlockingStub.getConfig(getConfigRequest)
        }, networkCallBack)
    }

}
