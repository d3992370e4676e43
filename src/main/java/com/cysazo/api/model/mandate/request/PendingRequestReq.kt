/*
 * Builds the body for the get-pending-request call from the default request fields in
 * UniversalSDKCache. It sets the virtual address and sequence number, and sets the mandate
 * transaction only when one is given.
 */
package com.cysazo.api.model.mandate.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class PendingRequestReq : APIRequest {
    override var apiPath: String = "get-pending-request"
    override var defaultError = UniversalSDKException.vpaNotAvailable

    var va: String? = null
    var mandateTxn: String? = null
    /**
     * Starts empty, so a sequence number is generated unless the caller sets one.
     */
    var seqNo: String? = ""

    override fun getRequestParameters(): UniversalSDKRequest {
        val defaultSDKRequest = UniversalSDKCache.defaultRequestFields
        defaultSDKRequest.virtualAddress = va
        // A null mandateTxn leaves the request's existing value in place instead of clearing it.
        mandateTxn?.let {
            defaultSDKRequest.mandateTxn = it
        }
        defaultSDKRequest.seqNo = if (seqNo.isNullOrEmpty()) StringExt.generateSeqNumber() else seqNo
        return defaultSDKRequest
    }

}
