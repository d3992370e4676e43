/*
 * Builds the request body for removing a linked account. It copies the account's provider, number,
 * IFSC, virtual address, type and name onto the SDK default request fields and makes sure the
 * request carries a sequence number.
 */
package com.cysazo.api.model.accountManagement.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class RemoveAccountReq : APIRequest {
    /**
     * Provider Code
     */
    var accountProvider: String? = null

    var accountType: String? = null

    /**
     * virtual address
     */
    var virtualAddress: String? = null

    /**
     * account number
     */
    var accountNumber: String? = null

    /**
     * ifsc of the account
     */
    var ifsc: String? = null

    var name: String? = null

    var seqNo: String? = null

    override var apiPath: String = "remove-acc-details"
    override var defaultError: UniversalSDKException = UniversalSDKException.invalidResponse

    override fun getRequestParameters(): UniversalSDKRequest {
        val requestFields = UniversalSDKCache.defaultRequestFields
        requestFields.accountProvider = accountProvider
        requestFields.accountNumber = accountNumber
        requestFields.ifsc = ifsc
        requestFields.virtualAddress = virtualAddress
        requestFields.accountType = accountType
        requestFields.name = name
        // A null or empty seqNo is replaced by a fresh one from StringExt.generateSeqNumber, so
        // the request always has a sequence number. A value the caller supplied is sent unchanged.
        requestFields.seqNo =
            if (seqNo.isNullOrEmpty()) StringExt.generateSeqNumber() else this.seqNo
        return requestFields
    }
}
