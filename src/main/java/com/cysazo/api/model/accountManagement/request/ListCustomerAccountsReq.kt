/*
 * Builds the body for the customer-account listing call from the default request fields, the
 * virtual address va and a sequence number.
 */
package com.cysazo.api.model.accountManagement.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class ListCustomerAccountsReq : APIRequest {

    override var apiPath = "list-customer-acc"

    override var defaultError = UniversalSDKException.listAccountProvidersFailed

    /**
     * Both start as empty strings rather than null, so an untouched seqNo still triggers
     * generation below and va is sent as an empty string.
     */
    var seqNo: String? = ""
    var va: String? = ""

    override fun getRequestParameters(): UniversalSDKRequest {
            val requestBody = UniversalSDKCache.getDefaultRequestFields()
            requestBody.virtualAddress = va
            requestBody.seqNo = if (!seqNo.isNullOrEmpty()) {
                seqNo
            } else {
                StringExt.generateSeqNumber()
            }
            return requestBody
        }
}
