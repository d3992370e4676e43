/*
 * Builds the request for the get-complaint-list API, which adds only a sequence number to the
 * default request fields taken from UniversalSDKCache.
 */
package com.cysazo.api.model.transaction.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class ComplaintListReq: APIRequest {
    override var apiPath = "get-complaint-list"
    override var defaultError = UniversalSDKException.someErrorOccured
    var seqNo: String? = null

    override fun getRequestParameters(): UniversalSDKRequest {
        val requestFields = UniversalSDKCache.getDefaultRequestFields()
        // A null or empty seqNo is replaced by a generated sequence number.
        requestFields.seqNo = if (seqNo.isNullOrEmpty()) StringExt.generateSeqNumber() else seqNo
        return requestFields
    }
}
