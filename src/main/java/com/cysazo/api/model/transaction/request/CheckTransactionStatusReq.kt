/*
 * Builds the request for the check-txn-disput-status API. Callers set the original transaction's
 * type and sequence number plus umn and category, then getRequestParameters copies them onto the
 * default request fields from UniversalSDKCache and returns that object.
 */
package com.cysazo.api.model.transaction.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class CheckTransactionStatusReq: APIRequest {
    override var apiPath = "check-txn-disput-status"
    override var defaultError = UniversalSDKException.someErrorOccured
    var oriTrnType: String? = null
    var oriSeqNo: String? = null
    var umn: String? = null
    var category: String? = null
    var seqNo: String? = null

    override fun getRequestParameters(): UniversalSDKRequest {
        val requestFields = UniversalSDKCache.getDefaultRequestFields()
        // A null or empty seqNo gets a newly generated one, so setting "" behaves like leaving it
        // unset.
        requestFields.seqNo = if (seqNo.isNullOrEmpty()) StringExt.generateSeqNumber() else seqNo
        requestFields.category = category
        requestFields.umn = umn
        requestFields.oriTxnType = oriTrnType
        requestFields.oriSeqNo = oriSeqNo
        return requestFields
    }
}
