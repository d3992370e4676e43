/*
 * Builds the parameters for a call to the store-acc-details API path. The account fields held in
 * this data class are set onto the request object taken from
 * UniversalSDKCache.defaultRequestFields, and that object is returned. Callers fill the properties
 * first and then call getRequestParameters. Properties left null are passed on as null.
 */
package com.cysazo.api.model.accountManagement.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

data class StoreAccountDetailsReq(
        var accountProvider: String? = null,
        var ifsc: String? = null,
        var accountNumber: String? = null,
        var mmid: String? = null,
        var va: String? = null,
        var name: String? = null,
        var defaultDebit: String? = null,
        var accRefNumber: String? = null,
        var defaultCredit: String? = null,
        var accountType: String? = null,
        var seqNo: String? = null,

) : APIRequest {

    override var apiPath: String = "store-acc-details"
    override var defaultError: UniversalSDKException = UniversalSDKException.vpaNotAvailable


    override fun getRequestParameters(): UniversalSDKRequest {
            val sdkKRequest = UniversalSDKCache.defaultRequestFields
            sdkKRequest.setAccountProvider(accountProvider)
            sdkKRequest.setIfsc(ifsc)
            sdkKRequest.setAccountNumber(accRefNumber)
            sdkKRequest.setMmid(mmid)
            sdkKRequest.setVirtualAddress(va)
            sdkKRequest.setName(name)
            sdkKRequest.setDefaultDebit(defaultDebit)
            sdkKRequest.setAccRefNumber(accRefNumber)
            sdkKRequest.setDefaultCredit(defaultCredit)
            // A null or empty seqNo is replaced by a sequence number generated by StringExt, so
            // the request always carries one. A value the caller supplies is sent unchanged.
            sdkKRequest.setSeqNo(if (seqNo.isNullOrEmpty()) StringExt.generateSeqNumber() else seqNo)
            sdkKRequest.setAccountType(accountType)
            return sdkKRequest
        }
}
