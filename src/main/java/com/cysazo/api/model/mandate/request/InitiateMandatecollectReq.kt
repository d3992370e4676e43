/*
 * Builds the initiate-mandate-collect request by copying the caller-set properties onto the cached
 * default request fields, with invalidRequestParameters as the default error. Every property
 * starts null, so each one left unset sets its field to null, except mandateSeqNumber, which is
 * copied only when present.
 */
package com.cysazo.api.model.mandate.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class InitiateMandatecollectReq : APIRequest {
    var accountNumber: String? = null
    var accRefNo: String? = null
    var amount: String? = null
    var initiationMode: String? = null
    var mandateSeqNumber: String? = null
    var mcc: String? = null
    var note: String? = null
    var payeeType: String? = null
    var payeeVa: String? = null
    var payerVa: String? = null
    var purpose: String? = null
    var retryCount: String? = null
    var seqNo: String? = null
    var shareToPayee: String? = null
    var umn: String? = null
    override var defaultError: UniversalSDKException = UniversalSDKException.invalidRequestParameters
    override var apiPath: String = "initiate-mandate-collect"

    override fun getRequestParameters(): UniversalSDKRequest {
            val defaultRequest = UniversalSDKCache.getDefaultRequestFields()
            // accRefNo wins when set: with both accRefNo and accountNumber given, accRefNo is sent
            // in accountNumber, and accountNumber is used only when accRefNo is null.
            defaultRequest.accountNumber = if (accRefNo == null) accountNumber else accRefNo
            defaultRequest.payeeVa = payeeVa
            defaultRequest.payerVa = payerVa
            defaultRequest.amount = amount
            defaultRequest.note = note
            defaultRequest.umn = umn
            defaultRequest.retryCount = retryCount
            mandateSeqNumber?.let { defaultRequest.mandateSeqNumber = it }
            defaultRequest.initiationMode = initiationMode
            defaultRequest.purposeCode = purpose
            defaultRequest.seqNo = seqNo
            defaultRequest.payeeType = payeeType
            defaultRequest.mcc = mcc
            defaultRequest.shareToPayee = shareToPayee
            // This assignment replaces the earlier seqNo one, so a null seqNo gets a generated
            // number while an empty string is sent as it is.
            defaultRequest.seqNo = seqNo ?: StringExt.generateSeqNumber()
            return defaultRequest

        }


}
