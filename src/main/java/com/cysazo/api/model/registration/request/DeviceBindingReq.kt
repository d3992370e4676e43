/*
 * Builds the request body for the "device-binding" call from the verification data and customer id
 * passed to the constructor, plus the device, app and channel identifiers held in
 * UniversalSDKCache.
 */
package com.cysazo.api.model.registration.request

import com.cysazo.extentions.StringExt
import com.cysazo.extentions.UserDefaultsPrefs
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class DeviceBindingReq(private val verificationData: String, private val channelCustomerId: String):
    APIRequest {

    override var apiPath: String = "device-binding"
    override var defaultError: UniversalSDKException = UniversalSDKException.deviceBindingFailed

    override fun getRequestParameters(): UniversalSDKRequest {
        // The request starts empty rather than from getDefaultRequestFields(), so only the fields
        // set below are filled in.
        val request = UniversalSDKRequest()
        request.verificationData = verificationData
        // An empty channelCustomerId falls back to the mobile number stored in preferences.
        request.channelCustomerId = if (channelCustomerId.isEmpty()) UserDefaultsPrefs.getMobile() else channelCustomerId
        request.deviceId = UniversalSDKCache.deviceID
        request.appId = UniversalSDKCache.appId
        // A new sequence number is generated on every call, since this class has no seqNo field to
        // reuse.
        request.seqNo = StringExt.generateSeqNumber()
        request.channelCode = UniversalSDKCache.channelCode

        return request
    }
}
