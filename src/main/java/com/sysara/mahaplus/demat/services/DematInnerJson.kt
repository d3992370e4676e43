/*
 * Builds JSON request bodies for demat statement and transaction calls. The init block converts a
 * BaseRequest for the given action and sub-action into a base JSON object. Each get method fills a
 * fresh inner object with language, mobile number, customer and device fields plus its own
 * parameters, nests it under the input-parameter key of the base object and returns the base
 * object itself. Every call writes into that same base object, so a later call replaces the
 * earlier call's input parameters and entity ID, and any reference returned earlier sees the
 * change.
 */
package com.sysara.mahaplus.demat.services

import android.content.Context
import app.listeners3.ErrorLogger
import com.google.gson.Gson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.InnerJsonHandler
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.UserInfoData
import org.json.JSONException
import org.json.JSONObject

class DematInnerJson(mContext: Context, subAction: BaseRequest.SubAction?, action: BaseRequest.Action?) {
    /**
     * Passed to InnerJsonHandler.deviceTAG to build the device field of every request.
     */
    var mContext: Context
    /**
     * Set once in init and stays null if that conversion throws; every get method then fails at
     * its first non-null assertion with a NullPointerException, which the JSONException handlers
     * do not catch.
     */
    var baseJSON: JSONObject? = null
    /**
     * Rebuilt at the start of each get method, so it holds only the fields of the most recent
     * call.
     */
    var innerObject: JSONObject? = null

    /**
     * Adds the DP client ID and the as-on date to the common fields; either may be null, and
     * JSONObject.put with a null value leaves that key out.
     */
    fun getStatementHolding(dpClientId: String?, asOnDate: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, "1234567")
            innerObject!!.put(VolleyRequestTag.KEY_GET_DP_CLIENTID, dpClientId)
            innerObject!!.put(VolleyRequestTag.KEY_AS_ON_DATE, asOnDate)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))
            // The inner object is attached last, so if an earlier put throws, the returned base
            // object keeps whatever input parameters a previous call left there.
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Same common fields as getStatementHolding, with only the DP client ID added and no date.
     */
    fun getStatementBilling(dpClientId: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, "1234567")
            innerObject!!.put(VolleyRequestTag.KEY_GET_DP_CLIENTID, dpClientId)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * The date range is stored under the literal keys fromDate and toDate rather than
     * VolleyRequestTag constants.
     */
    fun getStatementAccounts(dpClientId: String?, fromDate: String?, toDate: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, "1234567")
            innerObject!!.put(VolleyRequestTag.KEY_GET_DP_CLIENTID, dpClientId)
            innerObject!!.put("fromDate", fromDate)
            innerObject!!.put("toDate", toDate)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Adds the invoice ID next to the DP client ID; otherwise built the same way as
     * getStatementBilling.
     */
    fun getStatementBillingDetail(dpClientId: String?, invoiceId: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, "1234567")
            innerObject!!.put(VolleyRequestTag.KEY_GET_DP_CLIENTID, dpClientId)
            innerObject!!.put(VolleyRequestTag.KEY_INVOICE_ID, invoiceId)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Sends only the common fields, with no DP client ID.
     */
    fun getClientID(): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, "1234567")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    fun getLatestTransaction(dpClientId: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, "1234567")
            innerObject!!.put(VolleyRequestTag.KEY_GET_DP_CLIENTID, dpClientId)
            // The transaction count comes from NO_OF_TRAN and is sent as the string "5", not as a
            // number.
            innerObject!!.put(VolleyRequestTag.KEY_NO_OF_TRAN, NO_OF_TRAN)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    companion object {
        private const val NO_OF_TRAN = "5"
    }

    /**
     * Runs after the property initializers, so baseJSON is assigned here. A null subAction or
     * action throws from the non-null assertion, which is not a JSONException and so escapes the
     * constructor.
     */
    init {
        this.mContext = mContext
        val gson = Gson()
        try {
            // Round-trips through Gson so the serialized fields of the BaseRequest become an
            // org.json object that the get methods can add to.
            baseJSON = JSONObject(gson.toJson(BaseRequest(subAction!!, action!!)))
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
    }
}
