/*
 * Builds the parameters for an OTP generation call by copying caller-set fields onto the shared
 * default request fields and filling in a sequence number and note when they are blank. Aadhaar
 * number and transaction fields are attached only for the UIDAI and BANK-UIDAI subtypes. The
 * account request is reconciled at construction and again after each parameter build.
 */
package com.cysazo.api.model.accountManagement.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

/**
 * Request payload for triggering OTP generation.
 * Supports bank OTP, Aadhaar-based OTP, and hybrid flows.
 */
class GenerateOTPReq : APIRequest {
    
    override var apiPath: String = "gotp"
    override var defaultError: UniversalSDKException = UniversalSDKException.generateOtpFailed
    
    // MARK: - Request Parameters
    
    var accountProvider: String? = null
    var ifsc: String? = null
    var accRefNumber: String? = null
    var accountNumber: String? = null
    var payerName: String? = ""
    var payerVa: String? = ""
    var seqNo: String? = null
    var note: String? = ""
    var uIDSuccessFlag: String? = null
    
    // MARK: - Aadhaar Specific Parameters
    
    var generateOtpSubtype: String? = null
    var aadhaarNo: String? = null
    var formatType: String? = null
    var accountRequest: AddAccountReq? = AddAccountReq()
    var addAccountReq: AddAccountReq? = AddAccountReq()
    var aadhaarOtpTxnId: String? = null
    var aadhaarOtpTxnTs: String? = null

    init {
        initializeAccountRequest()
    }

    // Falls back to addAccountReq when accountRequest has no account provider
    private fun initializeAccountRequest() {
        // Leaves accountRequest alone when it already has a provider; otherwise it is replaced by
        // addAccountReq only if that one has a provider, so two requests without a provider leave
        // things unchanged.
        if (!accountRequest?.accountProvider.isNullOrEmpty()) {
            return
        }
        if (!addAccountReq?.accountProvider.isNullOrEmpty()) {
            accountRequest = addAccountReq
        }
    }
    
    // MARK: - Configuration
    
    override fun getRequestParameters(): UniversalSDKRequest {
        val req = UniversalSDKCache.getDefaultRequestFields().apply {
            this.accountProvider = this@GenerateOTPReq.accountProvider
            this.ifsc = this@GenerateOTPReq.ifsc
            // The reference number wins over the raw account number: accRefNumber "R1" with
            // accountNumber "123" sends "R1", while a null or empty reference sends "123".
            this.accountNumber = if (this@GenerateOTPReq.accRefNumber.isNullOrEmpty()) this@GenerateOTPReq.accountNumber else this@GenerateOTPReq.accRefNumber
            this.payerName = this@GenerateOTPReq.payerName
            this.payerVa = this@GenerateOTPReq.payerVa
            // A null or empty seqNo gets a newly generated value on each call, so repeated builds
            // without setting seqNo can send different values.
            this.seqNo = if (this@GenerateOTPReq.seqNo.isNullOrEmpty()) StringExt.generateSeqNumber() else this@GenerateOTPReq.seqNo
            this.note = if (this@GenerateOTPReq.note.isNullOrEmpty()) "GENERATE OTP" else this@GenerateOTPReq.note
        }
            
        // The flag is copied only when it is non-empty, so the default field's value stays in
        // place otherwise.
        if (!uIDSuccessFlag.isNullOrEmpty()) {
            req.uIDSuccessFlag = uIDSuccessFlag
        }
        
        // The comparison is case-sensitive because ignoreCase is false, so "uidai" still sets the
        // subtype but attaches no Aadhaar number or transaction fields.
        generateOtpSubtype?.let { type ->
            if (type.equals("UIDAI", false) ||
                type.equals("BANK-UIDAI", false)) {
                
                req.aadhaarOtpTxnTs = aadhaarOtpTxnTs
                req.aadhaarOtpTxnId = aadhaarOtpTxnId
                req.aadhaarNum = aadhaarNo
            }
            req.generateOtpSubtype = type
        }
        
        initializeAccountRequest()
        return req
    }
}
