/*
 * Builds the request body for "get-profile-details" from the cached default request fields, and
 * sets only the sequence number on top of them.
 */
package com.cysazo.api.model.registration.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class GetProfileDetailsReq: APIRequest {
    override var apiPath = "get-profile-details"
    override var defaultError: UniversalSDKException = UniversalSDKException.getProfileDetailFailed

    var seqNo: String = ""
    var profileId: String = ""

    override fun getRequestParameters(): UniversalSDKRequest {
        val request = UniversalSDKCache.getDefaultRequestFields()
        // A non-empty seqNo is reused unchanged; an empty one is replaced by a value from
        // StringExt.generateSeqNumber().
        request.seqNo = if (seqNo.isNotEmpty()) seqNo else StringExt.generateSeqNumber()
        return request
    }
}
