/*
 * Builds the body for the transaction-status call by copying the original sequence number, upi
 * value and sequence number onto the default request fields from UniversalSDKCache. The mandate
 * flag and UMN are added only for mandate transactions.
 */
package com.cysazo.api.model.mandate.request

import com.google.gson.annotations.SerializedName
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class StatusCheckReq : APIRequest {
    override var apiPath: String = "transaction-status"
    override var defaultError = UniversalSDKException.transactionStatusFailed

    /**
     * Gson writes this field under the key "ori-seq-no" when this object itself is serialised. The
     * request body built below gets its value through the oriSeqNo assignment.
     */
    @SerializedName("ori-seq-no")
    var oriSeqNo: String? = null
    var upi: String? = null
    /**
     * Sent exactly as set, with no generated fallback, so a null here stays null on the request.
     */
    var seqNo: String? = null
    var mandateTxnFlag: String? = null
    var umn: String? = null

    override fun getRequestParameters(): UniversalSDKRequest {
        val defaultSDKRequest = UniversalSDKCache.defaultRequestFields
        defaultSDKRequest.oriSeqNo = oriSeqNo
        defaultSDKRequest.upi = upi
        defaultSDKRequest.seqNo = seqNo
        // The flag matches "Y" in either case. Any other value, or null, leaves both
        // mandateTxnFlag and umn unset, so a UMN given without the flag is not sent.
        if (mandateTxnFlag != null && mandateTxnFlag.equals("Y", true)) {
            defaultSDKRequest.mandateTxnFlag = mandateTxnFlag
            defaultSDKRequest.umn = umn
        }
        return defaultSDKRequest
    }

}
