/*
 * Builds the parameters for the check-va call: the virtual address to test plus a sequence number,
 * written onto the request object from UniversalSDKCache.defaultRequestFields.
 */
package com.cysazo.api.model.accountManagement.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class CheckAvailabilityReq: APIRequest {
    var va: String = ""
    /**
     * This starts as an empty string, so a sequence number is generated unless a caller sets one.
     * For example, "42" is sent as is.
     */
    var seqNo: String ?= ""

    override var apiPath: String = "check-va"

    override var defaultError: UniversalSDKException = UniversalSDKException.checkVpaAvailabilityFailed

    override fun getRequestParameters(): UniversalSDKRequest {
        val requestParams = UniversalSDKCache.defaultRequestFields
        requestParams.virtualAddress=va
        requestParams.seqNo = if(seqNo.isNullOrEmpty()) {
            StringExt.generateSeqNumber()
        }else{
            seqNo
        }
        return requestParams
    }
}
