package com.cysazo.api.model.accountManagement.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

/**
 * Request payload for fetching the mobile number.
 */
class GetMobileNumberReq : APIRequest {
    
    override var apiPath: String = ""
    /**
     * invalidResponse is the fallback error for this request.
     */
    override var defaultError: UniversalSDKException = UniversalSDKException.invalidResponse
    
    // MARK: - Request Parameters
    
    /** Unique sequence identifier for API tracking */
    var seqNo: String? = null
    
    // MARK: - Configuration
    
    override fun getRequestParameters(): UniversalSDKRequest {
        // Only seqNo is added on top of the cached default fields.
        val req = UniversalSDKCache.getDefaultRequestFields()
        // A null or empty seqNo gets a newly generated value on each call.
        req.seqNo = if (seqNo.isNullOrEmpty()) StringExt.generateSeqNumber() else seqNo
        return req
    }
}
