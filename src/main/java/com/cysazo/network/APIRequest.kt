package com.cysazo.network

import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.request.UniversalSDKRequest

/**
 * Each request supplies its parameters, a settable API path and a fallback error. None of these
 * may be null.
 */
interface APIRequest {

    fun getRequestParameters(): UniversalSDKRequest

    var apiPath: String

    var defaultError: UniversalSDKException
}
