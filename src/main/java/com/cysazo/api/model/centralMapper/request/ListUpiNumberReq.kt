/*
 * Builds the list-upi-number request from the cached default fields and the sequence number,
 * virtual address and status passed in; each constructor default is an empty string.
 */
package com.cysazo.api.model.centralMapper.request

import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class ListUpiNumberReq(
    var seqNo: String = "",
    var virtualAddress: String = "",
    var status: String = ""
) : APIRequest {


    override fun getRequestParameters(): UniversalSDKRequest {
        val request = UniversalSDKCache.getDefaultRequestFields()

        request.setSeqNo(seqNo)
        request.setVirtualAddress(virtualAddress)
        // status is forwarded as given; nothing here limits which values are accepted.
        request.setStatus(status)

        return request
    }

    override var apiPath: String = "list-upi-number"
    override var defaultError: UniversalSDKException = UniversalSDKException.listUpiNumber

}
