/*
 * Builds the request for the complaint-reason-codes API call, which carries only the default
 * request fields from UniversalSDKCache plus a sequence number. A non-empty seqNo set by the
 * caller is sent as is, and a null or empty one is replaced by a generated value.
 */
package com.cysazo.api.model.payment.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class ComplaintReasonsReq : APIRequest {

    override var apiPath: String = "get-complaint-reason-codes"

    override var defaultError: UniversalSDKException = UniversalSDKException.complaintReasonsFailed

    override fun getRequestParameters(): UniversalSDKRequest {
        val request = UniversalSDKCache.getDefaultRequestFields()
        request.setSeqNo(seqNo.takeIf { !it.isNullOrEmpty() } ?: StringExt.generateSeqNumber())
        return request
    }

    var seqNo: String? = null

}
