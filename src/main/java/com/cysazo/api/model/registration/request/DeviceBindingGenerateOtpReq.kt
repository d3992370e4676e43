/*
 * Builds the request body for the OTP-generation call at path "ingotp" by taking the cached
 * default request fields and adding a sequence number and the mobile number stored in preferences;
 * if the call fails, it reports the generate-OTP device-binding error by default.
 */
package com.cysazo.api.model.registration.request

import com.cysazo.extentions.StringExt
import com.cysazo.extentions.UserDefaultsPrefs
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class DeviceBindingGenerateOtpReq: APIRequest {

    override var apiPath: String = "ingotp"
    var seqNo: String = ""
    override var defaultError: UniversalSDKException = UniversalSDKException.deviceBindingGenerateOTPFailed

    override fun getRequestParameters(): UniversalSDKRequest {
        val request = UniversalSDKCache.getDefaultRequestFields()
        // An empty seqNo, which is the default, gets a value from StringExt.generateSeqNumber(),
        // while a seqNo set by the caller is reused unchanged.
        request.seqNo = if (seqNo.isEmpty()) StringExt.generateSeqNumber() else seqNo
        request.mobile = UserDefaultsPrefs.getMobile()
        return request
    }
}
