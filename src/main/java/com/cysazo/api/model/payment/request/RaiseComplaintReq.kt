/*
 * Builds the payload for the "raise-complaint" call. It starts from the cached default request
 * fields, then adds a remark, a reason code and the sequence number of the original transaction.
 * Unlike seqNo, these are passed through even when null.
 */
package com.cysazo.api.model.payment.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class RaiseComplaintReq : APIRequest {
    var seqNo: String?= null
    var oriSeqNo: String? = null
    var remark: String? = null
    var reasonCode: String? = null

    override var apiPath: String = "raise-complaint"

    override var defaultError: UniversalSDKException = UniversalSDKException.raiseComplaintFailed

    override fun getRequestParameters(): UniversalSDKRequest {
        val request = UniversalSDKCache.getDefaultRequestFields()
        // A null or empty seqNo is replaced by a generated one, so the complaint always gets its
        // own sequence number, separate from oriSeqNo.
        request.setSeqNo(seqNo?.ifEmpty { StringExt.generateSeqNumber() } ?: StringExt.generateSeqNumber())
        request.setRemark(remark)
        request.setReasonCode(reasonCode)
        request.setOriSeqNo(oriSeqNo)
        return request
    }
}
