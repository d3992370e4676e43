/*
 * Builds the request body for OTP validation at path "invotp": starting from the cached default
 * fields, it adds the caller's OTP, a sequence number and the stored mobile number.
 */
package com.cysazo.api.model.registration.request

import com.cysazo.extentions.StringExt
import com.cysazo.extentions.UserDefaultsPrefs
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class DeviceBindingValidateOtpReq: APIRequest {

    override var apiPath: String = "invotp"
    /**
     * The OTP is copied into the request without any check, so if it is never set an empty string
     * is sent.
     */
    var otp: String = ""
    var seqNo: String = ""
    override var defaultError: UniversalSDKException = UniversalSDKException.deviceBindingValidateOTPFailed

    override fun getRequestParameters(): UniversalSDKRequest {
        val request = UniversalSDKCache.getDefaultRequestFields()
        request.otp = otp
        // Passing the seqNo used for OTP generation here reuses it; an empty seqNo gets a newly
        // generated one.
        request.seqNo = if (seqNo.isEmpty()) StringExt.generateSeqNumber() else seqNo
        request.mobile = UserDefaultsPrefs.getMobile()
        return request

    }
}
