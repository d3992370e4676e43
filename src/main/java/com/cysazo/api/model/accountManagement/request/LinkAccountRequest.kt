/*
 * Holds the caller's inputs for linking an account as plain mutable fields with no
 * request-building logic of its own. linkType starts as MOBILE, and the Aadhaar OTP fields
 * correspond to those that GenerateOTPReq forwards.
 */
package com.cysazo.api.model.accountManagement.request

/**
 * Request payload for linking a user account.
 */
class LinkAccountRequest {
    
    var accountProviderId: String? = null
    
    /** Linkage strategy parameter */
    var linkType: LinkType = LinkType.MOBILE
    
    var va: String? = null
    var accRefNumber: String? = null
    var aadhaarNo: String? = null
    var cardExp: String? = null
    var cardDigit: String? = null
    var defaultCredit: String? = null
    var defaultDebit: String? = null
    var name: String? = null
    
    var aadharOtpTxnId: String? = null
    var aadharOtpTxnTs: String? = null
    var uiDSuccessFlag: String? = null
    var generateOtpSubType: GenerateOtpSubType? = null
}
