/*
 * Builds the JSON request bodies for three server calls. The constructor turns a BaseRequest made
 * from the given sub-action and action into baseJSON. Each builder then fills a fresh
 * input-parameter object and stores it in that same baseJSON under KEY_INPUT_PARAM. Every builder
 * returns the shared baseJSON rather than a copy, so calling a second builder on one instance
 * replaces the first call's parameters in any object already handed out.
 */
package com.sysara.mahaplus.fdrd.services

import android.content.Context
import app.listeners3.ErrorLogger

import com.google.gson.Gson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.UserInfoData

import org.json.JSONException
import org.json.JSONObject

class CloseFDRDInnerJson(var mContext: Context, subAction: BaseRequest.SubAction?, action: BaseRequest.Action?) {
    var baseJSON: JSONObject? = null

    init {
        val gson = Gson()
        try {
            // Gson writes the BaseRequest as a string, which is parsed again into a JSONObject. A
            // null subAction or action throws NullPointerException here, and the JSONException
            // catch does not handle it. A parse failure leaves baseJSON null, so each builder then
            // fails at baseJSON!!.
            val dataString = gson.toJson(BaseRequest(subAction!!, action!!))
            baseJSON = JSONObject(dataString)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
    }

    /**
     * Uses only the customer id from UserInfoData. A null UserInfoData.instance throws
     * NullPointerException, which the catch does not cover.
     */
    fun FdAccountListJSON(): JSONObject? {
        val inputParams = JSONObject()
        try {
            inputParams.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            inputParams.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            inputParams.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, inputParams)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    fun FdCloseJson(accountNo: String?, credData: String?): JSONObject? {
        val inputParams = JSONObject()
        try {
            inputParams.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            inputParams.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            inputParams.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            inputParams.put("accountno", accountNo)
            // credData!! throws NullPointerException when credData is null, and that escapes the
            // catch. A null accountNo is not an error, because JSONObject.put with a null value
            // leaves the "accountno" key out.
            inputParams.put(VolleyRequestTag.KEY_CRED_DATA, credData!!)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, inputParams)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Sends the same keys as FdCloseJson except the credential data. A null accountNo drops the
     * "accountno" key.
     */
    fun FdClosureEnquiryJson(accountNo: String?): JSONObject? {
        val inputParams = JSONObject()
        try {
            inputParams.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            inputParams.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            inputParams.put("accountno", accountNo)
            inputParams.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, inputParams)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }
}
