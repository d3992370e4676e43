/*
 * Prepares the parameters for the unblock-payee-vpa API call by setting payeeVa and seqNo on the
 * cached default request fields and returning that object.
 */
package com.cysazo.api.model.accountManagement.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class UnblockUPIReq : APIRequest {

    override var apiPath: String = "unblock-payee-vpa"
    override var defaultError: UniversalSDKException = UniversalSDKException.someErrorOccured

    var payeeVa: String? = null
    var seqNo: String? = null

    override fun getRequestParameters(): UniversalSDKRequest {
            val sdkKRequest = UniversalSDKCache.defaultRequestFields
            sdkKRequest.setPayeeVa(payeeVa)
            // A missing or empty seqNo falls back to a newly generated sequence number.
            sdkKRequest.setSeqNo(
                if (seqNo.isNullOrEmpty()) StringExt.generateSeqNumber() else seqNo
            )
            return sdkKRequest
        }
}
