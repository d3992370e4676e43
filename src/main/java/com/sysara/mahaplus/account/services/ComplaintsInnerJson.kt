/*
 * Builds JSON request bodies for account services: statement details, cheque status, cheque-book
 * issue, stopping a cheque and a card PIN request. The constructor serializes a BaseRequest with
 * Gson into baseJSON once. Each builder then fills a fresh innerObject with fixed language,
 * channel and entity values, user values from UserInfoData, caller arguments and a device tag,
 * nests it under the input-param key of baseJSON and returns baseJSON. Every builder writes into
 * that one shared object, so each call replaces the previous input-param entry and returns the
 * same reference.
 */
package com.sysara.mahaplus.account.services

import android.content.Context
import com.google.gson.Gson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.InnerJsonHandler
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject

/**
 * Both actions are required despite the nullable types: a null action or action1 throws
 * NullPointerException from the !! in init, which the JSONException handler does not catch, so
 * construction fails.
 */
class ComplaintsInnerJson(mContext: Context, action: BaseRequest.SubAction?, action1: BaseRequest.Action?) {
    var mContext: Context
    /**
     * Stays null if parsing the serialized BaseRequest throws JSONException; every builder's
     * baseJSON!! would then throw NullPointerException outside its catch.
     */
    var baseJSON: JSONObject? = null
    /**
     * Replaced with a new JSONObject at the start of each builder, so it holds only the parameters
     * of the most recent call.
     */
    var innerObject: JSONObject? = null

    init {
        this.mContext = mContext
        val gson = Gson()
        try {
            val baseRequest = BaseRequest(action!!, action1!!)
            // Gson turns the BaseRequest fields into text, and JSONObject re-parses that text so
            // the builders can add keys with put.
            val data = gson.toJson(baseRequest)
            // inflate gson object into JSON Object
            baseJSON = JSONObject(data)
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

    }

    /**
     * Mobile number and customer id come from UserInfoData under keys FKDC and THMD, both amount
     * bounds are fixed at "0", and the device tag goes under KEY_DEVICE rather than the
     * KEY_DEVICE_PARAM used by the other builders.
     */
    fun statementDetailsRequest(strAccountNumber: String?, strStartDate: String?, strEndDate: String?, strLastCount: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            // UserInfoData.getInstance() must be non-null here and in the other builders, because
            // the !! throws NullPointerException, which the JSONException catch does not handle.
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, strAccountNumber)
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_START_DATE, strStartDate)
            innerObject!!.put(VolleyRequestTag.KEY_END_DATE, strEndDate)
            innerObject!!.put(VolleyRequestTag.KEY_MIN_AMOUNT, "0")
            innerObject!!.put(VolleyRequestTag.KEY_MAX_AMOUNT, "0")
            innerObject!!.put(VolleyRequestTag.KEY_LAST_COUNT, strLastCount)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))

            // Nesting happens only after all inner puts, so if a put throws JSONException the
            // input-param entry keeps whatever an earlier call set, and baseJSON is still
            // returned.
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

        return baseJSON

    }

    /**
     * Unlike the other builders, the mobile number comes from the caller instead of UserInfoData,
     * and the account number goes under the literal key accountno.
     */
    fun chequeStatusInquiry(strPhoneNumber: String?, strAccountNo: String?, strChequeNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, strPhoneNumber)
            innerObject!!.put("accountno", strAccountNo)
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_CHEQUE_NO, strChequeNo)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

        return baseJSON
    }

    /**
     * strPassword must be non-null because of the !! below; only the value returned by
     * EncryptionUtils.encryptPassword is put under KEY_CRED_DATA.
     */
    fun chequeBookRequest(strAccountNumber: String?, strFlag: String?, strNoOfLeaves: String?, strNoOfChequeBook: String?, strPassword: String?, strCollectFrom: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, strAccountNumber)
            innerObject!!.put(VolleyRequestTag.KEY_FLAG, strFlag)
            innerObject!!.put(VolleyRequestTag.KEY_NO_OF_LEAVES, strNoOfLeaves)
            innerObject!!.put(VolleyRequestTag.KEY_NO_OF_CHEQUE_BOOK, strNoOfChequeBook)
            innerObject!!.put(VolleyRequestTag.KEY_COLLECT_FROM, strCollectFrom)
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(strPassword!!))
            innerObject!!.put("customerName", UserInfoData.getInstance()!!.getValue("VFKS"))
            innerObject!!.put(VolleyRequestTag.KEY_REQUEST_TYPE, "ChequeBookRequest")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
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
     * mtpin is non-nullable, so it needs no !! before encryption; the result goes under
     * KEY_CRED_DATA, as the cheque-book password does.
     */
    fun stopChequeRequest(strAccountNo: String?, strChequeNo: String?, mtpin: String): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, strAccountNo)
            innerObject!!.put(VolleyRequestTag.KEY_CHEQUE_NO, strChequeNo)
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(mtpin))
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

        return baseJSON
    }

    /**
     * Puts the entity id on baseJSON before building innerObject, while the other builders do it
     * after nesting; either way baseJSON ends with the same keys and values.
     */
    fun RequestForPin(strAccountNo: String?, strCardNo: String?, strPinStatus: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_ID, "MB")
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, strAccountNo)
            // cardNum and pinStat are literal keys rather than VolleyRequestTag constants.
            innerObject!!.put("cardNum", strCardNo)
            innerObject!!.put("pinStat", strPinStatus)
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

        return baseJSON
    }

    companion object
}
