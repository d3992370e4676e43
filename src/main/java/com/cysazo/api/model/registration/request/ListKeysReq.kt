/*
 * Builds the request body for "list-keys" from an empty request, filling in only the mobile,
 * device, app, sequence and channel values held in UniversalSDKCache.
 */
package com.cysazo.api.model.registration.request

import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class ListKeysReq : APIRequest {

    override var apiPath: String = "list-keys"
    override var defaultError: UniversalSDKException = UniversalSDKException.listKeysFailed

    override fun getRequestParameters(): UniversalSDKRequest {
        val request = UniversalSDKRequest()
        request.mobile = UniversalSDKCache.mobileNo
        request.deviceId = UniversalSDKCache.deviceID
        request.appId = UniversalSDKCache.appId
        // The sequence number is read from the cache and not generated, so this request carries
        // whatever seqNo was stored there last.
        request.seqNo = UniversalSDKCache.seqNo
        request.channelCode = UniversalSDKCache.channelCode

        return request
    }
}
