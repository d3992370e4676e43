/*
 * Builds the parameters for the deregister-profile call, carrying the delete flag, the reason and
 * the virtual address on the request object from UniversalSDKCache.defaultRequestFields.
 */
package com.cysazo.api.model.accountManagement.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class DeregisterProfileReq : APIRequest {

    var deleteVaFlag: String? = null
    var va: String? = null
    var seqNo: String ?= null
    var reason: String? = null

    override var apiPath: String = "deregister-profile"


    override var defaultError: UniversalSDKException = UniversalSDKException.generateOtpFailed

    override fun getRequestParameters(): UniversalSDKRequest {
        val requestParams = UniversalSDKCache.defaultRequestFields
        requestParams.deleteVaFlag=deleteVaFlag
        // When seqNo is null or empty, a new value comes from StringExt.generateSeqNumber(). A
        // value the caller set, such as "101", is passed through unchanged.
        requestParams.seqNo = if(seqNo.isNullOrEmpty()) {
            StringExt.generateSeqNumber()
        }else{
            seqNo
        }
        requestParams.reason=reason
        requestParams.virtualAddress=va
        return requestParams
    }
}
