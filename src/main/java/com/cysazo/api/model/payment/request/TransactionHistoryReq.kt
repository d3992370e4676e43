/*
 * Builds the payload for the "get-transaction-history" call. It starts from the cached default
 * request fields, then adds the time window and paging values. These four are passed as given,
 * even when null, so their format and defaults are left to the receiving side.
 */
package com.cysazo.api.model.payment.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class TransactionHistoryReq : APIRequest {
    var startTime : String?= null
    var endTime : String?= null
    var limit : String?= null
    var offset : String?= null
    var payerVa: String?= null
    var seqNo: String?= null

    override var apiPath: String = "get-transaction-history"

    override var defaultError: UniversalSDKException = UniversalSDKException.transactionHistoryFailed

    override fun getRequestParameters(): UniversalSDKRequest {
        val request = UniversalSDKCache.getDefaultRequestFields()
        // A null or empty seqNo is replaced by a generated one, so each history query is sent with
        // a sequence number.
        request.setSeqNo(seqNo?.ifEmpty { StringExt.generateSeqNumber() } ?: StringExt.generateSeqNumber())
        request.setStartTime(startTime)
        request.setEndTime(endTime)
        request.setLimit(limit)
        request.setOffset(offset)
        return request
    }
}
