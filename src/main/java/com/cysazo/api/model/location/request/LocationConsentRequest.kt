/*
 * Builds the capture-consent request body by copying consent, name and seqNo onto the cached
 * default request fields, with locationConsent as the error reported on failure.
 */
package com.cysazo.api.model.location.request

import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.APIRequest
import com.cysazo.network.request.UniversalSDKRequest

class LocationConsentRequest(var consent: String = "", var name: String = "", var seqNo: String = "") : APIRequest {

    override var defaultError: UniversalSDKException = UniversalSDKException.locationConsent
    override var apiPath: String = "capture-consent"

    override fun getRequestParameters(): UniversalSDKRequest {
            val defaultRequest = UniversalSDKCache.getDefaultRequestFields()
            defaultRequest.consent = consent
            defaultRequest.name = name
            defaultRequest.seqNo = seqNo
            return defaultRequest
        }

}
