package com.cysazo.manager.listener

import com.cysazo.network.response.UniversalSDKResponse

interface UniversalSDKCallBack {
    /**
     * This method will get called once the API is success with no error and has some parsable response inside it
     * @param response the parsed response of the API, or null
     */
    fun onResponse(response: UniversalSDKResponse?)

    /**
     * This method would be hit once the API fails either due to some error inside it or some network error
     * @param error it can be having some network error or some error from the API
     */
    fun onFailure(response: UniversalSDKResponse?, error: Throwable? = null)
}
