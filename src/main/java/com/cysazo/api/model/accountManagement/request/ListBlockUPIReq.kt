/*
 * Builds the body for the blocked-address listing call, which carries only the default request
 * fields plus a sequence number.
 */
package com.cysazo.api.model.accountManagement.request

import com.cysazo.extentions.StringExt
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest

class ListBlockUPIReq : APIRequest {

    override var apiPath = "list-blocked-vpa"

    override var defaultError = UniversalSDKException.someErrorOccured

    var seqNo: String? = null

    override fun getRequestParameters() = UniversalSDKCache.getDefaultRequestFields().apply {
            // The labelled this@ListBlockUPIReq is needed because inside apply the bare seqNo
            // means the request body's own field; a null or empty value falls back to a generated
            // number.
            this.seqNo = if (!this@ListBlockUPIReq.seqNo.isNullOrEmpty()) {
                this@ListBlockUPIReq.seqNo
            } else {
                StringExt.generateSeqNumber()
            }
        }
}
