/*
 * Encrypts the request for the validate-qr endpoint with the cached API key, then enqueues the
 * call with a callback holding the session key and IV.
 */
package com.cysazo.api

import com.cysazo.api.model.RequestBuilder
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.retrofit.RetroFitCallBack

internal fun validateQRGlobalRequest(
    reqCode: String?,
    request: UniversalSDKRequest?,
    callback: UniversalSDKCallBack?
) {
    val req = request
    val requestReqCode = reqCode

    // A null reqCode or request throws here; a failed encryption returns an empty model, so the
    // session key lookup below throws.
    val param = RequestBuilder.getEncryptedRequest(
        requestReqCode!!, req!!,
        UniversalSDKCache.apiKey, "validate-qr"
    )
    val call = APIService.api?.validateQRGlobal(
        param,
        UniversalSDKCache.channelCode,
        UniversalSDKCache.institute,
        req.seqNo!!
    )
    val retroFitCallBack =
        RetroFitCallBack(
            callback!!,
            req,
            requestReqCode,
            SessionKeyUtil.extractSessionKey(reqCode, param),
            param.initVector!!
        )

    // If APIService.api was null, nothing is sent and the callback never fires.
    call?.enqueue(retroFitCallBack)
}
