/*
 * Builds the request for listing beneficiaries: it takes the cached default request fields, adds a
 * sequence number, and names the API path and the fallback error.
 */
package com.cysazo.api.model.beneficiary.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class ListBeneficiaryReq : APIRequest {
    var seqNo: String? = null
    override fun getRequestParameters(): UniversalSDKRequest {
        val request = UniversalSDKCache.getDefaultRequestFields()
        // A null or empty seqNo is replaced by a generated one, so callers may leave it unset.
        request.setSeqNo(if (!seqNo.isNullOrEmpty()) seqNo else StringExt.generateSeqNumber())
        return request
    }

    override var apiPath: String = "list-beneficiary"
    override var defaultError: UniversalSDKException = UniversalSDKException.someErrorOccured
}
