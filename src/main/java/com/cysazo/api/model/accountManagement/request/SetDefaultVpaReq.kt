/*
 * Builds the set-default-vpa request by putting the virtual address and a sequence number onto the
 * SDK default request fields.
 */
package com.cysazo.api.model.accountManagement.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class SetDefaultVpaReq : APIRequest {
    var virtualAddress: String? = null
    var seqNo: String? = null

    override var apiPath: String = "set-default-vpa"
    override var defaultError: UniversalSDKException = UniversalSDKException.someErrorOccured

    override fun getRequestParameters(): UniversalSDKRequest {
        val requestFields = UniversalSDKCache.defaultRequestFields
        requestFields.virtualAddress = virtualAddress
        // The sequence number falls back to a generated one when seqNo is missing. For example, ""
        // or null produces a generated value, while "123" is kept.
        requestFields.seqNo =
            if (seqNo.isNullOrEmpty()) StringExt.generateSeqNumber() else this.seqNo

        return requestFields
    }
}
