/*
 * Builds the JSON request bodies for the bill-payment calls, one method per request. The
 * constructor turns a BaseRequest made from the given sub-action and action into baseJSON. Each
 * builder then makes a fresh innerObject and fills it with request fields, session values read
 * from UserInfoData and usually the device tag. It stores innerObject in baseJSON under
 * KEY_INPUT_PARAM and returns baseJSON. All builders write into and return the same baseJSON
 * instance, so keys one call sets on it stay for the next, and an object returned earlier changes
 * when another builder runs. A JSONException from the puts is logged, and the partly filled object
 * is still returned.
 */
package com.sysara.mahaplus.billpay.services

import android.content.Context
import app.listeners3.ErrorLogger
import com.google.gson.Gson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.InnerJsonHandler
import com.sysara.mahaplus.common.services.VolleyRequestTag.BILLER_LOCATION
import com.sysara.mahaplus.common.services.VolleyRequestTag.CHANNEL
import com.sysara.mahaplus.common.services.VolleyRequestTag.GET_BILLER_ACCOUNT_ID
import com.sysara.mahaplus.common.services.VolleyRequestTag.GET_BILLER_CATEGORY
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_AUTHANTICATOR_PARAM
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_BILLER_ID
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_CUSTOMER_ID
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_DEBIT_ACCOUNT_NO
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_DEBIT_ACCOUNT_TYPE
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_DEVICE_PARAM
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_ENTITY_ID
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_FLAG
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_INPUT_PARAM
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_LANGUAGE
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_MOBILE_NO
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_NARRATION
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_RECONCILE_BILL_DESK
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_SHORT_NAME
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_TRAN_AMOUNT
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_TRAN_DATE
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_TXN_AMOUNT
import com.sysara.mahaplus.common.services.VolleyRequestTag.METHOD_ID
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.DeviceInfo
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.UserInfoData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BillPayInnerJson(mContext: Context, subAction: BaseRequest.SubAction?, action: BaseRequest.Action?) {
    /**
     * Outer request object, created once in init and then changed and returned by every builder.
     */
    var baseJSON: JSONObject? = null
    /**
     * Holds the input object built by the most recent builder call; each builder replaces it
     * before filling it.
     */
    var innerObject: JSONObject? = null
    /**
     * Kept for the device lookups that the builders repeat on every request.
     */
    var mContext: Context
    /**
     * Only getPayment assigns this field; it stays null until then and is replaced on each
     * getPayment call.
     */
    var reconcileBillDeskObject: JSONObject? = null

    init {
        this.mContext = mContext
        val gson = Gson()
        try {
            // Gson serializes the header to a JSON string, which is parsed again so the builders
            // can add keys to an org.json object. The !! makes a null subAction or action throw
            // NullPointerException here, and the JSONException catch does not handle it.
            baseJSON = JSONObject(gson.toJson(BaseRequest(subAction!!, action!!)))
        } catch (e: JSONException) {
            // When parsing fails, baseJSON stays null. Every builder's baseJSON!! then throws
            // NullPointerException, which its JSONException catch does not handle.
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
    }

    /**
     * Category request: the inner object carries only the entity id literal, which is repeated on
     * baseJSON together with the language.
     */
    fun getCategory(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(KEY_LANGUAGE, "en_US")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    fun getLocationByCategory(categoryName: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            // A null categoryName leaves this key out, because org.json's put with a null value
            // removes the mapping instead of storing null.
            innerObject!!.put(GET_BILLER_CATEGORY, categoryName)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(KEY_LANGUAGE, "en_US")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Uses the same string for flag and method id, sends category and location, and sends empty
     * fromAccount, toAccount and amount placeholders with trnStatus Completed. The builders below
     * repeat this pattern.
     */
    fun getBillersbyLocationByCategory(categoryName: String?, location: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_FLAG, "GetBillerDetails")
            innerObject!!.put(GET_BILLER_CATEGORY, categoryName)
            innerObject!!.put(BILLER_LOCATION, location)
            // getInstance()!! throws NullPointerException when no UserInfoData instance exists. It
            // sits outside the JSONException catch and reaches the caller, and so does every later
            // UserInfoData read in this class.
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(CHANNEL, "MBL")
            innerObject!!.put(KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(METHOD_ID, "GetBillerDetails")
            innerObject!!.put("fromAccount", "")
            innerObject!!.put("toAccount", "")
            innerObject!!.put("trnStatus", "Completed")
            innerObject!!.put("amount", "")
            // deviceTAG is called again on each request with the stored context, so the device
            // block is built fresh every time and not cached here.
            innerObject!!.put(KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(KEY_LANGUAGE, "en_US")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Differs from the biller lookup above only in its flag and method id value, and in sending
     * the biller id instead of category and location.
     */
    fun viewPaymentHistory(billerID: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_FLAG, "ViewPaymentHistory")
            innerObject!!.put(KEY_BILLER_ID, billerID)
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(CHANNEL, "MBL")
            innerObject!!.put(KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(METHOD_ID, "ViewPaymentHistory")
            innerObject!!.put("fromAccount", "")
            innerObject!!.put("toAccount", "")
            innerObject!!.put("trnStatus", "Completed")
            innerObject!!.put("amount", "")
            innerObject!!.put(KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(KEY_LANGUAGE, "en_US")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Unlike the other lookup builders, this request sends no mobile number, channel or empty
     * placeholder fields, and it puts the entity id in both objects.
     */
    fun viewBillerDetails(billerAccountID: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_FLAG, "ViewBillDetails")
            innerObject!!.put(METHOD_ID, "ViewBillDetails")
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(GET_BILLER_ACCOUNT_ID, billerAccountID)
            innerObject!!.put(KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(KEY_LANGUAGE, "en_US")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * shortName cannot be null, so its key is always present, while a null authantiParam or
     * billerId drops its key.
     */
    fun addBillerDetails(shortName: String, authantiParam: JSONArray?, billerId: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_FLAG, "AddBillerDetails")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(CHANNEL, "MBL")
            innerObject!!.put(METHOD_ID, "AddBillerDetails")
            innerObject!!.put("fromAccount", "")
            innerObject!!.put("toAccount", "")
            innerObject!!.put("trnStatus", "Completed")
            innerObject!!.put(KEY_BILLER_ID, billerId)
            innerObject!!.put(KEY_SHORT_NAME, shortName)
            // The authenticator values are nested as a JSON array inside the inner object, not
            // flattened into separate keys.
            innerObject!!.put(KEY_AUTHANTICATOR_PARAM, authantiParam)
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put("amount", "")
            innerObject!!.put(KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))

            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(KEY_LANGUAGE, "en_US")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }

        return baseJSON
    }

    /**
     * Takes no arguments, so the request names the customer only through session values and the
     * device tag. It has no fromAccount, toAccount or amount placeholders.
     */
    fun getRegisterBillerAccounts(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(CHANNEL, "MBL")
            innerObject!!.put("trnStatus", "Completed")
            innerObject!!.put(KEY_FLAG, "ViewBillerAccounts")
            innerObject!!.put(METHOD_ID, "ViewBillerAccounts")
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(KEY_LANGUAGE, "en_US")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    fun deleteBillerDetails(billerAcctID: String): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_FLAG, "DeleteBillerDetails")
            // billerAcctID is non-null in the signature, so the biller account id key is always
            // present in a delete request.
            innerObject!!.put(GET_BILLER_ACCOUNT_ID, billerAcctID) // Biller AccountID

            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(CHANNEL, "MBL")
            innerObject!!.put(KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(METHOD_ID, "DeleteBillerDetails")
            innerObject!!.put("fromAccount", "")
            innerObject!!.put("toAccount", "")
            innerObject!!.put("trnStatus", "Completed")
            innerObject!!.put("amount", "")
            innerObject!!.put(KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(KEY_LANGUAGE, "en_US")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Smallest request: the inner object holds only the biller id, with no session, flag or device
     * values.
     */
    fun getFormatData(billerId: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_BILLER_ID, billerId)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(KEY_LANGUAGE, "en_US")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Builds the payment request. The inner object carries bill identifiers, session values, the
     * device tag and the encrypted mpin, and it nests a reconcile object with debit account
     * details. The same txnAmt goes into three keys and fromAccount into two. For example, txnAmt
     * "150.00" appears under the inner tran-amount key, the inner txn-amount key and the reconcile
     * tran-amount key.
     */
    fun getPayment(mpin: String?, authantiParam: JSONArray?, shortName: String, txnAmt: String, fromAccount: String?, narration: String?,
                   accountType: String?, billerId: String?, billerAccountId: String?, billId: String?, billDueDate: String?,
                   billDate: String?, billNumber: String?): JSONObject? {
        innerObject = JSONObject()
        // Recreated on each call so that reconcile fields from an earlier payment do not carry
        // over.
        reconcileBillDeskObject = JSONObject()
        try {
            innerObject!!.put("accountno", fromAccount)
            innerObject!!.put(KEY_AUTHANTICATOR_PARAM, authantiParam)
            innerObject!!.put("bankMessage", "")
            innerObject!!.put("bankRefNo", "")
            innerObject!!.put("billDate", billDate)
            innerObject!!.put("billDueDate", billDueDate)
            innerObject!!.put("billId", billId)
            innerObject!!.put("billNumber", billNumber)
            innerObject!!.put("billerAccountId", billerAccountId)
            innerObject!!.put("billerId", billerId)
            innerObject!!.put("cardNumber", "")
            innerObject!!.put("cardType", "")
            // Sends a literal "channel" key with its own value, separate from the CHANNEL constant
            // the other builders use.
            innerObject!!.put("channel", "MBANKING")
            // mpin!! throws NullPointerException for a null mpin, outside the catch. The mpin
            // passes through EncryptionUtils.encryptPassword and is not placed in the request as
            // given.
            innerObject!!.put("credData", EncryptionUtils.encryptPassword(mpin!!))
            innerObject!!.put("customerId", UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_FLAG, "GetPaymentDetails")
            // Language goes on the inner object here. This method never sets it on baseJSON, so
            // baseJSON keeps whatever language an earlier builder on this instance wrote, or has
            // none.
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put("methodId", "GetPaymentDetails")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put("paymentType", "")
            reconcileBillDeskObject!!.put("billType", "")
            // fromAccount is repeated here as the debit account, in addition to the inner
            // "accountno" key.
            reconcileBillDeskObject!!.put(KEY_DEBIT_ACCOUNT_NO, fromAccount)
            reconcileBillDeskObject!!.put(KEY_DEBIT_ACCOUNT_TYPE, accountType)
            reconcileBillDeskObject!!.put(KEY_NARRATION, narration)
            reconcileBillDeskObject!!.put("paidStatus", "")
            reconcileBillDeskObject!!.put("processingStatus", "")
            reconcileBillDeskObject!!.put("reconStatus", "")
            reconcileBillDeskObject!!.put("refundTillDate", "")
            reconcileBillDeskObject!!.put(KEY_TRAN_AMOUNT, txnAmt)
            reconcileBillDeskObject!!.put(KEY_TRAN_DATE, "")
            // The reconcile object is attached after all of its fields are set, so the nested
            // content is exactly what the lines above wrote.
            innerObject!!.put(KEY_RECONCILE_BILL_DESK, reconcileBillDeskObject)
            innerObject!!.put(KEY_SHORT_NAME, shortName)
            innerObject!!.put(KEY_TRAN_AMOUNT, txnAmt)
            innerObject!!.put(KEY_TXN_AMOUNT, txnAmt)
            // Only the entity id and the new input object are set on baseJSON; other outer keys
            // left by earlier calls stay in place.
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Also puts mobile number, customer id and device id directly on baseJSON, not only on the
     * inner object. No builder removes those keys, so they stay on baseJSON for any later request
     * built from this instance.
     */
    fun keepAliveBBPS(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            // Customer id appears both here in the inner object and on baseJSON below.
            innerObject!!.put("customerId", UserInfoData.getInstance()!!.getValue("THMD"))
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(KEY_LANGUAGE, "en_US")
            baseJSON!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            baseJSON!!.put("customerId", UserInfoData.getInstance()!!.getValue("THMD"))
            // Uses DeviceInfo.getDeviceId instead of the InnerJsonHandler.deviceTAG block that the
            // other builders send.
            baseJSON!!.put("deviceId", DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    companion object
}
