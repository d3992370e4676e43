/*
 * Builds the manage-beneficiary request from the cached default fields, copying the action, the
 * account or VPA details and the names set on this object. Callers set the public fields first;
 * getRequestParameters reads them each time it is called.
 */
package com.cysazo.api.model.beneficiary.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class ManageBeneficiaryReq : APIRequest {

    var seqNo: String? = null
    var action: String? = null

    var ifsc: String? = null
    var accountNumber: String? = null

    var beneficiaryVPA: String? = null
    var beneficiaryNickName: String? = null
    var beneficiaryName: String? = null


    override fun getRequestParameters(): UniversalSDKRequest {
        val request = UniversalSDKCache.getDefaultRequestFields()

        // A sequence number is generated when none was given
        request.setSeqNo(if (!seqNo.isNullOrEmpty()) seqNo else StringExt.generateSeqNumber())
        // action is set as given, with no empty check, unlike the account and VPA fields below.
        request.setAction(action)

        // Only non-empty values are sent
        if (ifsc.isNullOrEmpty().not()) request.setIfsc(ifsc)
        if (accountNumber.isNullOrEmpty().not()) request.setAccountNumber(accountNumber)

        if (beneficiaryVPA.isNullOrEmpty().not()) {
            request.setBeneficiaryVPA(beneficiaryVPA)
        }

        // Unlike ifsc, accountNumber and the VPA, both names are passed through even when null or
        // empty.
        request.setBeneficiaryNickName(beneficiaryNickName)
        request.setBeneficiaryName(beneficiaryName)

        return request
    }


    override var apiPath: String = "manage-beneficiary"
    override var defaultError: UniversalSDKException = UniversalSDKException.someErrorOccured
}
