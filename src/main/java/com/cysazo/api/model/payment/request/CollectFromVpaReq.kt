/*
 * Builds the parameters for the collect-request API call. Properties set by the caller are copied
 * onto the default request fields from UniversalSDKCache. amount is padded the same way as in the
 * collect-auth request, and defaults fill in a missing note and sequence number.
 */
package com.cysazo.api.model.payment.request

import com.cysazo.extentions.StringExt
import com.cysazo.extentions.dotSeparatedAmount
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class CollectFromVpaReq : APIRequest {

    override var apiPath: String = "collect-request"

    override var defaultError: UniversalSDKException = UniversalSDKException.collectFromVPAFailed

    override fun getRequestParameters(): UniversalSDKRequest {
        val request = UniversalSDKCache.getDefaultRequestFields()
        val amountSeparatedWithDot = amount.toString().dotSeparatedAmount()
        request.setAccountProvider(accountProvider)
        request.setIfsc(ifsc)
        // accRefNumber wins over accountNumber whenever it is non-null.
        request.setAccountNumber(accRefNumber ?: accountNumber)
        request.setPayeeVa(payeeVa)
        request.setPayerVa(payerVa)
        // Pads the amount to two decimal places
        when {
            amountSeparatedWithDot.length == 2 -> request.setAmount(amount!!)
            amount!! == "0.0" -> request.setAmount(amount!!)
            amountSeparatedWithDot.length == 1 -> request.setAmount("$amount" + "0")
            amountSeparatedWithDot.isEmpty() -> request.setAmount("$amount" + ".00")
        }
        request.setAccountType(accountType)
        // A null or empty note is sent as "COLLECT FROM VPA".
        request.setNote(note.takeIf { !note.isNullOrEmpty() } ?: "COLLECT FROM VPA")
        request.setPayerName(payerName)
        request.setExpireAfter(expireAfter)
        // upiNumber is set only when non-null, so a null leaves that field as the default request
        // holds it.
        upiNumber?.let { request.setUpiNumber(it) }
        // A non-empty seqNo supplied by the caller is reused; a null or empty one is replaced by a
        // generated number.
        request.setSeqNo(seqNo.takeIf { !seqNo.isNullOrEmpty() } ?: StringExt.generateSeqNumber())

        return request
    }

    var amount: String? = null
    var payeeVa: String? = null
    var payerVa: String? = null
    var accountProvider: String? = null
    var ifsc: String? = null
    var accountNumber: String? = null
    var accountType: String? = null
    var note: String? = null
    var payerName: String? = null
    var expireAfter: String? = null
    var upiNumber: String? = null
    var seqNo: String? = null
    var accRefNumber: String? = null
}
