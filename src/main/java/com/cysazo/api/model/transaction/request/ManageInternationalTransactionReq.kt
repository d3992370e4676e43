/*
 * Builds the request for the manage-international-txn API. Callers fill the public properties,
 * then getRequestParameters maps them onto the default request fields from UniversalSDKCache and
 * returns that object. The account number and IFSC come from selectedAccount, and the MPIN and
 * preApproved flag are set only for mandates marked "M".
 */
package com.cysazo.api.model.transaction.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.models.Accounts
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class ManageInternationalTransactionReq : APIRequest {
    override var apiPath = "manage-international-txn"
    override var defaultError = UniversalSDKException.someErrorOccured
    var seqNo: String? = null
    var note: String? = null
    var action: String? = null
    var type: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var selectedAccount: Accounts? = null
    var virtualAddress: String? = null
    var preApproved: String? = null
    var mPin: String? = null
    var useDefaultAccount: String? = null
    var userConsent: String? = null
    var purposeCode: String? = null
    var ifsc: String? = null
    var payerBankName: String? = null
    var accountProvider: String? = null
    override fun getRequestParameters(): UniversalSDKRequest {
        val requestFields = UniversalSDKCache.getDefaultRequestFields()
        // A null or empty seqNo is swapped for a generated one.
        requestFields.seqNo = if (seqNo.isNullOrEmpty()) StringExt.generateSeqNumber() else seqNo
        requestFields.note = note
        requestFields.action = action
        // Both account fields become null when selectedAccount is null, because ?. yields null.
        requestFields.accountNumber = selectedAccount?.accRefNumber
        requestFields.ifsc = selectedAccount?.ifsc
        requestFields.virtualAddress = virtualAddress
        requestFields.type = type
        requestFields.startDate = startDate
        requestFields.endDate = endDate
        // MPIN is only sent for mandates marked "M"
        if (preApproved.equals("M")) {
            requestFields.mpin = mPin
            requestFields.preApproved = preApproved
        }
        requestFields.useDefaultAcc = useDefaultAccount
        requestFields.userConsent = userConsent
        requestFields.purposeCode = purposeCode
        return requestFields
    }
}
