/*
 * Builds the request body for "get-token" by copying the caller's challenge, transaction and payer
 * fields onto the cached default request fields.
 */
package com.cysazo.api.model.registration.request

import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class GetTokenReq : APIRequest {
    override var apiPath = "get-token"
    override var defaultError: UniversalSDKException = UniversalSDKException.getTokenFailed
    var challenge: String? = ""
    var subType: String? = ""
    /**
     * Unlike the other requests, seqNo gets no generated fallback, so a null or empty value is
     * passed through unchanged.
     */
    var seqNo: String? = ""
    var txnType: String? = ""
    var payerAccount: String? = ""
    var payerIfsc: String? = ""
    var payerAccountType: String? = ""
    var credType: String? = ""
    var virtualAddress: String? = ""

    override fun getRequestParameters(): UniversalSDKRequest {
        val request = UniversalSDKCache.getDefaultRequestFields()
        request.challenge = challenge
        request.txnType = txnType
        request.subType = subType
        request.seqNo = seqNo
        request.virtualAddress = virtualAddress
        // Payer account details and credType are copied only when payerAccount is non-null and
        // non-empty; otherwise those request fields keep their default values.
        if (payerAccount?.isNotEmpty() == true) {
            request.credType = credType
            request.payerAccount = payerAccount
            request.payerIfsc = payerIfsc
            request.payerAccountType = payerAccountType
        }

        return request
    }
}
