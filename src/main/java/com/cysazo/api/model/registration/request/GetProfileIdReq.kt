/*
 * Builds the request body for "get-profile-id" from an empty request, filling in mobile, device,
 * app, sequence and channel values, the fixed os value "android", and optional network and
 * location details.
 */
package com.cysazo.api.model.registration.request

import com.cysazo.app.SDKApplication
import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.utils.NetworkUtils

class GetProfileIdReq(var seqNo: String = "", var mobileNo: String = "") : APIRequest {

    override var apiPath: String = "get-profile-id"
    override var defaultError: UniversalSDKException = UniversalSDKException.getProfileIdFailed

    override fun getRequestParameters(): UniversalSDKRequest {
        val request = UniversalSDKRequest()
        // A non-empty mobileNo passed to the constructor takes priority over the cached mobile
        // number.
        request.mobile = if (mobileNo.isNotEmpty()) mobileNo else UniversalSDKCache.mobileNo
        request.deviceId = UniversalSDKCache.deviceID
        request.appId = UniversalSDKCache.appId
        request.seqNo = if (seqNo.isNotEmpty()) seqNo else StringExt.generateSeqNumber()
        request.channelCode = UniversalSDKCache.channelCode
        request.os = "android"
        // The IP address is read through the application instance; ip, geocode and location are
        // set only when they are non-null and non-empty, and otherwise keep whatever value a new
        // UniversalSDKRequest has.
        val ipAdd = NetworkUtils.getIPAddress(SDKApplication.instance)
        if (!ipAdd.isNullOrEmpty()) request.ip = ipAdd
        if (!UniversalSDKCache.geocode.isNullOrEmpty()) request.geocode = UniversalSDKCache.geocode
        if (!UniversalSDKCache.location.isNullOrEmpty()) request.location = UniversalSDKCache.location
        return request
    }
}
