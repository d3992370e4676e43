/*
 * Builds the validate-address request by copying the caller's address, optional payee name and
 * optional sequence number onto the cached default fields; a failed call maps to vpaNotAvailable.
 */
package com.cysazo.api.model.payment.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class ValidateVirtualAddressReq : APIRequest {
    override var apiPath: String = "validate-address"

    override var defaultError: UniversalSDKException = UniversalSDKException.vpaNotAvailable

    var virtualAddress: String = ""
    var payeeName: String = ""
    var seqNo: String? = ""


    override fun getRequestParameters(): UniversalSDKRequest {
        var request = UniversalSDKCache.getDefaultRequestFields()
        request.virtualAddress = virtualAddress

        // An empty name leaves whatever the default fields already hold.
        if (payeeName.isNotEmpty())
            request.payeeName = payeeName

        // Null or "" gets a freshly generated number, while a value such as "42" is sent
        // unchanged.
        request.seqNo = if (seqNo.isNullOrEmpty()) StringExt.generateSeqNumber() else seqNo as String
        return request
    }
}
