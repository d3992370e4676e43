/*
 * Builds the request for a pay-to-self payment sent to the "common-pay-request" path. Callers fill
 * the nullable fields first. getRequestParameters then takes
 * UniversalSDKCache.defaultRequestFields, copies a subset of these fields onto it through setters,
 * fills in a default sequence number and note, and returns it.
 */
package com.cysazo.api.model.payment.request

import com.cysazo.extentions.StringExt
import com.cysazo.extentions.dotSeparatedAmount
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.response.AllowedCredentials

class PayToSelfAccountReq : APIRequest {
    override var apiPath: String = "common-pay-request"
    override var defaultError: UniversalSDKException = UniversalSDKException.vpaNotAvailable

    var amount: String? = null
    var initiationMode: String? = null
    var orgId: String? = null
    var purpose: String? = null
    var seqNo: String? = null
    var minAmount: String? = null
    var accountProvider: String? = null
    var txnType: String? = null
    var payeeVa: String? = null
    var payerVa: String? = null
    var mcc: String? = null
    var refUrl: String? = null
    var refId: String? = null
    var currency: String? = null
    var ifsc: String? = null
    var accRefNumber: String? = null
    var mId: String? = null
    var msId: String? = null
    var mtId: String? = null
    var mTxnId: String? = null
    var qrQuery: String? = null
    var sign: String? = null
    var mpin: String? = null
    var preApproved: String? = null
    var allowedCredentialsList: List<AllowedCredentials>? = null
    var accountNumber: String? = null
    var accountType: String? = null
    var accountMaskedNumber: String? = null
    var useDefaultAcc: String? = null
    var upiNumber: String? = null
    var defaultCredit: String? = null
    var defaultDebit: String? = null
    var note: String? = null
    var payeeName: String? = null
    var payeeAccount: String? = null
    var payeeIfsc: String? = null
    var payerName: String? = null
    var payerBankName: String? = null

    override fun getRequestParameters(): UniversalSDKRequest {
        val request = UniversalSDKCache.defaultRequestFields
        // This local shadows the field: later branches read its length, but they send the raw
        // this.amount. A null amount ends in a NullPointerException at the !! checks below, so
        // amount must be set before this call.
        val amount = amount.toString().dotSeparatedAmount()

        // Any non-empty seqNo is sent as given; otherwise a fresh number is generated on every
        // call.
        request.setSeqNo(
            if (seqNo.isNullOrEmpty()) StringExt.generateSeqNumber()
                else seqNo.toString()
        )

        request.setAccountProvider(accountProvider)
        request.setIfsc(ifsc)
        // accRefNumber takes precedence, and accountNumber is used only when accRefNumber is null.
        request.setAccountNumber(accRefNumber ?: accountNumber)
        request.setMpin(mpin)

        // Pad the amount to two decimal places unless it is "0.0"
        if (amount.length != 2 && this.amount!! != "0.0") {
            // If the formatted amount has length 1, "0" is appended to the raw value. If it is
            // empty, ".00" is appended. Any other length except 2 sets no amount. Length 2, or a
            // raw "0.0", sends the raw value unchanged.
            if (amount.length == 1) {
                request.setAmount("${this.amount}0")
            } else if (amount.isEmpty()) {
                request.setAmount("${this.amount}.00")
            }
        } else {
            request.setAmount(this.amount!!)
        }

        request.setPayeeVa(payeeVa)
        request.setPayerVa(payerVa)

        // A null or empty note becomes "PAY TO SELF".
        request.setNote(if (note.isNullOrEmpty()) "PAY TO SELF" else note.toString())
        request.setPreApproved(preApproved)
        request.setAccountType(accountType)
        request.setUseDefaultAcc(useDefaultAcc)
        request.setDefaultCredit(defaultCredit)
        request.setDefaultDebit(defaultDebit)
        request.setPayeeName(payeeName)
        request.setTxnType(txnType)

        // refId, purpose and initiationMode are set only when non-null, so a null value leaves
        // that field of the request as it was.
        refId?.let {
            request.setRefId(it)
        }

        request.setPayeeAccount(payeeAccount)
        request.setPayeeIfsc(payeeIfsc)

        purpose?.let {
            request.setPurpose(it)
        }

        initiationMode?.let {
            request.setInitiationMode(it)
        }

        return request
    }
}
