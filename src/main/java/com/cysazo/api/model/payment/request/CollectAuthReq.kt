/*
 * Builds the parameters for the collect-auth API call. The caller sets the public properties
 * first, because getRequestParameters reads them when it is called. It starts from the default
 * request fields held by UniversalSDKCache and copies each property onto that request. It pads
 * amount and payerAmount by the shape of the string dotSeparatedAmount returns, and stamps a newly
 * generated sequence number. If the call fails, the error defaults to collectFromVPAFailed.
 */
package com.cysazo.api.model.payment.request

import com.cysazo.extentions.StringExt
import com.cysazo.extentions.dotSeparatedAmount
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.response.AllowedCredentials

class CollectAuthReq : APIRequest {

    override var apiPath: String = "collect-auth"

    override var defaultError: UniversalSDKException = UniversalSDKException.collectFromVPAFailed

    override fun getRequestParameters(): UniversalSDKRequest {
        val request = UniversalSDKCache.getDefaultRequestFields()
        val amountSeparatedWithDot = amount.toString().dotSeparatedAmount()
        val payerAmountSeparatedWithDot = payerAmount.toString().dotSeparatedAmount()
        request.setAccountProvider(accountProvider)
        request.setIfsc(ifsc)
        // accRefNumber takes priority, and accountNumber is sent only when accRefNumber is null.
        request.setAccountNumber(accRefNumber ?: accountNumber)
        request.setMpin(mPin)
        request.setPayeeVa(payeeVa)
        request.setPayerVa(payerVa)
        // Pads the amounts to two decimal places
        when {
            // The branches are tried in order: a length-2 result sends amount unchanged, length 1
            // appends "0", and an empty result appends ".00". amount must be non-null by this
            // point, because the !! in the second branch throws once the first branch fails.
            amountSeparatedWithDot.length == 2 -> request.setAmount(amount!!)
            amount!! == "0.0" -> request.setAmount(amount!!)
            amountSeparatedWithDot.length == 1 -> request.setAmount("$amount" + "0")
            amountSeparatedWithDot.isEmpty() -> request.setAmount("$amount" + ".00")
        }
        request.setAccountType(accountType)
        request.setNote(note)
        when {
            // payerAmount is padded the same way by its own shape; a null one is sent as null.
            payerAmount == null || payerAmountSeparatedWithDot.length == 2 -> request.setPayerAmount(payerAmount)
            payerAmount.equals("0.0") -> request.setPayerAmount(payerAmount)
            payerAmountSeparatedWithDot.length == 1 -> request.setPayerAmount("$payerAmount" + "0")
            payerAmountSeparatedWithDot.isEmpty() -> request.setPayerAmount("$payerAmount" + ".00")
        }
        request.setUpiTranlogId(upiTranlogId)
        request.setAadhaarCred(aadhaarCred)
        request.setMandateCred(mandateCred)
        request.setAction(action)
        request.setPreApproved(preApproved)
        request.setInitiationMode(initiationMode)
        request.setPurpose(purpose)
        // A new sequence number is generated on every call, whatever seqNo holds.
        request.setSeqNo(StringExt.generateSeqNumber())

        return request
    }

    var amount: String? = null
    var payerAmount: String? = null
    var aadhaarCred: String? = null
    var payeeVa: String? = null
    var payerVa: String? = null
    var accountProvider: String? = null
    var ifsc: String? = null
    var accountNumber: String? = null
    var accountType: String? = null
    var note: String? = null
    var payerBankName: String? = null
    var mPin: String? = null
    var upiTranlogId: String? = null
    var seqNo: String? = null
    var mandateCred: String? = null
    var accRefNumber: String? = null
    var allowedCredentialsList: List<AllowedCredentials>? = null
    var isCollectAuth: Boolean = false
    var action: String? = null
    var preApproved: String? = null
    var initiationMode: String? = null
    var purpose: String? = null
}
