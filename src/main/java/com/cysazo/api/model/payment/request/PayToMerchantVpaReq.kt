/*
 * Builds the body of a merchant pay request. Callers set the nullable string properties on an
 * instance, then call getRequestParameters, which copies them onto the object from
 * UniversalSDKCache.defaultRequestFields and returns that same object. On the way, some values are
 * renamed, some get defaults, and the amount's decimal part is padded. Plain assignments overwrite
 * the target field even with null, while the ?.also lines change a field only when the source is
 * non-null, so whatever the default object already held survives. toString prints most properties,
 * with the account number and MPIN masked.
 */
package com.cysazo.api.model.payment.request

import com.cysazo.extentions.StringExt
import com.cysazo.extentions.dotSeparatedAmount
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.response.AllowedCredentials

/**
 * Open request model whose properties are all nullable and unset until the caller fills them;
 * nothing here checks that any of them is present.
 */
open class PayToMerchantVpaReq : APIRequest {
    var accountProvider: String? = null
    var ifsc: String? = null
    var accountNumber: String? = null
    /**
     * When non-null, this value is sent as the account number in place of accountNumber.
     */
    var accRefNumber: String? = null
    var mpin: String? = null
    var payerVa: String? = null
    var payeeVa: String? = null
    /**
     * Kept as text; getRequestParameters may append "0" or ".00" to it before sending.
     */
    var amount: String? = null
    var accountType: String? = null
    var note: String? = null
    var preApproved: String? = null
    var useDefaultAcc: String? = null
    var defaultDebit: String? = null
    var defaultCredit: String? = null
    var payeeName: String? = null
    var mcc: String? = null
    var merchantType: String? = null
    var refId: String? = null
    var minAmount: String? = null
    var refUrl: String? = null
    /**
     * Copied into the outgoing request's mid field, and only when non-null.
     */
    var mId: String? = null
    var mid: String? = null
    var subMid: String? = null
    var mTxnId: String? = null
    var subMerName: String? = null
    var seqNo: String? = null
    var txnType: String? = null
    var payeeAccount: String? = null
    var globalAddressType: String? = null
    var payeeIfsc: String? = null
    var currency: String? = null
    var payerBankName: String? = null
    var initiationMode: String? = null
    /**
     * When non-null, it replaces the purpose that getRequestParameters first takes from
     * purposeCode.
     */
    var purpose: String? = null
    var sign: String? = null
    var orgId: String? = null
    var msId: String? = null
    var mtId: String? = null
    var qrQuery: String? = null
    var upiNumber: String? = null
    var internationalPayDetail: String? = null
    var qrVersion: String? = null
    var qrTs: String? = null
    var payerConsentName: String? = null
    var merchantGenre: String? = null
    var purposeCode: String? = null
    var orgTxnId: String? = null
    var qrExpireTs: String? = null
    var qrMedium: String? = null
    var gst: String? = null
    var cgst: String? = null
    var sgst: String? = null
    var cess: String? = null
    var igst: String? = null
    var gstIncentive: String? = null
    var gstPct: String? = null
    var gstin: String? = null
    var payeeConsentName: String? = null
    var payeeConsentType: String? = null
    var payeeConsentValue: String? = null
    var invoiceName: String? = null
    var invoiceNo: String? = null
    var invoiceDate: String? = null
    var payerConsentValue: String? = null
    var payerConsentType: String? = null
    var allowedCredentialsList: List<AllowedCredentials>? = null
    var payeeMCC: String? = null
    var arqc: String? = null
    var lrn: String? = null
    var liteTimeStamp: String? = null
    var refCategory: String? = null

    /**
     * Path this request reports through APIRequest.
     */
    override var apiPath: String = "common-pay-request"
    /**
     * Exception value this request exposes as its default error.
     */
    override var defaultError: UniversalSDKException = UniversalSDKException.someErrorOccured

