/*
 * Declares three remote operations: creating an order, generating a grant token and fetching the
 * merchant config. Each takes a request and a NetworkCallBack of the matching response type. Each
 * returns an Observable of that same type. Only the config response is nullable.
 */
package com.calrolin.synapse.grpc.merchant

import com.calrolin.synapse.grpc.NetworkCallBack
import io.reactivex.Observable
import synapse.bff.v1.CreateOrderRequest
import synapse.bff.v1.GetConfigRequest
import synapse.bff.v1.MerchantConfig
import synapse.bff.v1.Order
import synapse.merchant.v1.GenerateGrantTokenRequest
import synapse.merchant.v1.GrantToken

interface ISynapseApi {
    fun createOrder(
        createOrderRequest: CreateOrderRequest,
        networkCallBack: NetworkCallBack<Order>
    ): Observable<Order>

    fun getGrantToken(
        grantTokenRequest: GenerateGrantTokenRequest,
        networkCallBack: NetworkCallBack<GrantToken>
    ): Observable<GrantToken>

    fun getMerchantConfig(
        getConfigRequest: GetConfigRequest,
        networkCallBack: NetworkCallBack<MerchantConfig?>
    ): Observable<MerchantConfig?>
}
