/*
 * Builds a UPI Lite sync request. Callers set the transaction type, lrn, account reference and
 * purpose, and getRequestParameters copies them onto the default request fields from
 * UniversalSDKCache, with apiPath naming the endpoint.
 */
package com.cysazo.api.model.transaction.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class SyncUpiLiteRequest: APIRequest {
    override var apiPath = "check-txn-disput-status"
    override var defaultError = UniversalSDKException.someErrorOccured
    var txnType: String? = null
    var lrn: String? = null
    var accRefNumber: String? = null
    var seqNo: String? = null
    var purpose: String? =null

    override fun getRequestParameters(): UniversalSDKRequest {
        val requestFields = UniversalSDKCache.getDefaultRequestFields()
        // A null or empty seqNo is replaced by a generated one, and any other value is sent
        // unchanged.
        requestFields.seqNo = if (seqNo.isNullOrEmpty()) StringExt.generateSeqNumber() else seqNo
        requestFields.txnType = txnType
        requestFields.lrn = lrn
        requestFields.accRefNumber = accRefNumber
        requestFields.purpose = purpose
        return requestFields
    }
}
