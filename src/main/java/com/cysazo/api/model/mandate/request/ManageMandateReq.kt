/*
 * Builds the request body for the "manage-mandate" API call. A caller fills the nullable string
 * fields, then getRequestParameters starts from the cached default request fields and copies these
 * values onto them. Some fields are copied unconditionally, even when null, while others overwrite
 * the default only when they are non-null or non-empty. A few are derived rather than copied: the
 * account number, the amount's decimal padding, the fallback note and the customer type.
 */
package com.cysazo.api.model.mandate.request

import com.cysazo.extentions.dotSeparatedAmount
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.response.AllowedCredentials

/**
 * Every value the caller supplies is held here until getRequestParameters reads it, so the fields
 * must be set before that call.
 */
class ManageMandateReq : APIRequest {

    var preApproved: String? = null
    var payerVa: String? = null
    var payerName: String? = null
    var payeeName: String? = null
    var payeeVa: String? = null
    var action: String? = null
    var mode: String? = null
    var ifsc: String? = null
    var accountNumber: String? = null
    var accountProvider: String? = null
    var amount: String? = null
    var amountRule: String? = null
    var note: String? = null
    var mandateName: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var frequency: String? = null
    var debitDay: String? = null
    var debitRule: String? = null
    var mpin: String? = null
    var messageType: String? = null
    var notifyFlag: String? = null
    var revokeable: String? = null
    var shareToPayee: String? = null
    var blockFund: String? = null
    var expireAfter: String? = null
    var umn: String? = null

    var mandateNickName: String? = null

    var purpose: String? = null
    var merchantType: String? = null
    var mcc: String? = null
    var mid: String? = null
    var mtid: String? = null
    var msid: String? = null

    var refId: String? = null

    var brand: String? = null
    var franchise: String? = null
    var legal: String? = null
    var ownershipType: String? = null

    /**
     * Unlike the other fields, this starts as an empty string rather than null, so req.seqNo
     * receives an empty string when the caller never sets it.
     */
    var seqNo: String? = ""

    var initiationMode: String? = null
    var payeeType: String? = null
    var invoiceName: String? = null
    var payerBankName: String? = null

    var refUrl: String? = null
    var orgId: String? = null
    var minAmount: String? = null
    var currency: String? = null
    var accRefNumber: String? = null
    var qrMedium: String? = null
    var invoiceNo: String? = null
    var invoiceDate: String? = null
    var txnType: String? = null
    var qrTs: String? = null
    var sign: String? = null
    var qrQuery: String? = null
    var qrVersion: String? = null
    var refCategory: String? = null
    var orgTxnId: String? = null
    var allowedCredentials: ArrayList<AllowedCredentials>? = null


