/*
 * Builds the request for the validate-qr API from a QR payload together with the virtual address,
 * purpose code, note and initiation mode, all copied onto the default request fields from
 * UniversalSDKCache.
 */
package com.cysazo.api.model.transaction.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class ValidateQrGlobalReq: APIRequest {
    override var apiPath = "validate-qr"
    override var defaultError = UniversalSDKException.someErrorOccured
    var seqNo: String? = null
    var virtualAddress: String? = null
    var qrPayload: String? = null
    var purposeCode: String? = null
    var note: String? = null
    var initiationMode: String? = null

    override fun getRequestParameters(): UniversalSDKRequest {
        val requestFields = UniversalSDKCache.getDefaultRequestFields()
        // A null or empty seqNo is replaced by a generated sequence number.
        requestFields.seqNo = if (seqNo.isNullOrEmpty()) StringExt.generateSeqNumber() else seqNo
        // A property left null is written as null, replacing whatever the default fields held for
        // it.
        requestFields.virtualAddress = virtualAddress
        requestFields.qrPayload = qrPayload
        requestFields.purposeCode = purposeCode
        requestFields.note = note
        requestFields.initiationMode = initiationMode
        return requestFields
    }
}
