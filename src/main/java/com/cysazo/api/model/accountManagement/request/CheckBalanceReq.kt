/*
 * Builds the parameters for the bal-inq call. It writes the account reference number and IFSC of
 * selectedAccount, the PIN, the account provider, the type, the virtual address and the status
 * flag onto the request object from UniversalSDKCache.defaultRequestFields. A sequence number is
 * generated when seqNo is null or empty.
 */
package com.cysazo.api.model.accountManagement.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.models.Accounts
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class CheckBalanceReq: APIRequest {

    var mPin: String? = null
    var showStatus: String? = null
    var selectedAccount: Accounts? = null
    var payerBankName : String?= null
    var seqNo: String ?= null
    var accountProvider: String ?= null
    var virtualAddress: String ?= null
    var accountType: String ?= null
    var ifsc: String? = null
    var accountNumber: String? = null
    override var apiPath: String = "bal-inq"


    override var defaultError: UniversalSDKException = UniversalSDKException.checkBalanceFailed

    override fun getRequestParameters(): UniversalSDKRequest {
        val dynamicParams = UniversalSDKCache.defaultRequestFields
        // The !! makes selectedAccount and its accRefNumber preconditions: if either is null, this
        // throws NullPointerException before any request is returned. The same holds for ifsc two
        // lines below.
        dynamicParams.accountNumber = selectedAccount?.accRefNumber!!
        dynamicParams.accountProvider=accountProvider
        dynamicParams.ifsc = selectedAccount?.ifsc!!
        dynamicParams.mpin = mPin
        dynamicParams.seqNo = if(seqNo.isNullOrEmpty()) {
            StringExt.generateSeqNumber()
        }else{
            seqNo
        }
        dynamicParams.showStatus=showStatus
        dynamicParams.accountType = accountType
        dynamicParams.virtualAddress = virtualAddress
        return dynamicParams
    }


}
