/*
 * Builds JSON request bodies for the personal-ledger service: the constructor turns the given
 * action pair into a base object, and each builder method fills a fresh inner object with
 * language, entity, the user's stored values, device data and its own fields. The builder then
 * nests that object under the input-param key of the shared base object and returns it. Each
 * builder overwrites the previous input param on the same base, so a returned object should be
 * sent before the next builder is called on this instance.
 */
package com.sysara.mahaplus.goalsLedgerServices.services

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

class LedgerGoalsInnerJson {
    var mContext: Context
    /**
     * Rebuilt from scratch by each builder, so no field from an earlier call carries over into the
     * next payload.
     */
    var innerObject: JSONObject? = null
    /**
     * The one envelope every builder writes into and returns; it stays null if the constructor's
     * parse failed.
     */
    var baseJSON: JSONObject? = null

    /**
     * Both arguments are force-unwrapped, so a null subAction or action throws
     * NullPointerException, which the JSONException handler does not catch.
     */
    constructor(mContext: Context, subAction: BaseRequest.SubAction?, action: BaseRequest.Action?) {
        this.mContext = mContext
        val gson = Gson()
        try {
            val example = BaseRequest(
                subAction!!,
                action!!
            )
            // Gson turns the request into a JSON string, which is then parsed into a JSONObject so
            // builders can add keys to it with put.
            baseJSON = JSONObject(gson.toJson(example))
        } catch (e: JSONException) {
            // After this path baseJSON is still null, and every builder's baseJSON!! then throws
            // NullPointerException instead of returning.
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
    }

    /**
     * Builds a payload that names only the user and device, with no ledger-specific fields.
     */
    fun fetchLedgers(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            // Reads the value stored under this key from the UserInfoData singleton;
            // getInstance()!! throws if no instance exists yet.
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            // Replaces any input param left by an earlier builder call on this instance, so an
            // object returned earlier now holds this payload too.
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            // The entity id is written both inside the input param and at the envelope's top
            // level.
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * All fields are passed as strings. With org.json, putting a null value removes the key, so a
     * null argument leaves that field out of the payload.
     */
    fun createLedgerService(ledgerName: String?, txntype: String?, openBal: String?, openDate: String?, remark: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_PERSONAL_LEDGER_NAME, ledgerName)
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE, txntype)
            innerObject!!.put(VolleyRequestTag.KEY_OPENING_BALANCE, openBal)
            innerObject!!.put(VolleyRequestTag.KEY_OPENING_DATE, openDate)
            // The active flag and the INR currency are fixed here, so callers cannot set them.
            innerObject!!.put(VolleyRequestTag.KEY_IS_ACTIVE, "Y")
            innerObject!!.put(VolleyRequestTag.KEY_CURRENCY_CODE, "INR")
            innerObject!!.put(VolleyRequestTag.KEY_REMARKS, remark)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Names the ledger to delete only by its id, next to the usual user and device fields.
     */
    fun deleteLedgers(ledgerId: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_LEDGER_ID, ledgerId)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Uses the same fields as deleteLedgers, and the request kind comes only from the action pair
     * given to the constructor.
     */
    fun fetchLedgerTxn(ledgerId: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_LEDGER_ID, ledgerId)
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Needs both the ledger id and the transaction id to point to one entry.
     */
    fun deleteLedgerTxn(ledgerId: String?, txnId: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_LEDGER_ID, ledgerId)
            innerObject!!.put(VolleyRequestTag.KEY_LEDGER_TXN_ID, txnId)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * The amount is passed on as a string, unparsed, so any format checks must happen before this
     * call.
     */
    fun addLedgerTransaction(amount: String?, txnType: String?, ledgerId: String?, txnDate: String?, remarks: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_LEDGER_ID, ledgerId)
            innerObject!!.put(VolleyRequestTag.KEY_TXN_AMOUNT, amount)
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE, txnType)
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_DATE, txnDate)
            innerObject!!.put(VolleyRequestTag.KEY_CURRENCY_CODE, "INR")
            innerObject!!.put(VolleyRequestTag.KEY_REMARKS, remarks)
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        // If a put threw, this returns the envelope with the newly built input param missing, and
        // any input param set by an earlier call may still be in it.
        return baseJSON
    }
}
