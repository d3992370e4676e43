/*
 * Builds the body of a pay request sent to the "common-pay-request" path. Callers set the nullable
 * fields, then getRequestParameters writes them onto the object returned by
 * UniversalSDKCache.defaultRequestFields and returns it. Along the way it fills in a sequence
 * number, note and payer name when they are missing, and pads the amount to two decimals. The
 * optional fields refId, arqc, lrn and liteTimeStamp are copied only when set.
 */
package com.cysazo.api.model.payment.request

import com.cysazo.extentions.StringExt
import com.cysazo.extentions.dotSeparatedAmount
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.response.AllowedCredentials

class PayToGlobalAddressReq : APIRequest {
    var arqc: String? = null
    var lrn: String? = null
    var liteTimeStamp: String? = null

    var refId: String? = null

    var ifsc: String? = null
    var preApproved:String? = null
    var useDefaultAcc: String? = null

    var txnType: String? = null

    var payerVa: String? = null

    var accountProvider: String? = null

    var mcc: String? = null
    var merchantType: String? = null

    var defaultCredit: String? = null
    var defaultDebit: String? = null

    var mpin: String? = null
    var initiationMode:String ?= null

    var payerName: String? = null

    var note: String? = null
    var amount: String? = null
    var seqNo: String? = null

    var allowedCredentialsList: List<AllowedCredentials>? = null

    var payerBankName: String? = null
    var accountNumber: String? = null
    var purpose: String? = null
    var payeeName: String? = null
    var payeeAadhaar: String? = null
    var payeeMobile: String? = null
    var payeeMmid: String? = null
    var payeeIin: String? = null
    var payeeIfsc: String? = null
    var payeeAccount: String? = null
    var accountType: String? = null
    var globalAddressType: String? = null
    var accRefNumber: String? =null

    override var defaultError = UniversalSDKException.vpaNotAvailable

    override fun getRequestParameters(): UniversalSDKRequest {
            // Fields this method does not assign keep whatever value this object already holds.
            val request = UniversalSDKCache.defaultRequestFields

            val afterDecimal = dotSeparatedAmount(amount.toString())

            // A null or empty seqNo gets a newly generated sequence number.
            request.seqNo = if (!seqNo.isNullOrEmpty()) seqNo else StringExt.generateSeqNumber()

            request.accountProvider = accountProvider

            request.ifsc = ifsc

            // When accRefNumber is non-null, it is sent as the account number instead of
            // accountNumber.
            request.accountNumber= accRefNumber ?: accountNumber

            request.mpin = mpin

            // The case depends on the length of afterDecimal. Two characters, or an amount of
            // exactly "0.0", keep the amount as is. One character appends "0", so with
            // afterDecimal "5", "12.5" becomes "12.50". None appends ".00". Any other length
            // leaves request.amount unassigned.
            if ((afterDecimal.length == 2 || amount == "0.0")) {
                request.amount = amount
            } else if (afterDecimal.length == 1) {
                request.amount = amount + "0"
            } else if (afterDecimal.isEmpty()) {
                request.amount = amount + ".00"
            }

            request.payerVa = payerVa

            // When the caller gives no note, "PAY TO ACCOUNT" is used.
            request.note = if (!note.isNullOrEmpty()) note else "PAY TO ACCOUNT"

            request.preApproved = preApproved

            request.useDefaultAcc= useDefaultAcc
            request.defaultCredit= defaultCredit
            request.defaultDebit= defaultDebit

            request.globalAddressType = globalAddressType

            request.payeeAccount= payeeAccount
            request.payeeIfsc= payeeIfsc
            request.payeeName= payeeName

            request.mcc= mcc
            request.merchantType= merchantType

            // refId, arqc, lrn and liteTimeStamp are assigned only when non-null. Otherwise the
            // request keeps its existing values for them.
            if (refId != null){
                request.refId = refId.toString()
            }

            request.txnType = txnType

            // A null payerName falls back to "Tester".
            request.payerName = payerName ?: "Tester"

            request.purpose = purpose

            request.initiationMode = initiationMode

            if (arqc != null){
                request.arqc = arqc.toString()
            }

            if (lrn != null){
                request.lrn = lrn.toString()
            }
            if (liteTimeStamp != null){
                request.liteTimeStamp = liteTimeStamp!!
            }

            return request
        }

    override var apiPath = "common-pay-request"

}
