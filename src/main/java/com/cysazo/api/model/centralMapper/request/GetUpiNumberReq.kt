/*
 * Builds the get-upi-number-status request: the cached default fields plus the sequence number,
 * virtual address, UPI number and type given at construction.
 */
package com.cysazo.api.model.centralMapper.request

import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class GetUpiNumberReq(
    var seqNo: String = "",
    var virtualAddress: String = "",
    var upiNumber: String = "",
    var type: String = "",
    ): APIRequest {



    override fun getRequestParameters(): UniversalSDKRequest {
        val request = UniversalSDKCache.getDefaultRequestFields()

        // No sequence number is generated here, unlike the beneficiary requests, so the caller
        // must supply seqNo.
        request.setSeqNo(seqNo)
        request.setVirtualAddress(virtualAddress)
        request.setUpiNumber(upiNumber)
        request.setType(type)

        return request
    }

    override var apiPath: String = "get-upi-number-status"
    override var defaultError: UniversalSDKException = UniversalSDKException.getUpiNumberStatus
}
