/*
 * Builds the request body for the account-listing call. getRequestParameters starts from the
 * cached default request fields and copies this object's properties onto it, so callers set the
 * properties before asking for the parameters.
 */
package com.cysazo.api.model.accountManagement.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class ListAccountsReq : APIRequest {

    override var apiPath: String = "la"

    override var defaultError = UniversalSDKException.listAccountsFailed

    var seqNo: String? = null
    var aadharrConsent: String? = null
    var accountProvider: String? = null
    var linkType: String? = null
    var ifsc: String? = null
    var accountNumber: String? = null
    var payerName: String? = null
    var payerVa: String? = null
    var accountFlag: String? = null

    override fun getRequestParameters(): UniversalSDKRequest {
            val requestBody = UniversalSDKCache.getDefaultRequestFields()
            // Only a non-null, non-empty consent overwrites aadhaarConsent, so an empty string
            // leaves the default fields' value; every other field below is copied as-is, nulls
            // included.
            if (!aadharrConsent.isNullOrEmpty()) {
                requestBody.aadhaarConsent = aadharrConsent
            }
            requestBody.linkType = linkType
            requestBody.payerName = payerName
            requestBody.accountProvider = accountProvider
            requestBody.ifsc = ifsc
            requestBody.accountNumber = accountNumber
            requestBody.payerVa = payerVa
            // A null or empty seqNo is replaced by a generated one; for example, "" yields
            // StringExt.generateSeqNumber(), while "123" is sent unchanged.
            requestBody.seqNo = if (!seqNo.isNullOrEmpty()) seqNo else StringExt.generateSeqNumber()
            requestBody.accountFlag = accountFlag
            return requestBody
        }
}
