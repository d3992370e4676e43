/*
 * Builds the JSON request bodies for the beneficiary list, beneficiary registration, transaction
 * history and payment calls. The constructor uses Gson to serialize a BaseRequest from the two
 * actions into baseJSON once. Each builder fills a fresh innerObject with caller data, fixed
 * channel and language strings and device details from InnerJsonHandler. It stores that object
 * under the input-param key with a fixed entity id and returns baseJSON. All builders write into
 * the same baseJSON, so each call replaces the previous call's input params, and an object
 * returned earlier changes with it.
 */
package com.sysara.mahaplus.imt.services

import android.content.Context
import app.listeners3.ErrorLogger

import com.google.gson.Gson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.InnerJsonHandler
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

import org.json.JSONException
import org.json.JSONObject

/**
 * Both actions must be non-null. Otherwise the !! in init throws NullPointerException, which the
 * JSONException catch does not handle.
 */
class IMTInnerJson(mContext: Context, action: BaseRequest.SubAction?, action1: BaseRequest.Action?) {
    /**
     * Stays null if the Gson output cannot be parsed into a JSONObject. Every builder then throws
     * NullPointerException at its first baseJSON!! use.
     */
    var baseJSON: JSONObject? = null
    /**
     * Replaced on each builder call, so it holds the last request's input params.
     */
    var innerObject: JSONObject? = null
    var channelDetailsObject: JSONObject? = null
    var mContext: Context

    init {
        this.mContext = mContext
        val gson = Gson()
        try {
            val json = gson.toJson(BaseRequest(action!!, action1!!))
            baseJSON = JSONObject(json)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
    }

    fun getIMtBeneList(): JSONObject? {
        innerObject = JSONObject()
        try {
            // The value UserInfoData holds under the key shown is sent as the mobile number.
            // getInstance()!! throws if no instance exists.
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            // put overwrites any input param left here by an earlier builder call on this
            // instance.
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    fun AddIMTBene(beneName: String?, beneAddress: String?, pincode: String?, mobile: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_SENDER_MOBILE_NUMBER, UserInfoData.getInstance()!!.getValue("FKDC"))
            // org.json put removes a key when given null, so a null mobile, address, name or
            // pincode leaves that key out rather than sending null.
            innerObject!!.put(VolleyRequestTag.KEY_BEN_MOBILE_NO, mobile)
            innerObject!!.put(VolleyRequestTag.KEY_BANK_NAME, "Northwind Finance")
            innerObject!!.put(VolleyRequestTag.KEY_BENEF_ADDRESS, beneAddress)
            innerObject!!.put(VolleyRequestTag.KEY_BENE_NAME, beneName)
            innerObject!!.put(VolleyRequestTag.KEY_PINCODE, pincode)
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_EMIITER_TICKET, "")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    fun fetchIMtTransactionHistory(accountNumber: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, accountNumber)
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_BANK_TRANSACTION_ID, "")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * Combines the caller's account, amount, sender name, secret code and beneficiary mobile with
     * the stored mobile and name values. The amount goes out as the given string, unparsed and
     * unchecked here.
     */
    fun initiatePayment(
        accountNumber: String?,
        amount: String?,
        senderName: String?,
        secretCode: String?,
        benMobile: String?
    ): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, accountNumber)
            innerObject!!.put("customerName", UserInfoData.getInstance()!!.getValue("VFKS"))
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_TXN_AMOUNT, amount)
            // The id comes from Utilities.getTxnId() when the body is built, so each rebuild calls
            // it again.
            innerObject!!.put("transactionId", Utilities.getTxnId())
            innerObject!!.put(VolleyRequestTag.KEY_SENDER_NAME, senderName)
            innerObject!!.put(VolleyRequestTag.KEY_SECRET_CODE, secretCode)
            innerObject!!.put(VolleyRequestTag.KEY_BEN_MOBILE_NO, benMobile)
            innerObject!!.put(VolleyRequestTag.KEY_BANK_NAME, "Northwind Finance")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    companion object
}
