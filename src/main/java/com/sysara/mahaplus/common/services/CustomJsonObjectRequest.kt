/*
 * Volley JSON request that sends its body as UTF-8 JSON with only a Content-Type header, and
 * records the most recent tag set on any instance in one shared companion field.
 */
package com.sysara.mahaplus.common.services

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

// The passed-in listener and errorListener are given to Volley.
class CustomJsonObjectRequest(
    method: Int,
    url: String?,
    jsonRequest: JSONObject?,
    listener: Response.Listener<JSONObject?>?,
    errorListener: Response.ErrorListener?
) :
    JsonObjectRequest(method, url, jsonRequest, listener, errorListener) {


    override fun getBodyContentType(): String {
        return "application/json; charset=UTF-8"
    }


    /**
     * Builds a new map instead of extending the superclass headers, so Content-Type is the only
     * header sent.
     */
    override fun getHeaders(): MutableMap<String, String?> {
        val params: MutableMap<String, String?> = HashMap()
        params["Content-Type"] = bodyContentType
        return params
    }

    override fun getRetryPolicy(): RetryPolicy {
        return super.getRetryPolicy()
    }

    /**
     * Writes to the shared field before delegating, so the last instance tagged overwrites it.
     */
    override fun setTag(tag: Any): Request<*> {
        globalTag = tag
        return super.setTag(tag)
    }

    companion object {
        var globalTag: Any? = null
    }

}