    /**
     *
     * Copies this request's values onto the default request fields sent to the API.
     *
     * @return Returns the universal sdk UniversalSDKRequest
     */
    override fun getRequestParameters(): UniversalSDKRequest {

        // Every request field not assigned below keeps whatever value the cached default fields
        // already hold.
        val req = UniversalSDKCache.getDefaultRequestFields()

        req.preApproved = this.preApproved
        req.payerVa = this.payerVa
        req.payeeVa = this.payeeVa
        req.payerName = this.payerName
        req.payeeName = this.payeeName
        req.action = this.action
        req.mode = this.mode
        req.ifsc = this.ifsc

        // accRefNumber takes precedence over accountNumber. When both are set, e.g. accountNumber
        // "111" and accRefNumber "222", the request carries "222".
        req.accountNumber = if (accRefNumber == null) {
            this.accountNumber
        } else {
            this.accRefNumber
        }
        req.accountProvider = this.accountProvider


        // decimal digits of the amount, padded to two places below
        val amountArray = this.amount.toString().dotSeparatedAmount()

        // The amount is sent with exactly two decimal digits, e.g. "12.5" becomes "12.50" and "12"
        // becomes "12.00". "0.0" and a null amount are sent unchanged, and with more than two
        // decimal digits req.amount keeps its default value.
        if (amount == null || amountArray.length == 2 || amount == "0.0") {
            req.amount = this.amount
        } else if (amountArray.length == 1) {
            req.amount = this.amount + "0"
        } else if (amountArray.length == 0) {
            req.amount = this.amount + ".00"
        }
        req.amountRule = this.amountRule


        // A null or empty note is replaced by the action followed by " MANDATE". For example,
        // action "CREATE" gives the note "CREATE MANDATE".
        if (this.note.isNullOrEmpty()) {
            req.note = this.action + " MANDATE"
        } else {
            this.note?.let {
                req.note = it
            }
        }
        req.mandateName = this.mandateName
        req.startDate = this.startDate
        req.endDate = this.endDate
        req.frequency = this.frequency
        req.debitDay = this.debitDay
        // debitRule and mpin are copied only when non-null and non-empty, so a blank value never
        // replaces the default already in req.
        this.debitRule?.let {
            if (!it.isNullOrEmpty()) {
                req.debitRule = it
            }
        }
        this.mpin?.let {
            if (!it.isNullOrEmpty()) {
                req.mpin = it
            }
        }
        // These assignments copy the value even when it is null, so a field the caller leaves
        // unset clears the corresponding default.
        req.messageType = this.messageType
        req.notifyFlag = this.notifyFlag
        req.revokeable = this.revokeable
        req.shareToPayee = this.shareToPayee
        req.blockFund = this.blockFund
        req.expireAfter = this.expireAfter
        req.umn = this.umn
        req.payeeName = this.payeeName
        req.payerName = this.payerName
        req.mandateNickName = this.mandateNickName

        req.purpose = purpose
        req.mcc = mcc
        req.merchantType = merchantType
        req.mid = mid
        req.msId = msid
        req.mtId = mtid

        req.refId = refId

        req.brand = brand
        req.legal = legal
        req.franchise = franchise

        req.ownershipType = ownershipType

        // The request's customer type has no field of its own here and is filled from
        // merchantType.
        req.customerType = merchantType



        req.initiationMode = initiationMode
        req.payeeType = payeeType
        // A plain let, not ?.let, so this block always runs and req.seqNo is overwritten even if
        // seqNo was set to null.
        seqNo.let {
            req.seqNo = it
        }

        req.brand = brand
        req.legal = legal
        req.franchise = franchise
        req.qrVersion = qrVersion
        // Each optional QR and invoice field below overwrites the default only when it is
        // non-null. For a non-null String, toString returns the same text, so the value is sent as
        // given.
        orgId?.let {
            req.orgId = orgId.toString()
        }
        refUrl?.let {
            req.refUrl = refUrl.toString()
        }
        minAmount?.let {
            req.minAmount = minAmount.toString()
        }
        currency?.let {
            req.currency = currency.toString()
        }
        qrMedium?.let {
            req.qrMedium = qrMedium.toString()
        }
        invoiceNo?.let {
            req.invoiceNo = invoiceNo.toString()
        }
        invoiceDate?.let {
            req.invoiceDate = invoiceDate.toString()
        }
        invoiceName?.let {
            req.invoiceName = invoiceName.toString()
        }
        qrTs?.let {
            req.qrTs = qrTs.toString()
        }
        txnType?.let {
            req.txnType = txnType.toString()
        }
        sign?.let {
            req.sign = sign.toString()
        }
        qrQuery?.let {
            req.qrQuery = qrQuery.toString()
        }
        refCategory?.let {
            req.refCategory = refCategory.toString()
        }
        return req
    }

    /**
     * Both members override APIRequest: the path string names this call and defaultError is the
     * exception associated with this request.
     */
    override var apiPath: String = "manage-mandate"
    override var defaultError: UniversalSDKException = UniversalSDKException.invalidRequestParameters//error if user does not enter the parameter and calls the method

}
