/*
 * Builds the set-fcm-token request from UniversalSDKCache's default fields plus fcmToken, with
 * invalidRequestParameters as its defaultError.
 */
package com.cysazo.api.model.registration.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

/**
 * Registers the device's push token with the server, so collect requests and payments reach it as
 * notifications.
 */
class SetFCMTokenReq : APIRequest {
    override var apiPath: String = "set-fcm-token"
    override var defaultError: UniversalSDKException = UniversalSDKException.invalidRequestParameters
    var fcmToken: String? = null
    var seqNo: String? = null

    override fun getRequestParameters(): UniversalSDKRequest {
        val request = UniversalSDKCache.getDefaultRequestFields()
        request.fcmToken = fcmToken
        // A null or empty seqNo is replaced by a generated one; a set seqNo is sent as given, so
        // reusing the object repeats it.
        request.seqNo = if (seqNo.isNullOrEmpty()) StringExt.generateSeqNumber() else seqNo
        return request
    }
}
