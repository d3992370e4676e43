/*
 * Follows the same flow as validateQRGlobalRequest but for the validate-address endpoint, sending
 * the request's seqNo with the cached channel code and institute.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

internal fun validateVpaRequest(
    reqCode: String?,
    request: UniversalSDKRequest?,
    callback: UniversalSDKCallBack?
) {

    val param = RequestBuilder.getEncryptedRequest(
        reqCode!!, request!!,
        UniversalSDKCache.apiKey, "validate-address"
    )

    val call = APIService.api?.validateVPA(
        param,
        UniversalSDKCache.channelCode,
        UniversalSDKCache.institute,
        request.seqNo!!
    )

    // Both session key and init vector must be present; an empty model from failed encryption
    // throws here before anything is enqueued.
    val retroFitCallBack =
        RetroFitCallBack(
            callback!!,
            request,
            reqCode,
            SessionKeyUtil.extractSessionKey(reqCode, param),
            param.initVector!!
        )
    call?.enqueue(retroFitCallBack)

}
