/*
 * Builds the parameters for the change-primary-account call. It writes the virtual address, IFSC,
 * account number and the default debit and credit values a caller sets onto the request object
 * from UniversalSDKCache.defaultRequestFields. A sequence number is generated whenever seqNo is
 * null or empty, so callers may leave it unset.
 */
package com.cysazo.api.model.accountManagement.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class ChangePrimaryAccountReq :APIRequest {
    var ifsc: String? = null
    var va: String? = null
    var seqNo: String ?= null
    var accountNumber: String? = null
    var defaultDebit: String? = null
    var defualtcredit: String? = null

    override var apiPath: String = "change-primary-account"


    override var defaultError: UniversalSDKException = UniversalSDKException.someErrorOccured

    override fun getRequestParameters(): UniversalSDKRequest {
        val requestParams = UniversalSDKCache.defaultRequestFields
        requestParams.virtualAddress=va
        requestParams.ifsc = ifsc
        requestParams.seqNo = if(seqNo.isNullOrEmpty()) {
            StringExt.generateSeqNumber()
        }else{
            seqNo
        }
        requestParams.accountNumber =accountNumber
        requestParams.defaultDebit=defaultDebit
        // The value of defualtcredit is sent in the defaultCredit field.
        requestParams.defaultCredit=defualtcredit
        return requestParams
    }

}
