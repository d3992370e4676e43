/*
 * Adapts Retrofit call outcomes into UniversalSDKResponse objects for an UniversalSDKCallBack,
 * stamping each one with the stored requestCode. onFailure maps the throwable type to a failure
 * response and cancels the call. onResponse handles a successful HTTP body by copying it through
 * Gson and then building the final response from its payload with the stored session key and IV.
 * Those key fields are set only by the five-argument constructor, so a successful call handled by
 * an instance from the three-argument constructor is reported as an invalid response.
 */
package com.cysazo.network.retrofit

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cysazo.api.model.ResponseBuilder
import com.cysazo.helpers.logDebug
import com.cysazo.helpers.logError
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.RequestCodes
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.network.response.UniversalSDKResponse
import java.net.SocketTimeoutException
import java.util.regex.Matcher
import java.util.regex.Pattern
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetroFitCallBack : Callback<UniversalSDKResponse> {

    /**
     * Nullable callback; when null, every result is computed and then dropped through the safe
     * calls.
     */
    private var callback: UniversalSDKCallBack?
    private var requestCode: String?
    private lateinit var sessionKey: ByteArray
    private lateinit var initVector: ByteArray

    init {
        val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    }

    /**
     * Leaves sessionKey and initVector uninitialized, and the request argument is not stored.
     */
    constructor(callback: UniversalSDKCallBack?, request: UniversalSDKRequest?, reqCode: String? ){
        this.callback = callback
        this.requestCode=reqCode
    }

    /**
     * plainText becomes the requestCode echoed back on every response from this instance.
     */
    constructor(
        callBack: UniversalSDKCallBack?,
        request: UniversalSDKRequest?,
        plainText: String?,
        sessionKey : ByteArray,
        initVector : ByteArray
    ) {
        this.callback = callBack
        this.requestCode=plainText
        this.sessionKey=sessionKey
        this.initVector=initVector
    }

    /**
     * Shared fallback for a non-2xx status, an empty body, a missing payload or missing key
     * material; the response code here is "-1" rather than "11".
     */
    private fun createInvalidResponse(): UniversalSDKResponse {
        val response: UniversalSDKResponse = UniversalSDKResponse()
        response.message="Invalid server response"
        response.reqCode=requestCode
        response.success="false"
        response.seqNo=""
        response.response="-1"
        return response
    }

    // An IP address in the timeout message marks a connection timeout
    fun findIpAddress(text: String?): Boolean{
        val IP_ADDRESS = "(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)"
        val pattern: Pattern = Pattern.compile(IP_ADDRESS)
        val matcher: Matcher = pattern.matcher(text)
        return matcher.find()
    }

    override fun onFailure(call: Call<UniversalSDKResponse>, t: Throwable) {
        logDebug("RetroFitCallBack:: OnRequest URL TXNID ::  ")
        var response : UniversalSDKResponse = UniversalSDKResponse()
        // SocketTimeoutException must be tested before the general Exception branch because it is
        // also an Exception; Errors and other non-Exception throwables fall through to the else
        // branch.
        when (t) {
            is SocketTimeoutException -> {
                val isIpAdrres: Boolean = findIpAddress(t.message)
                response.success = "false"
                if (isIpAdrres) {
                    response.message = "Connection Timeout"
                    response.reqCode=requestCode
                    response.seqNo=""
                    response.response="11"
                }else {
                    response.message = "Read Timeout"
                    response.reqCode=requestCode
                    response.seqNo=""
                    response.response=RequestCodes.READ_TIME_OUT_11.requestCode
                }
                // The call is cancelled in every branch before its request is logged.
                call.cancel()
                logError("SDK API FAILURE: " + response.message + ": " + call.request())
            }
            is Exception -> {
                logError("SDK API EXCEPTION: " + t.message + ": " + call.request())
                response.success = "false"
                response.message = "Network error, check connection and retry!!"
                response.reqCode=requestCode
                response.seqNo=""
                response.response="11"
                call.cancel()
                logError("SDK API FAILURE: " + response.message + ": " + call.request())
            }
            else -> {
                response.success = "false"
                response.seqNo=""
                response.message="Unknown HTTP Error"
                response.reqCode = requestCode
                response.response="-1"
                call.cancel()
                logError("SDK API FAILURE: " + response.message + ": " + call.request())
            }
        }
        // The original throwable is passed on with the mapped response so the caller can inspect
        // the cause.
        callback?.onFailure(response, t)

    }

    override fun onResponse(call: Call<UniversalSDKResponse>, response: Response<UniversalSDKResponse>) {
        logDebug("OnResponse::  $response")
        // Requires both a non-null body and a 2xx status; otherwise the else branch reports an
        // invalid response.
        if (response?.body() !=null && response.isSuccessful) {
            // Serialising the body to JSON and parsing it back yields a separate
            // UniversalSDKResponse instance to read the payload from.
            val result: String? = Gson().toJson(response.body())
            var customresponse : UniversalSDKResponse = Gson().fromJson(result, UniversalSDKResponse::class.java);

            // All three are needed by ResponseBuilder; a missing payload fails without cancelling
            // or logging, unlike the outer else branch.
            if (customresponse.payload != null && ::sessionKey.isInitialized && ::initVector.isInitialized) {

                val sdkResponse : UniversalSDKResponse = ResponseBuilder.buildUniversalSDKResponseV2(
                    requestCode, customresponse.payload!!, sessionKey, initVector
                )
                // Overwrites whatever reqCode the builder set so the caller always sees this
                // instance's code.
                sdkResponse.reqCode = requestCode
                call.cancel()
                callback?.onResponse(sdkResponse)
            } else {
                callback?.onFailure(createInvalidResponse())
            }
        } else {
            call.cancel()
            callback?.onFailure(createInvalidResponse())
            logError("onResponse: invalid server response: " + response.toString())
        }
    }

    companion object

}