    /**
     * Fills the shared default request object in place, rather than building a new one, and
     * returns it. Repeated calls therefore write into whatever that object already holds.
     */
    override fun getRequestParameters(): UniversalSDKRequest {
        val defaultReq = UniversalSDKCache.defaultRequestFields
        val amountReq = amount

        // A null amount is turned into the text "null" by toString before it is split.
        val splitAmount = amountReq.toString().dotSeparatedAmount()
        with(defaultReq) {
            accountProvider = this@PayToMerchantVpaReq.accountProvider
            ifsc = this@PayToMerchantVpaReq.ifsc
            accountNumber = this@PayToMerchantVpaReq.accRefNumber ?: this@PayToMerchantVpaReq.accountNumber
            mpin = this@PayToMerchantVpaReq.mpin
            payeeVa = this@PayToMerchantVpaReq.payeeVa

            // Pad the amount's decimal part depending on how many digits it already has
            if (splitAmount.length == 2 || amountReq == "0.0") {
                amount = this@PayToMerchantVpaReq.amount
            } else if (splitAmount.length == 1) {
                amount = "${this@PayToMerchantVpaReq.amount}0"
            } else if (splitAmount.isEmpty()) {
                amount = "${this@PayToMerchantVpaReq.amount}.00"
            }

            payerVa = this@PayToMerchantVpaReq.payerVa
            // A null or empty note is replaced by the fixed text, so the outgoing note is never
            // empty.
            note = if (this@PayToMerchantVpaReq.note.isNullOrEmpty()) "PAY TO MERCHANT VPA" else this@PayToMerchantVpaReq.note
            accountType = this@PayToMerchantVpaReq.accountType
            preApproved = this@PayToMerchantVpaReq.preApproved
            sign = this@PayToMerchantVpaReq.sign
            orgId = this@PayToMerchantVpaReq.orgId
            currency = this@PayToMerchantVpaReq.currency
            internationalPayDetail = this@PayToMerchantVpaReq.internationalPayDetail
            useDefaultAcc = this@PayToMerchantVpaReq.useDefaultAcc
            defaultCredit = this@PayToMerchantVpaReq.defaultCredit
            defaultDebit = this@PayToMerchantVpaReq.defaultDebit
            // The second assignment runs last and overwrites this one, so payerConsentName ends up
            // as this class's payerConsentName, even when that is null.
            payerConsentName = this@PayToMerchantVpaReq.payerBankName
            payerConsentName = this@PayToMerchantVpaReq.payerConsentName
            qrTs = this@PayToMerchantVpaReq.qrTs
            qrExpireTs = this@PayToMerchantVpaReq.qrExpireTs
            orgTxnId = this@PayToMerchantVpaReq.orgTxnId
            qrVersion = this@PayToMerchantVpaReq.qrVersion
            merchantGenre = this@PayToMerchantVpaReq.merchantGenre
            purpose = this@PayToMerchantVpaReq.purposeCode
            payeeName = this@PayToMerchantVpaReq.payeeName
            mcc = this@PayToMerchantVpaReq.mcc
            merchantType = this@PayToMerchantVpaReq.merchantType
            // Defaults apply only to null here, so an empty txnType or refUrl is sent as it is.
            txnType = this@PayToMerchantVpaReq.txnType ?: "payMerchantRequest"
            // From here on, the ?.also form writes a field only when the source is non-null, which
            // leaves the default object's earlier value in place otherwise.
            this@PayToMerchantVpaReq.minAmount?.also { minAmount = it }
            refUrl = this@PayToMerchantVpaReq.refUrl ?: "https://npci.org.in"
            this@PayToMerchantVpaReq.refId?.also { refId = it }
            // Unlike the defaults above, this one also treats an empty string as missing and
            // generates a new sequence number.
            seqNo = if (this@PayToMerchantVpaReq.seqNo.isNullOrEmpty()) StringExt.generateSeqNumber() else this@PayToMerchantVpaReq.seqNo
            // The source and target names differ on this line and the next few: mId goes to mid,
            // mTxnId to mTxnid and subMerName to subMername.
            this@PayToMerchantVpaReq.mId?.also { mid = it }
            this@PayToMerchantVpaReq.subMid?.also { subMid = it }
            this@PayToMerchantVpaReq.mTxnId?.also { mTxnid = it }
            this@PayToMerchantVpaReq.subMerName?.also { subMername = it }
            this@PayToMerchantVpaReq.purpose?.also { purpose = it }
            this@PayToMerchantVpaReq.initiationMode?.also { initiationMode = it }
            this@PayToMerchantVpaReq.upiNumber?.also { upiNumber = it }
            this@PayToMerchantVpaReq.qrMedium?.also { qrMedium = it }
            this@PayToMerchantVpaReq.gstin?.also { gstin = it }
            this@PayToMerchantVpaReq.igst?.also { igst = it }
            this@PayToMerchantVpaReq.gstIncentive?.also { gstIncentive = it }
            this@PayToMerchantVpaReq.gstPct?.also { gstPct = it }
            this@PayToMerchantVpaReq.gstin?.also { gstin = it }
            this@PayToMerchantVpaReq.payeeConsentName?.also { payeeConsentName = it }
            this@PayToMerchantVpaReq.payeeConsentType?.also { payeeConsentType = it }
            this@PayToMerchantVpaReq.payeeConsentValue?.also { payeeConsentValue = it }
            this@PayToMerchantVpaReq.invoiceName?.also { invoiceName = it }
            this@PayToMerchantVpaReq.invoiceNo?.also { invoiceNo = it }
            this@PayToMerchantVpaReq.invoiceDate?.also { invoiceDate = it }
            this@PayToMerchantVpaReq.gst?.also { gst = it }
            this@PayToMerchantVpaReq.cgst?.also { cgst = it }
            this@PayToMerchantVpaReq.sgst?.also { sgst = it }
            this@PayToMerchantVpaReq.cess?.also { cess = it }
            this@PayToMerchantVpaReq.payerConsentValue?.also { payerConsentValue = it }

            // Card-style fields such as arqc, lrn and liteTimeStamp follow the same
            // copy-if-present rule as the GST and invoice fields above.
            this@PayToMerchantVpaReq.payeeMCC?.also { payeeMCC = it }
            this@PayToMerchantVpaReq.arqc?.also { arqc = it }
            this@PayToMerchantVpaReq.lrn?.also { lrn = it }
            this@PayToMerchantVpaReq.liteTimeStamp?.also { liteTimeStamp = it }
            this@PayToMerchantVpaReq.msId?.also { msId = it }
            this@PayToMerchantVpaReq.mtId?.also { mtId = it }
            this@PayToMerchantVpaReq.qrQuery?.also { qrQuery = it }
            this@PayToMerchantVpaReq.refCategory?.also { refCategory = it }

            // The return sits inside with(defaultReq), so the object returned is the same cached
            // instance that was filled.
            return defaultReq
        }
    }

