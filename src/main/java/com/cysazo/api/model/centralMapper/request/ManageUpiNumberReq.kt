/*
 * Builds the manage-upi-number request by copying the sequence number, virtual address, previous
 * VPA, UPI number, operation and request status onto the cached default fields. Every field
 * defaults to an empty string and is set without any check.
 */
package com.cysazo.api.model.centralMapper.request

import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class ManageUpiNumberReq(
    var seqNo: String = "",
    var virtualAddress: String = "",
    var upiNumber: String = "",
    var operation: String = "",
    var reqStatus: String = "",
    var previousVpa: String = "",

    ) : APIRequest {

    override fun getRequestParameters(): UniversalSDKRequest {
        val request = UniversalSDKCache.getDefaultRequestFields()

        // seqNo is not generated here, unlike the beneficiary requests, so the caller supplies it.
        request.setSeqNo(seqNo)
        request.setVirtualAddress(virtualAddress)
        request.setPreviousVpa(previousVpa)
        request.setUpiNumber(upiNumber)
        request.setOperation(operation)
        request.setReqStatus(reqStatus)

        return request
    }

    override var apiPath: String = "manage-upi-number"
    /**
     * The fallback error is specific to this operation rather than the generic someErrorOccured.
     */
    override var defaultError: UniversalSDKException = UniversalSDKException.manageUpiNumber

}
