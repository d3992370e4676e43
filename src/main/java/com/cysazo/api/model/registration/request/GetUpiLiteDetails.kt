/*
 * Builds the request body for "get-upi-lite-details" from the cached default fields, adding the
 * cached profile id, a sequence number and, when one is supplied, an account reference.
 */
package com.cysazo.api.model.registration.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class GetUpiLiteDetails : APIRequest {

    override var apiPath = "get-upi-lite-details"
    override var defaultError: UniversalSDKException = UniversalSDKException.getProfileDetailFailed
    var seqNo: String? = null
    var accRefNumber: String? = null

    override fun getRequestParameters(): UniversalSDKRequest {
        val request = UniversalSDKCache.getDefaultRequestFields()
        request.profileId = UniversalSDKCache.profileId
        // A null or empty seqNo is replaced by a generated sequence number.
        request.seqNo = if (seqNo?.isNotEmpty() == true) seqNo else StringExt.generateSeqNumber()
        // The null check is the only guard, so an empty accRefNumber is still set as
        // accountNumber.
        if (accRefNumber != null) {
            request.accountNumber = accRefNumber
        }
        return request
    }
}
