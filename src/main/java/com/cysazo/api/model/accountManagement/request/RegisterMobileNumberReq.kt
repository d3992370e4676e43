/*
 * Builds the body for the mobile-registration call by copying this object's properties onto the
 * cached default request fields and choosing which credential fields to send. Callers set the
 * properties first, then call getRequestParameters, which also fixes actionflag to "R" regardless
 * of input.
 */
package com.cysazo.api.model.accountManagement.request

import android.text.TextUtils
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class RegisterMobileNumberReq : APIRequest {
    override var apiPath = "register-mobile"

    override var defaultError = UniversalSDKException.registerMobileFailed

    var accountProvider: String? = null
    var seqNo: String? = null
    var accountNumber: String? = null
    var otp: String? = null
    var mpin: String? = null
    var atmpin: String? = null
    var va: String? = null
    var ifsc: String? = null
    var note: String? = null
    var cardDigits: String? = null
    var expiryDate: String? = null
    var aadhaarOtpTxnId: String? = null
    var aadhaarOtpTxnTs: String? = null
    var name: String? = null
    var accountType: String? = null
    var defaultDebit: String? = null
    var defaultCredit: String? = null
    var card_cred_block: String? = null
    var aadhaar_otp: String? = null
    var nMpin: String? = null
    var mmid: String? = null
    var generateOtpSubtype: String? = null

    override fun getRequestParameters(): UniversalSDKRequest {
            val requestBody: UniversalSDKRequest = UniversalSDKCache.getDefaultRequestFields()

            // Unlike the listing requests, seqNo is copied as given, with no generated fallback
            // when it is null or empty.
            requestBody.seqNo = seqNo
            requestBody.accountProvider = accountProvider
            requestBody.otp = otp
            requestBody.accountNumber = accountNumber
            requestBody.mpin = mpin
            requestBody.atmPin = atmpin
            requestBody.virtualAddress = va
            requestBody.ifsc = ifsc
            requestBody.note = note

            // Credential choice: a non-empty aadhaar_otp sets type to FORMAT3 and is sent as
            // aadhaarNo; otherwise a non-empty card_cred_block is sent; in every other case,
            // including an empty card_cred_block, cardDigits and expiryDate are sent instead.
            if (aadhaar_otp != null && !TextUtils.isEmpty(aadhaar_otp)) {
                requestBody.type = "FORMAT3"
                requestBody.aadhaarNo = aadhaar_otp
            } else if (card_cred_block != null) {
                if (card_cred_block!!.isNotEmpty())
                    requestBody.cardCredBlock = card_cred_block
                else {
                    requestBody.cardDigits = cardDigits
                    requestBody.expiryDate = expiryDate
                }
            } else {
                requestBody.cardDigits = cardDigits
                requestBody.expiryDate = expiryDate
            }

            // The Aadhaar OTP transaction id and timestamp are copied only when the subtype is
            // exactly "UIDAI" or "BANK-UIDAI" (case-sensitive); any other or a null subtype leaves
            // those fields as the default fields returned them.
            if (generateOtpSubtype != null && (generateOtpSubtype.equals(
                    "UIDAI") || generateOtpSubtype.equals("BANK-UIDAI"))
            ) {
                requestBody.aadhaarOtpTxnId = aadhaarOtpTxnId
                requestBody.aadhaarOtpTxnTs = aadhaarOtpTxnTs
            }
            requestBody.name = name
            requestBody.accountType = accountType

            requestBody.defaultDebit = defaultDebit
            requestBody.defaultCredit = defaultCredit
            requestBody.actionflag = "R"

            return requestBody
        }
}
