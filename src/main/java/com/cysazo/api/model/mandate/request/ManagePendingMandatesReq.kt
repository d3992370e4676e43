/*
 * Builds the request body for the approve-pending-mandates call by copying this object's fields
 * onto the default request fields from UniversalSDKCache. The caller sets the public fields, then
 * calls getRequestParameters, which returns the filled request. The amount is normalised to two
 * decimal places from the digits returned by dotSeparatedAmount. An amount it cannot fit leaves
 * the amount unset but still returns the request.
 */
package com.cysazo.api.model.mandate.request

import com.cysazo.extentions.dotSeparatedAmount
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.response.AllowedCredentials

class ManagePendingMandatesReq : APIRequest {
    override var apiPath: String = "approve-pending-mandates"
    override var defaultError = UniversalSDKException.vpaNotAvailable

    var accRefNumber: String? = null
    var accountNumber: String? = null
    var accountProvider: String? = null
    var action: String? = null
    var allowedCredentials: ArrayList<AllowedCredentials>? = null
    var allowedCredentialsList: List<AllowedCredentials>? = null
    var amount: String? = null
    var ifsc: String? = null
    var mandateNickName: String? = null
    var messageType: String? = null
    var note: String? = null
    var payeeName: String? = null
    var payeeVa: String? = null
    var payerBankName: String? = null
    var payerName: String? = null
    var payerVa: String? = null
    var preApproved: String? = null
    var purpose: String? = null
    var upiTxnId: String? = null
    /**
     * These four start as empty strings rather than null, and seqNo, umn and initiationMode are
     * copied across unchanged.
     */
    var seqNo: String? = ""
    var umn: String? = ""
    var initiationMode: String? = ""
    var mpin: String? = ""

    override fun getRequestParameters(): UniversalSDKRequest {
        val defaultSDKRequest = UniversalSDKCache.defaultRequestFields
        // Taken before any field is copied, from amount's string form. A null amount turns into
        // the text "null" here rather than failing.
        val decimals = amount.toString().dotSeparatedAmount()

        defaultSDKRequest.seqNo = seqNo
        defaultSDKRequest.preApproved = preApproved
        defaultSDKRequest.payerVa = payerVa
        defaultSDKRequest.payeeVa = payeeVa
        defaultSDKRequest.ifsc = ifsc
        defaultSDKRequest.accountNumber = accRefNumber
        defaultSDKRequest.accountProvider = accountProvider
        // A null or empty mpin leaves the request's existing mpin untouched, so it is sent only
        // when the caller supplied one.
        if (!mpin.isNullOrEmpty()) {
            defaultSDKRequest.mpin = mpin
        }

        defaultSDKRequest.messageType = messageType
        defaultSDKRequest.action = action
        defaultSDKRequest.payerName = payerName
        defaultSDKRequest.mandateNickName = mandateNickName
        defaultSDKRequest.initiationMode = initiationMode
        defaultSDKRequest.purposeCode = purpose
        defaultSDKRequest.upiTxnId = upiTxnId
        defaultSDKRequest.umn = umn

        // Pad the amount to two decimal places; other lengths leave the amount unset
        var formatted = ""
        // Exactly "0.0" is sent unchanged whatever its decimals length. Every branch that reaches
        // the amount dereferences it with !!, so amount must be non-null by then.
        if (decimals.length == 2 || amount!! == "0.0") {
            formatted = amount!!
        } else if (decimals.length == 1) {
            // One decimal digit gains a trailing zero, e.g. "5.5" becomes "5.50". No decimal
            // digits gains ".00", e.g. "5" becomes "5.00".
            formatted = amount + "0"
        } else if (decimals.length == 0) {
            formatted = amount + ".00"
        } else {
            // More than two decimal digits returns the request with every other field set but its
            // amount unassigned.
            return defaultSDKRequest
        }

        defaultSDKRequest.amount = formatted
        return defaultSDKRequest

    }
}
