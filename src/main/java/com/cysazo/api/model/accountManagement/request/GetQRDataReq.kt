/*
 * Describes a request for QR code data whose built parameters are the shared default request
 * fields with only the sequence number set.
 */
package com.cysazo.api.model.accountManagement.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

/**
 * Request payload for retrieving QR code data.
 */
class GetQRDataReq : APIRequest {
    
    /**
     * GenerateQRCodeReq uses this same path, so both requests target one endpoint.
     */
    override var apiPath: String = "generateORCode"
    override var defaultError: UniversalSDKException = UniversalSDKException.generateOtpFailed
    
    // MARK: - Request Parameters
    
    var content: String? = null
    
    var size: Int = 0
    
    /** Unique sequence identifier for API tracking */
    var seqNo: String? = null
    
    // MARK: - Configuration
    
    override fun getRequestParameters(): UniversalSDKRequest {
        val req = UniversalSDKCache.getDefaultRequestFields()
        // A null or empty seqNo is replaced by a generated one, so each build sends a sequence
        // number.
        req.seqNo = if (seqNo.isNullOrEmpty()) StringExt.generateSeqNumber() else seqNo
        return req
    }
}
