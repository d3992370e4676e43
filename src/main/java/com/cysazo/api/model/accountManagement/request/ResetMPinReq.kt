/*
 * Builds the request body for the set-mpin call from the SDK default request fields. It copies the
 * OTP, PIN, card and Aadhaar properties directly and fills in a sequence number when none was
 * given. No property here is filtered by emptiness or by OTP subtype.
 */
package com.cysazo.api.model.accountManagement.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.models.Accounts
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class ResetMPinReq : APIRequest {

    var seqNo: String? = null
    var payerVa: String? = null
    var accountProvider: String? = null
    var otp: String? = null
    var mpin: String? = null
    var atmpin: String? = null
    var cardDigits: String? = null
    var expiryDate: String? = null
    var accountType: String? = null
    var defaultDebit: String? = null
    var defaultCredit: String? = null
    var generateOtpSubtype: String? = null
    var aadhaarOtpTxnId: String? = null
    var aadhaarOtpTxnTs: String? = null
    var aadhaarNo: String? = null
    var selectedAccount: Accounts? = null

    var formatType: String? = null
    var uIDSuccessFlag: String? = null
    var payerBankName: String? = null
    var note: String? = null

    override var apiPath: String = "set-mpin"
    override var defaultError: UniversalSDKException = UniversalSDKException.invalidResponse

    override fun getRequestParameters(): UniversalSDKRequest {
        val requestFields = UniversalSDKCache.defaultRequestFields
        // Each assignment is unconditional, so a property left null writes null into that field,
        // replacing any value the default request fields held.
        requestFields.defaultDebit = defaultDebit
        requestFields.defaultCredit = defaultCredit
        requestFields.accountProvider = accountProvider
        requestFields.payerVa = payerVa
        requestFields.otp = otp
        requestFields.mpin = mpin
        requestFields.atmPin = atmpin

        requestFields.cardDigits = cardDigits
        requestFields.expiryDate = expiryDate
        requestFields.accountType = accountType

        requestFields.note = note

        // The Aadhaar transaction id, timestamp and number are sent whatever generateOtpSubtype
        // holds; getRequestParameters does not check it. The id goes into the field named
        // aadharOtpTxnid.
        requestFields.aadharOtpTxnid = aadhaarOtpTxnId
        requestFields.aadhaarOtpTxnTs = aadhaarOtpTxnTs
        requestFields.aadhaarNum = aadhaarNo

        // An empty or null seqNo gets a generated value, and a non-empty one passes through as is.
        requestFields.seqNo =
            if (seqNo.isNullOrEmpty()) StringExt.generateSeqNumber() else this.seqNo

        return requestFields
    }

}
