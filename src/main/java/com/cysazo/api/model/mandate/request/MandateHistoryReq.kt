/*
 * Builds the body for the get-mandate-history call by copying the virtual address, UMN and
 * sequence number onto the default request fields from UniversalSDKCache.
 */
package com.cysazo.api.model.mandate.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class MandateHistoryReq : APIRequest {
    override var apiPath: String = "get-mandate-history"
    override var defaultError = UniversalSDKException.vpaNotAvailable

    var va: String? = null
    var umn: String? = null
    var seqNo: String? = null

    override fun getRequestParameters(): UniversalSDKRequest {
        val defaultSDKRequest = UniversalSDKCache.defaultRequestFields
        defaultSDKRequest.va = va
        defaultSDKRequest.umn = umn
        // A null or empty seqNo is replaced with a fresh number from StringExt.generateSeqNumber.
        // A caller-supplied value is sent as given.
        defaultSDKRequest.seqNo = if (seqNo.isNullOrEmpty()) StringExt.generateSeqNumber() else seqNo
        return defaultSDKRequest
    }

}
