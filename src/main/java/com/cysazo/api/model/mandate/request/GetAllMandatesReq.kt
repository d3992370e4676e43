/*
 * Builds the get-all-mandates request from the cached default request fields, adding the virtual
 * address, a sequence number and, when one is set, a mandate reference number.
 */
package com.cysazo.api.model.mandate.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class GetAllMandatesReq : APIRequest {
    override var defaultError: UniversalSDKException = UniversalSDKException.mandateListFailed
    override var apiPath: String = "get-all-mandates"
    var mandateRefNo: String? = null
    var va: String? = null
    var seqNo: String? = ""

    override fun getRequestParameters(): UniversalSDKRequest {
            val defaultRequest = UniversalSDKCache.getDefaultRequestFields()
            defaultRequest.virtualAddress = va
            // A null seqNo or the empty default both get a newly generated sequence number, so a
            // caller-supplied value is sent only when it has text.
            defaultRequest.seqNo = if (!seqNo.isNullOrEmpty()) seqNo else StringExt.generateSeqNumber()
            // A null mandateRefNo leaves the default field as it is, whereas va is assigned even
            // when null.
            mandateRefNo?.let {  defaultRequest.mandateRefNo = it }
            return defaultRequest
        }

}
