/*
 * Builds the request body for the register-mobile call by writing the caller-set properties onto
 * the object that UniversalSDKCache.defaultRequestFields returns, then returning that same object.
 * Callers set the public properties first, and getRequestParameters reads them once. Which
 * credential is sent depends on the inputs present: an Aadhaar OTP, a card credential block, or
 * card digits with expiry. Optional values such as mmid and the default debit and credit flags are
 * copied only when they are non-empty.
 */
package com.cysazo.api.model.accountManagement.request

import android.text.TextUtils
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class RegisterResetMPinRequest : APIRequest {
    var seqNo: String? = null
    var accountProvider: String? = null
    var otp: String? = null
    var accountNumber: String? = null
    var mpin: String? = null
    var atmpin: String? = null
    var va: String? = null
    var ifsc: String? = null
    var note: String? = null
    var expiryDate: String? = null
    var name: String? = null
    var accountType: String? = null
    var defaultDebit: String? = null
    var defaultCredit: String? = null
    var nMpin: String? = null
    var cardDigits: String? = null
    var mmid: String? = null
    var generateOtpSubtype: String? = null
    var aadhaarOtpTxnId: String? = null
    var aadhaarOtpTxnTs: String? = null
    var aadhaar_otp: String? = null
    var card_cred_block: String? = null

    override var apiPath: String = "register-mobile"
    override var defaultError: UniversalSDKException = UniversalSDKException.registerMobileFailed

    override fun getRequestParameters(): UniversalSDKRequest {
        val requestFields = UniversalSDKCache.defaultRequestFields
        requestFields.seqNo = seqNo
        requestFields.accountProvider = accountProvider
        requestFields.otp = otp

        requestFields.accountNumber = accountNumber
        requestFields.mpin = mpin
        requestFields.atmPin = atmpin

        requestFields.virtualAddress = va
        requestFields.ifsc = ifsc
        requestFields.note = note

        // A non-empty Aadhaar OTP takes priority: type becomes FORMAT3, the OTP goes into
        // aadhaarNo, and no card details are written.
        if (aadhaar_otp != null && !TextUtils.isEmpty(aadhaar_otp)) {
            requestFields.type = "FORMAT3"
            requestFields.aadhaarNo = aadhaar_otp
        } else if (card_cred_block != null) {
            if (card_cred_block!!.isNotEmpty()) {
                requestFields.cardCredBlock = card_cred_block
            } else {
                requestFields.cardDigits = cardDigits
                requestFields.expiryDate = expiryDate
            }
        } else {
            requestFields.cardDigits = cardDigits
            requestFields.expiryDate = expiryDate
        }
        // The match is case-sensitive, so the Aadhaar transaction id and timestamp are copied only
        // for exactly UIDAI or BANK-UIDAI. A subtype of "uidai" skips them.
        if (generateOtpSubtype != null && (generateOtpSubtype.equals(
                "UIDAI",
                ignoreCase = false
            ) || generateOtpSubtype.equals("BANK-UIDAI", ignoreCase = false))
        ) {
            requestFields.aadhaarOtpTxnId = aadhaarOtpTxnId
            requestFields.aadhaarOtpTxnTs = aadhaarOtpTxnTs
        }

        // When mmid, defaultDebit or defaultCredit is null or empty, nothing is assigned, so the
        // field keeps whatever value the default request fields already held.
        if (mmid != null && mmid!!.isNotEmpty()) {
            requestFields.mmid = mmid
        }
        requestFields.name = name
        requestFields.accountType = accountType
        if (defaultDebit != null && defaultDebit!!.isNotEmpty()) {
            requestFields.defaultDebit = defaultDebit
        }
        if (defaultCredit != null && defaultCredit!!.isNotEmpty()) {
            requestFields.defaultCredit = defaultCredit
        }
        // Every request built here carries action flag "P", whichever credential branch was taken.
        requestFields.actionflag = "P"

        return requestFields
    }
}
