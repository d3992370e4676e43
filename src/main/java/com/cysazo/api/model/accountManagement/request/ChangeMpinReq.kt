/*
 * Builds the parameters for the change-mpin call. A caller sets the old and new PIN, the chosen
 * account and related fields. getRequestParameters then writes them onto the UniversalSDKRequest
 * taken from UniversalSDKCache.defaultRequestFields and returns it. IFSC and account number come
 * from selectedAccount, and the profile id comes from UniversalSDKCache. The fields are read only
 * when getRequestParameters runs, so they must be set before that call.
 */
package com.cysazo.api.model.accountManagement.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.models.Accounts
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.response.AllowedCredentials

class ChangeMpinReq: APIRequest {

    var mOldPin: String? = null
    var mNewPin: String? = null
    var showStatus: String? = null
    var selectedAccount: Accounts? = null
    var payerBankName : String?= null
    var seqNo: String ?= null
    var accountProvider: String ?= null
    var selectedVa: String ?= null
    var allowedCredentialsList: ArrayList<AllowedCredentials>?= null
    var accountType: String ?= null

    override var apiPath: String = "change-mpin"

    override var defaultError: UniversalSDKException = UniversalSDKException.vpaNotAvailable

    override fun getRequestParameters(): UniversalSDKRequest {
        val dynamicParams = UniversalSDKCache.defaultRequestFields
        dynamicParams.accountProvider=accountProvider
        // If selectedAccount is null, ifsc and accountNumber are both sent as null and no error is
        // raised.
        dynamicParams.ifsc = selectedAccount?.ifsc
        dynamicParams.accountNumber = selectedAccount?.accRefNumber
        dynamicParams.oldMPin = mOldPin
        dynamicParams.newMPin= mNewPin
        dynamicParams.showStatus=showStatus
        // The value of payerBankName is sent in the validatePayeraccount field.
        dynamicParams.validatePayeraccount = payerBankName
        dynamicParams.profileId = UniversalSDKCache.profileId
        dynamicParams.virtualAddress = selectedVa
        dynamicParams.accountType = accountType
        // A null or empty seqNo gets a fresh value from StringExt.generateSeqNumber(), and any
        // other value is sent unchanged.
        dynamicParams.seqNo = if(seqNo.isNullOrEmpty()) {
            StringExt.generateSeqNumber()
        }else{
            seqNo
        }
        return dynamicParams
    }

}
