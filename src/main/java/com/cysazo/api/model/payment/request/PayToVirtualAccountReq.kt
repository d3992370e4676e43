/*
 * Builds the payload for a payment request sent to the "common-pay-request" path. Callers fill the
 * nullable public properties, then getRequestParameters copies them onto the request returned by
 * UniversalSDKCache.getDefaultRequestFields and adds the cached profile id. Core account and
 * payer/payee fields are written even when null. Merchant and QR fields are written only when
 * present. The amount, note and sequence number are defaulted or reshaped on the way.
 */
package com.cysazo.api.model.payment.request

import com.cysazo.extentions.StringExt
import com.cysazo.extentions.dotSeparatedAmount
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.models.Accounts
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.response.AllowedCredentials

/**
 * Every field is optional except amount, which getRequestParameters dereferences with !!, so it
 * must be set before the request is built.
 */
class PayToVirtualAccountReq : APIRequest {
    var amount: String? = null
    var accountProvider: String? = null
    var useDefaultAcc: String? = null
    var mpin: String? = null
    var preApproved: String? = null
    var accountNumber: String? = null
    var note: String? = null
    var ifsc: String? = null
    var accRefNumber: String? = null
    var defaultDebit: String? = null
    var defaultCredit: String? = null
    var payeeVa: String? = null
    var payerVa: String? = null
    var accountType: String? = null
    var refId: String? = null
    var purpose: String? = null
    var initiationMode: String? = null
    var mTxnId: String? = null
    var mId: String? = null
    var msId: String? = null
    var mtId: String? = null
    var minAmount: String? = null
    var merchantGenre: String? = null
    var payeeMcc: String? = null
    var currency: String? = null
    var refUrl: String? = null
    var sign: String? = null
    var orgId: String? = null
    var qrQuery: String? = null
    var upiNumber: String? = null
    var qrMedium: String? = null
    var arqc: String? = null
    var lrn: String? = null
    var liteTimeStamp: String? = null
    var seqNo: String? = null
    var qrVersion: String? = null
    var mcc: String? = null
    var txnType: String? = null
    var allowedCredentialsList: List<AllowedCredentials>? = null
    var payerBankName: String? = null
    var selectedAccount : Accounts? = null
    var payerName: String? = null
    var payeeName: String? = null

    override var apiPath: String = "common-pay-request"

    override var defaultError: UniversalSDKException = UniversalSDKException.someErrorOccured

    /**
     * Must run after the properties are assigned, since it reads them once and returns the
     * populated request without keeping it.
     */
    override fun getRequestParameters(): UniversalSDKRequest {
        val request = UniversalSDKCache.getDefaultRequestFields()
        // This local shadows the property, so below "amount" means the helper's result and
        // "this.amount" means the raw caller value that is actually sent.
        val amount = dotSeparatedAmount(amount.toString())
        request.setAccountProvider(accountProvider)
        request.setIfsc(ifsc)
        // accRefNumber wins whenever it is non-null, and accountNumber is only the fallback.
        request.setAccountNumber(accRefNumber ?: accountNumber)
        request.setMpin(mpin)
        request.setPayeeVa(payeeVa)
        request.setPayerVa(payerVa)
        request.setProfileId(UniversalSDKCache.profileId)
        // Both a null and an empty note become "PAY TO VPA".
        request.setNote(note?.ifEmpty { "PAY TO VPA" } ?: "PAY TO VPA")
        request.setPreApproved(preApproved)
        request.setAccountType(accountType)
        request.setUseDefaultAcc(useDefaultAcc)
        request.setDefaultCredit(defaultCredit)
        request.setDefaultDebit(defaultDebit)
        request.setPayerName(payerName)
        request.setPayeeName(payeeName)
        request.setTxnType(txnType)
        // Pad the amount to two decimal places unless it already has them or is "0.0"
        if (amount.length == 2) {
            // A null amount throws NullPointerException here or on the next check, before any
            // amount is set.
            request.setAmount(this.amount!!)
        } else if (this.amount!! != "0.0") {
            if (amount.length == 1) {
                // With a raw amount of "12.5" and a one-character helper result, "12.50" is sent,
                // and with "100" and an empty helper result, "100.00" is sent.
                request.setAmount(this.amount + "0")
            } else if (amount.isEmpty()) {
                request.setAmount(this.amount +".00")
            }
        } else {
            request.setAmount(this.amount!!)
        }
        // Each of these setters runs only for non-null values, so a missing value leaves whatever
        // getDefaultRequestFields put in that field.
        refId?.let { request.setRefId(it) }
        purpose?.let { request.setPurpose(it) }
        initiationMode?.let { request.setInitiationMode(it) }
        mTxnId?.let { request.setMTxnid(it) }
        minAmount?.let { request.setMinAmount(it) }
        currency?.let { request.setCurrency(it) }
        refUrl?.let { request.setRefUrl(it) }
        sign?.let { request.setSign(it) }
        orgId?.let { request.setOrgId(it) }
        mId?.let { request.setMid(it) }
        msId?.let { request.setMsId(it) }
        mtId?.let { request.setMtId(it) }
        qrQuery?.let { request.setQrQuery(it) }
        upiNumber?.let { request.setUpiNumber(it) }
        qrMedium?.let { request.setQrMedium(it) }
        arqc?.let { request.setArqc(it) }
        lrn?.let { request.setLrn(it) }
        liteTimeStamp?.let { request.setLiteTimeStamp(it) }
        // A null or empty seqNo is replaced by a freshly generated one, so the payload always
        // carries a sequence number.
        request.setSeqNo(seqNo?.ifEmpty { StringExt.generateSeqNumber() } ?: StringExt.generateSeqNumber())
        merchantGenre?.let { request.setMerchantGenre(it) }
        payeeMcc?.let { request.setPayeeMCC(it) }
        // Unlike its neighbours, qrVersion is passed through even when null.
        request.setQrVersion(qrVersion)
        mcc?.let { request.setMcc(it) }
        return request
    }

}
