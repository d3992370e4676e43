/*
 * Builds the request for listing account providers from the shared default fields plus the
 * caller's seqNo and accountFlag.
 */
package com.cysazo.api.model.accountManagement.request

import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

/**
 * Request to list account providers.
 */
class ListAccountProviderReq : APIRequest {
    
    override var apiPath: String = "lap"
    override var defaultError: UniversalSDKException = UniversalSDKException.listAccountProvidersFailed

    // MARK: - API Parameters

    var accountFlag: String? = null

    var seqNo: String = ""

    override fun getRequestParameters(): UniversalSDKRequest {
        val request = UniversalSDKCache.getDefaultRequestFields()
        // seqNo is sent exactly as set, with no generated fallback, so an unset request sends an
        // empty string, unlike the other requests that generate one.
        request.seqNo = seqNo
        request.accountFlag = accountFlag
        return request
    }
}
