/*
 * Builds the request body for the "generate-token" call using only the cached device id and
 * channel code, plus a newly generated sequence number.
 */
package com.cysazo.api.model.registration.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class GenerateTokenReq : APIRequest {

    override var apiPath: String = "generate-token"
    override var defaultError: UniversalSDKException = UniversalSDKException.generateTokenFailed

    override fun getRequestParameters(): UniversalSDKRequest {
        // The request starts empty, so app id, mobile and the other default fields are not
        // included.
        val request = UniversalSDKRequest()
        request.deviceId = UniversalSDKCache.deviceID
        request.seqNo = StringExt.generateSeqNumber()
        request.channelCode = UniversalSDKCache.channelCode
        return request
    }
}