    /**
     * Prints most properties for logging, but arqc, lrn, liteTimeStamp, refCategory and mid do not
     * appear. Only accountNumber and mpin pass through masked.
     */
    override fun toString(): String {
        return "PayToMerchantVpaReq(accountProvider=$accountProvider, ifsc=$ifsc, accountNumber=${masked(accountNumber)}, mpin=${masked(mpin)}, payerVa=$payerVa, payeeVa=$payeeVa, amount=$amount, accountType=$accountType, note=$note, preApproved=$preApproved, useDefaultAcc=$useDefaultAcc, defaultDebit=$defaultDebit, defaultCredit=$defaultCredit, payeeName=$payeeName, mcc=$mcc, merchantType=$merchantType, refId=$refId, minAmount=$minAmount, refUrl=$refUrl, mId=$mId, subMid=$subMid, mTxnId=$mTxnId, subMerName=$subMerName, seqNo=$seqNo, txnType=$txnType, payeeAccount=$payeeAccount, globalAddressType=$globalAddressType, payeeIfsc=$payeeIfsc, currency=$currency, payerBankName=$payerBankName, accRefNumber=$accRefNumber, initiationMode=$initiationMode, purpose=$purpose, sign=$sign, orgId=$orgId, msId=$msId, mtId=$mtId, qrQuery=$qrQuery, upiNumber=$upiNumber, internationalPayDetail=$internationalPayDetail, qrVersion=$qrVersion, qrTs=$qrTs, payerConsentName=$payerConsentName, merchantGenre=$merchantGenre, purposeCode=$purposeCode, orgTxnId=$orgTxnId, qrExpireTs=$qrExpireTs, qrMedium=$qrMedium, gst=$gst, cgst=$cgst, sgst=$sgst, cess=$cess, igst=$igst, gstIncentive=$gstIncentive, gstPct=$gstPct, gstin=$gstin, payeeConsentName=$payeeConsentName, payeeConsentType=$payeeConsentType, payeeConsentValue=$payeeConsentValue, invoiceName=$invoiceName, invoiceNo=$invoiceNo, invoiceDate=$invoiceDate, payerConsentValue=$payerConsentValue, payerConsentType=$payerConsentType, allowedCredentialsList=$allowedCredentialsList, payeeMCC=$payeeMCC)"
    }

    /**
     * Keeps null as null, so a missing value can still be told apart. Any non-null input, even an
     * empty string, prints as four asterisks.
     */
    private fun masked(value: String?): String? {
        return if (value == null) null else "****"
    }


}
