/*
 * Builds JSON request bodies for biller registration, bill payment and scheduling, reminders,
 * complaints, transaction lookups, OTP and PIN or password validation. The constructor serializes
 * a BaseRequest with Gson into baseJSON. Each builder method then fills a fresh innerObject from
 * its arguments, UserInfoData values and, in most cases, InnerJsonHandler.deviceTAG, sometimes
 * adding a nested bbpsObject or channelDetailsObject. It stores innerObject in baseJSON under
 * KEY_INPUT_PARAM and returns baseJSON. Because baseJSON is one object per instance, every call
 * writes into the same object and returns the same reference, and the payment builders leave ccf,
 * bcf and amount set for later calls.
 */
package com.sysara.mahaplus.bbps.services

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.InnerJsonHandler
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.DeviceInfo
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

/**
 * action and action1 are used only in init to build the BaseRequest. Both are unwrapped with !!,
 * so a null for either throws NullPointerException during construction, before any request body
 * exists.
 */
class BBPSInnerJson(mContext: Context, action: BaseRequest.SubAction?, action1: BaseRequest.Action?) {

    /**
     * Passed to InnerJsonHandler.deviceTAG for the device block, and to DeviceInfo.getDeviceId by
     * the builders that send a bare device id instead.
     */
    var mContext: Context = mContext
    /**
     * Envelope created once in init and mutated by every builder. Each builder returns this same
     * reference, so a JSONObject returned by an earlier call changes when another builder runs on
     * the same instance. If init fails to parse, it stays null, and every builder's baseJSON!!
     * then throws NullPointerException, which their JSONException catches do not handle.
     */
    var baseJSON: JSONObject? = null
    /**
     * Replaced by a new JSONObject at the start of every builder, then attached to baseJSON under
     * KEY_INPUT_PARAM as the last steps. If a JSONException is thrown before that attach, baseJSON
     * keeps the input param from the previous call.
     */
    var innerObject: JSONObject? = null
    /**
     * Nested object placed in innerObject under VolleyRequestTag.BBPS. Builders that send no
     * nested object neither reset nor attach it, so it just keeps the object from the last builder
     * that used it.
     */
    var bbpsObject: JSONObject? = null
    /**
     * Channel details sub-object, created and attached under KEY_CHANNEL_DETAILS only by
     * validateATMPin and validateIBPin.
     */
    var channelDetailsObject: JSONObject? = null
    /**
     * Fee sent under KEY_CUST_CONV_FEE. It is assigned from the KEY_BILLER_DETAILS_CCF entry by
     * makePayment and makeSchedulePayment and never cleared. A later payment call whose list lacks
     * that entry therefore sends the value left by an earlier call on this instance.
     */
    var ccf: String ?= null
    /**
     * Fee sent under KEY_BOU_CON_FEE. Only makeSchedulePayment assigns it, from the KEY_BOU_FEE
     * entry, but makePayment also reads it. makePayment therefore sends whatever an earlier
     * schedule call left here, or its "0.00" fallback while it is still null.
     */
    var bcf: String ?= null
    /**
     * Unformatted text of the last entry keyed "Amount" seen by makePayment or
     * makeSchedulePayment. The request gets a two-decimal copy, and this field keeps the raw
     * value.
     */
    var amount: String ?= null

    /**
     * Builds the base JSON shared by every request.
     */

    init {
        // Gson turns the BaseRequest into a JSON string. That string is re-parsed into an org.json
        // JSONObject so the builders can add keys with put. The !! unwrapping of both actions
        // happens before the try block, so a null action escapes as NullPointerException rather
        // than being logged.
        val baseObj: BaseRequest
        val gson = Gson()
        baseObj = BaseRequest(action!!, action1!!)
        try {
            val jsonInString = gson.toJson(baseObj)
            baseJSON = JSONObject(jsonInString)
        } catch (e: JSONException) {
            // A parse failure is only logged. baseJSON stays null and the object is still
            // constructed, so the failure surfaces later as a NullPointerException in the first
            // builder call.
            Log.e(Constants.LOGKEY, "" + e.message)
        }

    }

    /**
     * This method using for add Biller
     * @param payBillList the paybilllist.
     * @param billerType the billerType.
     * @param startDate the startDate.
     * @param endDate the endDate.
     * @param paymentMethod the paymentMethod.
     * @param autopayAcc the autopayAcc.
     * @param authenticatorsJSON the authanticatorsJSON.
     * @param autoPayAllowed the autopayStatus.
     * @param frequency the frequency.
     * @param autopayAmount the autopayAmount.
     * @return baseJSON
     */

    fun addBillerAccount(payBillList: ArrayList<PayBillDetailsModel>,billerType: String?,
                         startDate: String?, endDate: String?,paymentMethod: String?,
                         autopayAcc: String?,authenticatorsJSON: JSONArray?,autoPayAllowed: String,
                         frequency: String?,autopayAmount: String?): JSONObject? {
        // Fresh inner and nested objects for each call keep keys from an earlier request on this
        // instance out of this one. Only baseJSON, ccf, bcf and amount carry over between calls.
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            // Customer id and mobile number are read from UserInfoData. getInstance()!! throws
            // NullPointerException if no instance is available, and that escapes the JSONException
            // catch.
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE,"LVB")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")

            // Scans every list entry and copies the values whose key matches KEY_BILLER_DETAILS_ID
            // or KEY_SHORT_NAME, ignoring case. Example: entries keyed KEY_BILLER_DETAILS_ID →
            // "B1" and KEY_SHORT_NAME → "S" give KEY_BILLER_ID "B1" and KEY_SHORT_NAME "S". If a
            // key repeats, the last match wins because put overwrites. If no entry matches, the
            // field is simply absent.
            val size = payBillList!!.size
            for (i in 0 until size){
                if (payBillList[i].key.equals(Constants.KEY_BILLER_DETAILS_ID, true)) {
                    bbpsObject!!.put(VolleyRequestTag.KEY_BILLER_ID, payBillList[i].value)
                }
                if (payBillList[i].key.equals(Constants.KEY_SHORT_NAME, true)) {
                    bbpsObject!!.put(VolleyRequestTag.KEY_SHORT_NAME, payBillList[i].value)
                }
            }

            // org.json put with a null value removes the key instead of storing JSON null. A null
            // authenticators array, or a null for any of the nullable arguments below, therefore
            // leaves that field out of the request.
            bbpsObject!!.put(VolleyRequestTag.AUTHANTICATORS,authenticatorsJSON)
            // Fixed agent id literal. The same value is sent by makePayment, makeSchedulePayment,
            // modifyBiller, validateAllPayment and validatePayment.
            bbpsObject!!.put(VolleyRequestTag.KEY_AGENNT_ID,"YOUR_BBPS_AGENT_ID")
            bbpsObject!!.put(VolleyRequestTag.KEY_BILLER_TYPE, billerType)
            bbpsObject!!.put(VolleyRequestTag.KEY_START_DATE, startDate)
            bbpsObject!!.put(VolleyRequestTag.KEY_END_DATE, endDate)
            bbpsObject!!.put(VolleyRequestTag.KEY_FREQUENCY, frequency)
            bbpsObject!!.put(VolleyRequestTag.KEY_AUTOPAY_STATUS, autoPayAllowed)
            bbpsObject!!.put(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
            bbpsObject!!.put(VolleyRequestTag.KEY_AUTOPAY_ACC, autopayAcc)

            // The autopay amount is forwarded only when autoPayAllowed equals "Y" ignoring case,
            // so "y" also counts. Any other value sends an empty string, so the key is always
            // present. Example: autoPayAllowed "N" with autopayAmount "500" gives
            // KEY_AUTOPAY_AMOUNT "". The same flag is also sent unchanged under
            // KEY_AUTOPAY_STATUS.
            if (autoPayAllowed.equals("Y", true)) {
                bbpsObject!!.put(VolleyRequestTag.KEY_AUTOPAY_AMOUNT, autopayAmount)
            }else {
                bbpsObject!!.put(VolleyRequestTag.KEY_AUTOPAY_AMOUNT, "")
            }

            // The nested object and the device block are attached to innerObject first. Only when
            // those puts succeed does baseJSON's KEY_INPUT_PARAM switch to this call's
            // innerObject.
            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            // KEY_ENTITY_ID is written both inside innerObject and at the top level of baseJSON.
            // Every builder except resendOtp ends with this top-level put.
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            // The exception is logged and swallowed, and baseJSON is still returned. If the
            // failure came before the KEY_INPUT_PARAM put, the caller receives the previous call's
            // input param, or none on a first call.
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }


    /**
     * This method using for add Reminder
     * @param category the category.
     * @param billerName the billerName.
     * @param billerId the biller id.
     * @param nickname the nickname.
     * @param authenticatorsJSON the authenticatorsJSON.
     * @param biller_logo the biller_logo.
     * @param reminderDate the reminderDate.
     * @return response
     */

    fun addReminder(category: String?, billerName: String?,billerId:String?,nickname: String?,authenticatorsJSON: JSONArray?,biller_logo:String?,reminderDate:String?): JSONObject? {
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            // Unlike addBillerAccount, this body also sends a customerName value from UserInfoData
            // and the nickname. It omits KEY_TRANSACTION_TYPE.
            innerObject!!.put("customerName", UserInfoData.getInstance()!!.getValue("VFKS"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_NICK_NAME,nickname)
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")

            // Reminder details go in the nested object: category, biller name, logo,
            // authenticators, the biller id under GET_BILLER_ID, and reminderDate. reminderDate is
            // passed as a plain string with no format check.
            bbpsObject!!.put(VolleyRequestTag.KEY_CATEGORY, category)
            bbpsObject!!.put(VolleyRequestTag.BILLER_NAME, billerName)
            bbpsObject!!.put(VolleyRequestTag.BILLER_LOGO_URL, biller_logo)
            bbpsObject!!.put(VolleyRequestTag.AUTHANTICATORS,authenticatorsJSON)
            bbpsObject!!.put(VolleyRequestTag.GET_BILLER_ID, billerId)
            bbpsObject!!.put("reminderDate", reminderDate)

            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * This method using for delete Bill reminder
     * @param category the category.
     * @param billerName the billerName.
     * @param billerId the bllerId.
     * @param nickName the nickname.
     * @param reminderDate the remiderDate.
     * @return response
     */

    fun deleteBillReminder(category: String?, billerName: String?,authenticators: String,billerId: String?,nickName: String?,reminderDate:String?): JSONObject? {
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            // The nickname is placed on innerObject, not in the nested object, matching
            // addReminder and editReminder.
            innerObject!!.put(VolleyRequestTag.KEY_NICK_NAME,nickName)
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")

            // Strips every backslash before parsing so escaped JSON text can be read. Example:
            // [{\"name\":\"A\"}] becomes [{"name":"A"}], which JSONArray then parses. Backslashes
            // inside values are removed as well, since the replace makes no distinction.
            val authanticatorsString: String? = authenticators.replace("\\", "")
            // Malformed text makes JSONArray throw JSONException, which the catch below logs.
            // innerObject is then never attached, so the returned baseJSON carries the previous
            // call's input param, or none.
            val authenticatorsJSON = JSONArray(authanticatorsString)
            bbpsObject!!.put(VolleyRequestTag.KEY_CATEGORY, category)
            bbpsObject!!.put(VolleyRequestTag.BILLER_NAME, billerName)
            // Here the authenticators are a JSONArray parsed in this method. addReminder and
            // editReminder instead receive a ready JSONArray from the caller.
            bbpsObject!!.put(VolleyRequestTag.AUTHANTICATORS,authenticatorsJSON)
            bbpsObject!!.put(VolleyRequestTag.GET_BILLER_ID, billerId)
            bbpsObject!!.put("reminderDate", reminderDate)

            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))

            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * This method using for delete ReisterdBiller
     * @param billerAccountId the billerAccountId.
     * @return response
     */

    fun deleteRegisteredBiller(billerAccountId: String?): JSONObject? {
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE,"LVB")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")

            // The only request data is the biller account id in the nested object. A null id
            // removes the key, so an empty nested object is sent.
            bbpsObject!!.put(VolleyRequestTag.GET_BILLER_ACCOUNT_ID, billerAccountId)

            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }


    /**
     * This method using for Edit Reminder
     * @param category the category.
     * @param billerName the billerName.
     * @param billerId the billerId.
     * @param nickname the nickname.
     * @param authenticatorsJSON the authenticatorsJSON.
     * @param biller_logo the biller_logo.
     * @param reminderDate the reminderDate.
     * @return response
     */

    fun editReminder(category: String?, billerName: String?,billerId:String?,nickname: String?,authenticatorsJSON: JSONArray?,biller_logo:String?,reminderDate:String?): JSONObject? {
        // The body matches addReminder's except that no customerName is sent. Anything else that
        // tells the two calls apart must come from the BaseRequest fields built in init.
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_NICK_NAME,nickname)
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")

            bbpsObject!!.put(VolleyRequestTag.KEY_CATEGORY, category)
            bbpsObject!!.put(VolleyRequestTag.BILLER_NAME, billerName)
            bbpsObject!!.put(VolleyRequestTag.AUTHANTICATORS,authenticatorsJSON)
            bbpsObject!!.put(VolleyRequestTag.GET_BILLER_ID, billerId)
            bbpsObject!!.put("reminderDate", reminderDate)

            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }


    /**
     * This method using initiate fundTransfer
     * @param fromAccount the fromAccount.
     * @param billerName the billerName.
     * @param payBillList the paybillList.
     * @param remarks the remarks
     * @param default_bill_amt the default_bill_amt
     * @return response
     */

    fun fundTransaferUpi(fromAccount: String?,billerName: String?,payBillList: ArrayList<PayBillDetailsModel>,remarks:String?,default_bill_amt:String?): JSONObject? {
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            // No KEY_ENTITY_ID is placed inside innerObject here; only the top-level copy on
            // baseJSON is set.
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_REMARKS,remarks)

            // For each entry, a bill-amount key writes its value to "amount", and any other key
            // writes default_bill_amt only while "amount" is still unset. Example: entries [X,
            // BILL_AMOUNT=750] with default "700" first write "700" at X, then overwrite it with
            // "750". Entries [BILL_AMOUNT=750, X] write "750", and the has check keeps it.
            val size = payBillList!!.size
            for (i in 0 until size){
                if (payBillList[i].key.equals(Constants.KEY_BILLER_DETAILS_BILL_AMOUNT, true)) {
                    bbpsObject!!.put("amount", payBillList[i].value)
                }else if (!bbpsObject!!.has("amount")) {
                    bbpsObject!!.put("amount", default_bill_amt)
                }
            }

            // fromAccount and billerName join the amount in the nested object. No biller id is
            // copied from the list in this builder.
            bbpsObject!!.put("fromAccount",fromAccount)
            bbpsObject!!.put(VolleyRequestTag.BILLER_NAME, billerName)
            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * This method using to generate OTP
     * @return response
     */

    fun generationOTPService(): JSONObject? {
        // bbpsObject is neither reset nor attached here, so this request carries no nested object.
        innerObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            // IFSC is sent as an empty string and serviceId is the fixed literal "AddBeneficiary".
            // The device is identified by DeviceInfo.getDeviceId rather than the deviceTAG block
            // most builders use.
            innerObject!!.put(VolleyRequestTag.KEY_IFSC,"")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put("deviceId", DeviceInfo.getDeviceId(mContext))
            innerObject!!.put("serviceId","AddBeneficiary")

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }


    /**
     * This method using for get BillerNames By category and location
     * @param category the category.
     * @param location the location.
     * @return response
     */

    fun getBillerNameByCatNLoc(category: String?, location: String?): JSONObject? {
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            // customerName comes from UserInfoData, while the customer id field gets the literal
            // "BILLERS". getBillerNameByCatNLocBillerName, getBillersByCategory, getCategory, both
            // complaint lookups, getOperators and getRechargePlans send the same literal.
            innerObject!!.put("customerName", UserInfoData.getInstance()!!.getValue("VFKS"))
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, "BILLERS")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")

            // Location and category both go inside the nested object here.
            // getBillerNameByCatNLocBillerName puts them on innerObject instead.
            bbpsObject!!.put("location", location)
            bbpsObject!!.put(VolleyRequestTag.KEY_CATEGORY, category)

            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * This method using for get BillerNames By category and locationBillerName
     * @param category the category.
     * @param location the location.
     * @param billerName the billerName.
     * @return response
     */

    fun getBillerNameByCatNLocBillerName(category: String?, location: String?,billerName: String?): JSONObject? {
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put("customerName", UserInfoData.getInstance()!!.getValue("VFKS"))
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, "BILLERS")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")

            // Unlike getBillerNameByCatNLoc, location and category sit directly on innerObject,
            // and only the biller name goes into the nested object.
            innerObject!!.put("location", location)
            innerObject!!.put(VolleyRequestTag.KEY_CATEGORY, category)
            bbpsObject!!.put(VolleyRequestTag.BILLER_NAME, billerName)

            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }


    /**
    * This method using for get Billers
    * @param billerId the biller Id.
    * @return response
    */

    fun getBillers(billerId:String?): JSONObject? {
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put("customerName", UserInfoData.getInstance()!!.getValue("VFKS"))
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            // Unlike the category and location lookups, this builder sends the stored customer id
            // rather than "BILLERS" and also adds KEY_TRANSACTION_TYPE.
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE,"LVB")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")

            // The single lookup value is the biller id under GET_BILLER_ID. A null id removes the
            // key and leaves the nested object empty.
            bbpsObject!!.put(VolleyRequestTag.GET_BILLER_ID, billerId)

            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
    * This method using for get Billers by category
    * @param category the category.
    * @return response
    */

    fun getBillersByCategory(category:String?): JSONObject? {
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put("customerName", UserInfoData.getInstance()!!.getValue("VFKS"))
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, "BILLERS")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE,"LVB")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")

            // Category is sent under GET_BILLER_CATEGORY inside the nested object. This tag
            // differs from the KEY_CATEGORY used on innerObject by the location,
            // transaction-history and reminder builders.
            bbpsObject!!.put(VolleyRequestTag.GET_BILLER_CATEGORY, category)

            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Builds the request without any caller input. It holds only fixed literals, UserInfoData
     * fields and the device block, with no nested object, so the body changes between calls only
     * if those sources return different values.
     */
    fun getCategory(): JSONObject? {
        innerObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, "BILLERS")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE,"LVB")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put("customerName", UserInfoData.getInstance()!!.getValue("VFKS"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * This method using for get getComplaintReasons
     * @return response
     */

    fun getComplaintReasons():JSONObject?{
        innerObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put("customerName", UserInfoData.getInstance()!!.getValue("VFKS"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, "BILLERS")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            // The two complaint lookups differ only in this KEY_PROPERTY literal:
            // Transaction_Complaint_Reason here and Complaint_Type in getComplaintType.
            innerObject!!.put(VolleyRequestTag.KEY_PROPERTY,"Transaction_Complaint_Reason")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * This method using for get getComplaintType
     * @return response
     */

    fun getComplaintType():JSONObject?{
        innerObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put("customerName", UserInfoData.getInstance()!!.getValue("VFKS"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, "BILLERS")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_PROPERTY,"Complaint_Type")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * This method using for get getComplaints
     * @param complaint_type the complaint id.
     * @param fromDate the fromDate.
     * @param toDate the toDate
     * @return response
     */

    fun getComplaints(complaint_type:String?,fromDate:String?,toDate:String?):JSONObject?{
        innerObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            // complaintType is the fixed literal "transaction". The complaint_type argument is
            // sent under complaintId instead.
            innerObject!!.put("complaintType","transaction")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            // From and to dates are forwarded as given; nothing checks their format or that
            // fromDate precedes toDate.
            innerObject!!.put(VolleyRequestTag.KEY_FROMDATE,fromDate)
            innerObject!!.put(VolleyRequestTag.KEY_TODATE,toDate)
            innerObject!!.put("complaintId",complaint_type)
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }

        return baseJSON
    }

    /**
     * This method using for get List Payment
     * @param paymentType the paymentType.
     * @return response
     */

    fun getListPaymentService(paymentType: String?):JSONObject?{
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            // Category, biller account id and payment id are sent as present-but-blank keys, and
            // only the payment status comes from the caller. getTransactionsByDuration and
            // getTransactionsID use the same layout: the first adds start and end dates, the
            // second supplies a real payment id.
            innerObject!!.put(VolleyRequestTag.KEY_CATEGORY,"")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))

            bbpsObject!!.put(VolleyRequestTag.GET_BILLER_ACCOUNT_ID,"")
            bbpsObject!!.put(VolleyRequestTag.GET_PAYMENT_STATUS, paymentType)
            bbpsObject!!.put(VolleyRequestTag.KEY_PAYMENT_ID,"")

            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * This method using for get Location By Category
     * @param category the category.
     * @return response
     */

    fun getLocationByCategory(category:String?):JSONObject?{
        innerObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            // Category sits on innerObject rather than in a nested object, and no customer id is
            // sent in this builder.
            innerObject!!.put(VolleyRequestTag.KEY_CATEGORY,category)
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }

        return baseJSON
    }


    /**
     * This method using for get Operators
     * @param mobileNo the mobileNo.
     * @return response
     */

    fun getOperators(mobileNo:String?):JSONObject?{
        innerObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, "BILLERS")
            // The mobile number is the caller's argument rather than the UserInfoData value that
            // most builders use.
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE,"LVB")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))


            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }

        return baseJSON
    }


    /**
     * This method using for get paymentService
     * @param payment_status the payment_status.
     * @return response
     */

    fun getPaymentService(payment_status: String?):JSONObject?{
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            // A blank biller account id plus the caller's status make up the nested object. Unlike
            // getListPaymentService, no payment id or category key is sent.
            bbpsObject!!.put(VolleyRequestTag.GET_BILLER_ACCOUNT_ID,"")
            bbpsObject!!.put(VolleyRequestTag.GET_PAYMENT_STATUS, payment_status)

            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * This method using for get recentTxnByCat
     * @param category the category.
     * @return response
     */

    fun getRecentTxnByCat(category:String?):JSONObject?{
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            // The caller chooses only the category, which goes on innerObject.
            innerObject!!.put(VolleyRequestTag.KEY_CATEGORY,category)

            bbpsObject!!.put(VolleyRequestTag.GET_BILLER_ACCOUNT_ID,"")
            // The payment status is fixed to "HISTORY" instead of being taken from an argument as
            // in the other transaction lookups.
            bbpsObject!!.put(VolleyRequestTag.GET_PAYMENT_STATUS, "HISTORY")
            bbpsObject!!.put(VolleyRequestTag.KEY_PAYMENT_ID,"")

            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * This method using for get RechargePlans
     * @param mobileNo the mobileNo.
     * @param billerId the billerId.
     * @param circleName the circleName.
     * @return response
     */

    fun getRechargePlans(mobileNo:String?, billerId: String?,circleName:String?):JSONObject?{
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            // The mobile number comes from the argument. The biller id and circle name below go
            // into the nested object.
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, "BILLERS")
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE,"LVB")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")

            bbpsObject!!.put(VolleyRequestTag.KEY_BILLER_ID,billerId)
            bbpsObject!!.put(VolleyRequestTag.KEY_CIRCLE_NAME,circleName)

            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * This method using for get RegisterBillerList
     * @return response
     */

    fun getRegisterBillerList(): JSONObject?{
        innerObject = JSONObject()

        try {
            // Only identity fields and the device block are sent, with no nested object and no
            // KEY_ENTITY_ID inside innerObject. The stored customer id selects whose registered
            // billers the body refers to.
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }

        return baseJSON
    }

    /**
     * This method using for get TransactionsByDuration
     * @param payment_status the payment_status.
     * @param startDate the startDate.
     * @param endDate the endDate.
     * @return response
     */

    fun getTransactionsByDuration(payment_status: String?,startDate:String?, endDate:String?):JSONObject?{
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_CATEGORY,"")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))

            bbpsObject!!.put(VolleyRequestTag.GET_BILLER_ACCOUNT_ID,"")
            bbpsObject!!.put(VolleyRequestTag.GET_PAYMENT_STATUS,payment_status)
            // Start and end dates are forwarded unchanged, with no check on their format or order.
            bbpsObject!!.put(VolleyRequestTag.KEY_START_DATE,startDate)
            bbpsObject!!.put(VolleyRequestTag.KEY_END_DATE,endDate)
            bbpsObject!!.put(VolleyRequestTag.KEY_PAYMENT_ID,"")

            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * This method using for get Transactions ID
     * @param payment_status the payment_status.
     * @param payment_id the payment_id.
     * @return response
     */

    fun getTransactionsID(payment_status: String?,payment_id:String?):JSONObject?{
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_CATEGORY,"")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))

            bbpsObject!!.put(VolleyRequestTag.GET_BILLER_ACCOUNT_ID,"")
            bbpsObject!!.put(VolleyRequestTag.GET_PAYMENT_STATUS,payment_status)
            // The payment id is the caller's value here, while getListPaymentService and
            // getTransactionsByDuration send it blank.
            bbpsObject!!.put(VolleyRequestTag.KEY_PAYMENT_ID,payment_id)

            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * This method using for make Payment
     * @param billid the billid.
     * @param op the op.
     * @param paymentMethod the paymentMethod.
     * @param autopayAcc the autopayAcc.
     * @param payBillList the paybillList.
     * @param overdue_amt the overdue_amt.
     * @param payment_remarks the payment_remarks.
     * @param location the location.
     * @param payment_channel the payment_channel.
     * @param refNo the refNo.
     * @param validationId the validationId.
     * @param billerAccountId the billerAccountId.
     * @param sourceRefNo the sourceRefNo.
     * @param default_bill_amount the default_bill_amount.
     *
     * @return response
     */

    fun makePayment(billid: String?,op: String?,paymentMethod:String?,
    autopayAcc:String?,payBillList: ArrayList<PayBillDetailsModel>,overdue_amt:String?,payment_remarks:String?,
    location:String?,payment_channel:String?,refNo:String?,validationId:String?,
    billerAccountId:String?, sourceRefNo:String?,default_bill_amount:String?):JSONObject?{
        // ccf and amount are not reset at the start, so values from a previous payment call on
        // this instance stay in effect unless this list supplies new ones.
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))

            // The validation id is passed as given, and a null removes the key.
            bbpsObject!!.put(VolleyRequestTag.KEY_VALIDATION_ID, validationId)

            // One pass over payBillList runs four independent checks per entry: the biller id, the
            // bill amount with its default fallback, the ccf fee, and the "Amount" entry.
            val size = payBillList.size
            for (i in 0 until size) {
                if (payBillList[i].key.equals(Constants.KEY_BILLER_DETAILS_ID, true)) {
                    bbpsObject!!.put(VolleyRequestTag.KEY_BILLER_ID, payBillList[i].value)
                }
                // A bill-amount entry always wins, and any other entry writes default_bill_amount
                // only while KEY_BILL_AMT is still missing. Example with default "700": [X,
                // BILL_AMOUNT=750] writes "700" then "750", while [BILL_AMOUNT=750, X] writes
                // "750" and the has check keeps it. An empty list sends no bill amount.
                if (payBillList[i].key.equals(Constants.KEY_BILLER_DETAILS_BILL_AMOUNT, true)) {
                    bbpsObject!!.put(VolleyRequestTag.KEY_BILL_AMT, payBillList[i].value)

                }else if (!bbpsObject!!.has(VolleyRequestTag.KEY_BILL_AMT)) {
                    bbpsObject!!.put(VolleyRequestTag.KEY_BILL_AMT, default_bill_amount)
                }
                // The fee is stored in the instance field, not in the request, until the fee check
                // after the loop decides what to send.
                if (payBillList[i].key.equals(Constants.KEY_BILLER_DETAILS_CCF, true)) {
                    ccf = payBillList[i].value
                }
                // An entry keyed "Amount" in any case is parsed as a Double and reformatted to two
                // decimals. Example: "1500" → "1500.00", and "99.999" → "100.00". A non-numeric
                // value throws NumberFormatException, which the JSONException catch does not
                // handle, so it reaches the caller.
                if (payBillList[i].key.equals("Amount", true)) {
                    amount = payBillList[i].value
                    val amountdouble = amount!!.toDouble()
                    val amt:String = String.format("%.2f", amountdouble)
                    bbpsObject!!.put("amount", amt)
                }
            }

            // The biller account id, bill id and source reference number are passed through as
            // given, each dropped if null.
            bbpsObject!!.put(VolleyRequestTag.GET_BILLER_ACCOUNT_ID, billerAccountId)
            bbpsObject!!.put(VolleyRequestTag.KEY_BILL_ID, billid)
            bbpsObject!!.put(VolleyRequestTag.KEY_SOURCE_REF_NO,sourceRefNo)

            // A null ccf or the exact text "00.00" sends "0.00", and anything else is sent as
            // read. Example: "5.00" → "5.00", and "00.00" → "0.00". "0.00" also ends up as "0.00"
            // because it passes through unchanged.
            if (ccf != null && !ccf.equals("00.00", true)) {
                bbpsObject!!.put(VolleyRequestTag.KEY_CUST_CONV_FEE,ccf)
            }else {
                bbpsObject!!.put(VolleyRequestTag.KEY_CUST_CONV_FEE,"0.00")
            }

            // bcf is not read from the list in this method. Its value comes from an earlier
            // makeSchedulePayment on this instance, or it is null and "0.00" is sent.
            if (bcf != null && !bcf.equals("00.00", true)) {
                bbpsObject!!.put(VolleyRequestTag.KEY_BOU_CON_FEE,bcf)
            }else {
                bbpsObject!!.put(VolleyRequestTag.KEY_BOU_CON_FEE,"0.00")
            }

            bbpsObject!!.put(VolleyRequestTag.KEY_PAYMENT_REMARKS,payment_remarks)
            bbpsObject!!.put(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
            bbpsObject!!.put(VolleyRequestTag.KEY_AUTOPAY_ACC, autopayAcc)
            bbpsObject!!.put(VolleyRequestTag.KEY_AGENNT_ID,"YOUR_BBPS_AGENT_ID")

            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }

        return baseJSON
    }

    /**
     * This method using for make Scedule Payment
     * @param billid the billid.
     * @param op the op.
     * @param paymentMethod the paymentMethod.
     * @param autopayAcc the autopayAcc.
     * @param payBillList the paybillList.
     * @param schedule_date the schedule_date.
     * @param payment_remarks the payment_remarks.
     * @param paylater_allowed the paylater_allowed.
     * @param billDuedate the billDuedate.
     * @param billPeriod the billPeriod.
     * @param biller_id the biller_id.
     * @param biller_name the biller_name.
     * @param biller_logo the biller_logo.
     * @param billerType the billerType.
     * @param biller_account_id the biller_account_id.
     * @param validationId the validationId.
     * @param is_bbps the is_bbps.
     * @param authanticatorsJSON the authanticatorsJSON.
     * @param billDate the billDate.
     * @param net_bill_amount the net_bill_amount.
     * @param late_payment_amount the late_payment_amount.
     *
     * @return response
     */

    fun makeSchedulePayment(billid: String?,op: String?,paymentMethod:String?,
                    autopayAcc:String?,payBillList: ArrayList<PayBillDetailsModel>,schedule_date:String?,payment_remarks:String?,
                    paylater_allowed:String?,billDuedate:String?,billPeriod:String?,biller_id:String?,biller_name:String?,
                    biller_logo:String?,billerType:String?,biller_account_id: String?, validationId:String?,
                    is_bbps:String?,authanticatorsJSON: JSONArray?,billDate:String?,net_bill_amount:String?,late_payment_amount:String?):JSONObject?{
        // ccf and bcf are read from the list inside the loop below. If the list lacks those
        // entries, they keep their values from earlier calls on this instance.
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE,"LVB")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")

            // Biller id, name, logo, type, dates, period and amounts all come straight from
            // arguments. makePayment, by contrast, takes the biller id from the list.
            bbpsObject!!.put(VolleyRequestTag.KEY_BILLER_ID,biller_id)
            bbpsObject!!.put(VolleyRequestTag.BILLER_NAME,biller_name)
            bbpsObject!!.put(VolleyRequestTag.BILLER_LOGO,biller_logo)
            bbpsObject!!.put(VolleyRequestTag.KEY_BILLER_TYPE,billerType)
            bbpsObject!!.put(VolleyRequestTag.KEY_BILL_DUE_DATE,billDuedate)
            bbpsObject!!.put(VolleyRequestTag.KEY_BILL_DATE,billDate)
            bbpsObject!!.put(VolleyRequestTag.KEY_BILL_PERIOD,billPeriod)
            bbpsObject!!.put(VolleyRequestTag.KEY_NET_BILL_AMOUNT,net_bill_amount)
            bbpsObject!!.put(VolleyRequestTag.KEY_LATE_PAYMENT_AMOUNT,late_payment_amount)

            bbpsObject!!.put(VolleyRequestTag.KEY_VALIDATION_ID, validationId)
            bbpsObject!!.put(VolleyRequestTag.GET_BILLER_ACCOUNT_ID, biller_account_id)
            bbpsObject!!.put(VolleyRequestTag.KEY_BILL_ID, billid)

            // There is no default-amount fallback here: if no entry matches the bill-amount key,
            // KEY_BILL_AMT is simply absent. Unlike makePayment, this loop also reads bcf from the
            // KEY_BOU_FEE entry.
            val size = payBillList!!.size
            for (i in 0 until size) {
                if (payBillList[i].key.equals(Constants.KEY_BILLER_DETAILS_BILL_AMOUNT, true)) {
                    bbpsObject!!.put(VolleyRequestTag.KEY_BILL_AMT, payBillList[i].value)
                }
                if (payBillList[i].key.equals(Constants.KEY_BILLER_DETAILS_CCF, true)) {
                    ccf = payBillList[i].value
                }
                if (payBillList[i].key.equals(Constants.KEY_BOU_FEE, true)) {
                    bcf = payBillList[i].value
                }
                // Same two-decimal formatting as makePayment: "250" becomes "250.00". A
                // non-numeric value escapes the catch as NumberFormatException.
                if (payBillList[i].key.equals("Amount", true)) {
                    amount = payBillList[i].value
                    val amountdouble = amount!!.toDouble()
                    val amt:String = String.format("%.2f", amountdouble)
                    bbpsObject!!.put("amount", amt)
                }
            }

            bbpsObject!!.put(VolleyRequestTag.KEY_SCHEDULE_DATE,schedule_date)

            // Same test as makePayment, but the fallback written is "00.00" instead of "0.00".
            // Example: ccf null → "00.00", and ccf "12.50" → "12.50".
            if (ccf != null && !ccf.equals("00.00", true)) {
                bbpsObject!!.put(VolleyRequestTag.KEY_CUST_CONV_FEE,ccf)
            }else {
                bbpsObject!!.put(VolleyRequestTag.KEY_CUST_CONV_FEE,"00.00")
            }

            if (bcf != null && !bcf.equals("00.00", true)) {
                bbpsObject!!.put(VolleyRequestTag.KEY_BOU_CON_FEE,bcf)
            }else {
                bbpsObject!!.put(VolleyRequestTag.KEY_BOU_CON_FEE,"00.00")
            }

            bbpsObject!!.put(VolleyRequestTag.KEY_PAYMENT_REMARKS,payment_remarks)
            bbpsObject!!.put(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
            bbpsObject!!.put(VolleyRequestTag.KEY_AUTOPAY_ACC, autopayAcc)
            bbpsObject!!.put(VolleyRequestTag.KEY_AGENNT_ID,"YOUR_BBPS_AGENT_ID")
            // The BBPS flag, pay-later flag and authenticators are passed through as given, and
            // any null among them is omitted.
            bbpsObject!!.put(VolleyRequestTag.IS_BBPS,is_bbps)
            bbpsObject!!.put(VolleyRequestTag.KEY_PAYLATER_ALLOWED,paylater_allowed)
            bbpsObject!!.put(VolleyRequestTag.AUTHANTICATORS,authanticatorsJSON)

            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }

        return baseJSON
    }

    /**
     * This method using for make modify biller
     * @param payBillList the paybillList.
     * @param billerType the billerType.
     * @param startDate the startDate.
     * @param endDate the endDate.
     * @param paymentMethod the paymentMethod.
     * @param autopayAcc the autopayAcc.
     * @param authanticatorsJSON the authanticatorsJSON.
     * @param autoPayAllowed the autopayStatus.
     * @param frequency the frequency.
     * @param autopayAmount the autopayAmount.
     * @param biller_account_id the biller_account_id.
     *
     * @return response
     */

    fun modifyBiller( payBillList: ArrayList<PayBillDetailsModel>,billerType: String?,startDate: String?,endDate: String?,
                      paymentMethod: String?,autopayAcc: String?,authanticatorsJSON: JSONArray?,
                      autoPayAllowed: String, frequency: String?,autopayAmount: String?,
                      biller_account_id: String?):JSONObject?{
        innerObject = JSONObject()
        bbpsObject  = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE,"LVB")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")

            // The biller account id comes from the argument. As in addBillerAccount, the biller id
            // and short name below are copied from the list, and the last match wins.
            bbpsObject!!.put(VolleyRequestTag.GET_BILLER_ACCOUNT_ID,biller_account_id)

            val size = payBillList!!.size
            for (i in 0 until size){
                if (payBillList[i].key.equals(Constants.KEY_BILLER_DETAILS_ID, true)) {
                    bbpsObject!!.put(VolleyRequestTag.KEY_BILLER_ID,payBillList[i].value)
                }
                if (payBillList[i].key.equals(Constants.KEY_SHORT_NAME, true)) {
                    bbpsObject!!.put(VolleyRequestTag.KEY_SHORT_NAME,payBillList[i].value)
                }
            }

            bbpsObject!!.put(VolleyRequestTag.KEY_PAYMENT_METHOD, paymentMethod)
            bbpsObject!!.put(VolleyRequestTag.KEY_AUTOPAY_ACC, autopayAcc)

            // The same "Y" rule as addBillerAccount applies: any case of "Y" forwards
            // autopayAmount, and any other value sends an empty string.
            if (autoPayAllowed.equals("Y", true)) {
                bbpsObject!!.put(VolleyRequestTag.KEY_AUTOPAY_AMOUNT, autopayAmount)
            }else {
                bbpsObject!!.put(VolleyRequestTag.KEY_AUTOPAY_AMOUNT, "")
            }

            bbpsObject!!.put(VolleyRequestTag.KEY_AUTOPAY_STATUS, autoPayAllowed)
            bbpsObject!!.put(VolleyRequestTag.KEY_AGENNT_ID, "YOUR_BBPS_AGENT_ID")
            bbpsObject!!.put(VolleyRequestTag.KEY_START_DATE, startDate)
            bbpsObject!!.put(VolleyRequestTag.KEY_END_DATE, endDate)
            bbpsObject!!.put(VolleyRequestTag.KEY_FREQUENCY, frequency)
            bbpsObject!!.put(VolleyRequestTag.KEY_BILLER_TYPE, billerType)

            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)

            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * This method using for make modify Scedule payment
     * @param reference_id the reference_id.
     * @param schedule_date the schedule_date.
     * @param paylater_allowed the paylater_allowed.
     * @param billDuedate the billDuedate.
     *
     * @return response
     */

    fun modifySchedulePayment(reference_id: String?,schedule_date: String?,paylater_allowed: String?,
                              billDuedate: String?):JSONObject?{
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            // The schedule is addressed by referenceId. The new schedule date, due date and
            // pay-later flag are sent as given, with no check against each other.
            bbpsObject!!.put("referenceId",reference_id)
            bbpsObject!!.put(VolleyRequestTag.KEY_SCHEDULE_DATE, schedule_date)
            bbpsObject!!.put(VolleyRequestTag.KEY_BILL_DUE_DATE, billDuedate)
            bbpsObject!!.put(VolleyRequestTag.KEY_PAYLATER_ALLOWED, paylater_allowed)

            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * This method using for raise a complaint
     * @param payBillList the paybillList.
     * @param complaint_type the complaint_type.
     *
     * @return response
     */

    fun raiseComplaint(payBillList: ArrayList<PayBillDetailsModel>,complaint_type: String?): JSONObject?{
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")

            // Each entry is matched against three keys and copied directly onto innerObject as
            // bbpsRefNo, disposition and complaintDesc. Missing keys are simply absent, repeated
            // keys keep the last value, and no nested object is sent.
            val size = payBillList!!.size
            for (i in 0 until size){
                if (payBillList[i].key.equals(Constants.KEY_BILLER_COMPLAINT_TXN_ID, true)) {
                    innerObject!!.put("bbpsRefNo",payBillList[i].value)
                }
                if (payBillList[i].key.equals(Constants.KEY_COMPLAINT_REASON, true)) {
                    innerObject!!.put("disposition",payBillList[i].value)
                }
                if (payBillList[i].key.equals(Constants.KEY_COMPLAINT_DESC, true)) {
                    innerObject!!.put("complaintDesc",payBillList[i].value)
                }
            }

            // The complaint type comes from the argument here, whereas getComplaints always sends
            // "transaction".
            innerObject!!.put("complaintType",complaint_type)
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }

        return baseJSON
    }

    /**
     * This method using for resend OTP
     *
     * @return response
     */

    fun resendOTPService(): JSONObject? {
        // The body is identical to generationOTPService's, so only the BaseRequest built in init
        // can tell the two requests apart.
        innerObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_IFSC,"")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put("deviceId", DeviceInfo.getDeviceId(mContext))
            innerObject!!.put("serviceId","AddBeneficiary")

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * This method using for resend the OTP
     * @param benificiaryCustomerName contains beneficiary customer name
     * @param mobileNumber contains the mobile number
     * @param accountNumber  contains beneficiary account number
     * @param ifscCode contains beneficiary bank IFSC code
     * @param isFavourite contains flag value
     * @param nickName contains beneficiary nick name
     * @param mmid  contains beneficiary mmid
     * @param benificiaryMobileNumber contains beneficiary mobile number
     * @param transactionType this contains the transaction type; "MOBILE" sends mmid and beneficiary mobile number
     * @return response
     */
    fun resendOtp(benificiaryCustomerName: String?, mobileNumber: String?, accountNumber: String?,
                  ifscCode: String?, isFavourite: String?, nickName: String?, transactionType: String,
                  mmid: String?, benificiaryMobileNumber: String?): JSONObject? {
        innerObject = JSONObject()
        val beneficiaryDetailsObject = JSONObject()
        try {
            // Unlike the other builders, entity id, language and a device id are written onto
            // baseJSON's top level first. Since baseJSON is shared, these three keys stay in it
            // for every later request built by this instance.
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))

            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            // The mobile number comes from the argument, and transactionType is sent on
            // innerObject exactly as given.
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNumber)
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE, transactionType)


            beneficiaryDetailsObject.put(VolleyRequestTag.KEY_BEN_CUSTNAME, benificiaryCustomerName)
            // "MOBILE" in any case sends the mmid and the beneficiary mobile number. Any other
            // type sends IFSC and account number instead, so only one of the two pairs is present.
            // Example: "mobile" → KEY_MMID and KEY_BEN_MOBILE_NO, and "IFSC" → KEY_IFSC and
            // KEY_ACCOUNT_NUMBER.
            if (transactionType.equals("MOBILE", true)) {
                beneficiaryDetailsObject.put(VolleyRequestTag.KEY_MMID, mmid)
                beneficiaryDetailsObject.put(VolleyRequestTag.KEY_BEN_MOBILE_NO, benificiaryMobileNumber)
            } else {
                beneficiaryDetailsObject.put(VolleyRequestTag.KEY_IFSC, ifscCode)
                beneficiaryDetailsObject.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, accountNumber)
            }
            // Favourite flag and nickname are added in both branches.
            beneficiaryDetailsObject.put(VolleyRequestTag.KEY_IS_FAVOURITE, isFavourite)
            beneficiaryDetailsObject.put(VolleyRequestTag.KEY_NICK_NAME, nickName)

            innerObject!!.put(VolleyRequestTag.KEY_BENEFIC_DETAILS_PARAM, beneficiaryDetailsObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            // Errors go through Utilities.showStackTrace instead of the log call used elsewhere,
            // and baseJSON is returned either way. No top-level KEY_ENTITY_ID put follows, since
            // it was set at the start.
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * This method using for retrive BillReminder
     *
     * @return response
     */

    fun retriveBillReminder(): JSONObject?{
        innerObject = JSONObject()
        bbpsObject  = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            // Adds a channel id from UserInfoData and the fixed channel name MBANKING. No other
            // builder here places these on innerObject.
            innerObject!!.put(VolleyRequestTag.KEY_CHANNELID, UserInfoData.getInstance()!!.getValue("KCC"))
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME,"MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))

            // bbpsObject is a fresh empty object, so the request carries an empty nested object
            // rather than omitting the key.
            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * This method using for stop biller payment
     *
     * @param reference_id the reference_id.
     * @param schedule_date the schedule_date.
     *
     * @return response
     */

    fun stopBillerPayment(reference_id: String?,schedule_date: String?): JSONObject?{
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            // No user id or entity id is placed inside innerObject. The schedule is named only by
            // referenceId and schedule date in the nested object.
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))

            bbpsObject!!.put("referenceId",reference_id)
            bbpsObject!!.put(VolleyRequestTag.KEY_SCHEDULE_DATE, schedule_date)

            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * This method using for validate ATM pin
     * @param pin contains the ATM pin
     * @return response
     */
    fun validateATMPin(pin: String?, serviceId: String?): JSONObject? {

        innerObject = JSONObject()
        channelDetailsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            // cardNum is sent as an empty string.
            innerObject!!.put("cardNum", "")
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            // The pin passes through EncryptionUtils.encryptPassword before it is stored. pin!!
            // throws NullPointerException for a null pin, which escapes the JSONException catch.
            innerObject!!.put(VolleyRequestTag.KEY_ATM_CRED_PIN, EncryptionUtils.encryptPassword(pin!!))
            innerObject!!.put("serviceId", serviceId)

            // Channel id and subclass come from UserInfoData, the type is "MOBILE" and the branch
            // code is blank. validateIBPin builds the same block but with a blank type.
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNELID, UserInfoData.getInstance()!!.getValue("KCC"))
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNELTYPE, "MOBILE")
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNEL_SUBCLASS, UserInfoData.getInstance()!!.getValue("KRCF"))
            channelDetailsObject!!.put(VolleyRequestTag.KEY_BRANCH_CODE, "")

            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_DETAILS, channelDetailsObject)

            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }

        return baseJSON
    }

    /**
     * This method using for validate All payment
     * @param op the op.
     * @param bill_amount the bill amount.
     * @param authanticatorsJSON the authanticatorsJSON.
     * @param biller_account_id the biller_account_id.
     * @param is_bbps the is_bbps.
     *
     * @return response
     */

    fun validateAllPayment(op: String?,bill_amount:String?,authanticatorsJSON: JSONArray?,biller_account_id: String?,
                           is_bbps:String?) :JSONObject?{
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))

            // The op argument is sent as the biller id. The body matches validatePayment's plus
            // the IS_BBPS flag.
            bbpsObject!!.put(VolleyRequestTag.KEY_BILLER_ID, op)
            bbpsObject!!.put(VolleyRequestTag.GET_BILLER_ACCOUNT_ID,biller_account_id)
            bbpsObject!!.put(VolleyRequestTag.KEY_BILL_AMT,bill_amount)
            bbpsObject!!.put(VolleyRequestTag.AUTHANTICATORS,authanticatorsJSON)
            bbpsObject!!.put(VolleyRequestTag.IS_BBPS,is_bbps)
            bbpsObject!!.put(VolleyRequestTag.KEY_AGENNT_ID,"YOUR_BBPS_AGENT_ID")

            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * This method using for validate InternetBaking pin
     * @param password contains interNetBanking password
     *
     * @return response
     */
    fun validateIBPin(password: String?, serviceId: String?): JSONObject? {

        innerObject = JSONObject()
        channelDetailsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            // The user id field takes the same UserInfoData value as the customer id, instead of
            // the fixed user id literal the other builders use.
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_IB_PASSWORD, password)
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            // The value read from UserInfoData is forwarded under KEY_MB_PERMITTED together with
            // the caller's serviceId.
            innerObject!!.put(VolleyRequestTag.KEY_MB_PERMITTED, UserInfoData.getInstance()!!.getValue("MBP"))
            innerObject!!.put("serviceId", serviceId)

            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNELID, UserInfoData.getInstance()!!.getValue("KCC"))
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNELTYPE, "")
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNEL_SUBCLASS, UserInfoData.getInstance()!!.getValue("KRCF"))
            channelDetailsObject!!.put(VolleyRequestTag.KEY_BRANCH_CODE, "")

            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_DETAILS, channelDetailsObject)

            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }

        return baseJSON
    }

    /**
     * This method using for validate OTP
     * @param otp contains OTP
     *
     * @return response
     */
    fun validateOTP(otp: String?): JSONObject? {

        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put("deviceId", DeviceInfo.getDeviceId(mContext))
            // Same identity fields and device id as generationOTPService, plus the OTP. serviceId
            // is fixed to "AddBeneficiary" rather than taken from an argument.
            innerObject!!.put(VolleyRequestTag.KEY_OTP, otp)
            innerObject!!.put("serviceId","AddBeneficiary")

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }

        return baseJSON
    }

    /**
     * This method using for validate payment
     * @param op the op.
     * @param bill_amount the bill amount.
     * @param authanticatorsJSON the authanticatorsJSON.
     * @param biller_account_id the biller_account_id.
     *
     * @return response
     */

    fun validatePayment(op: String?,bill_amount:String?,authanticatorsJSON: JSONArray?,biller_account_id: String?) :JSONObject?{
        innerObject = JSONObject()
        bbpsObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))

            // The op argument is sent as the biller id, along with the account id, bill amount,
            // authenticators and the fixed agent id. Any null among them is dropped from the
            // nested object.
            bbpsObject!!.put(VolleyRequestTag.KEY_BILLER_ID, op)
            bbpsObject!!.put(VolleyRequestTag.GET_BILLER_ACCOUNT_ID,biller_account_id)
            bbpsObject!!.put(VolleyRequestTag.KEY_BILL_AMT,bill_amount)
            bbpsObject!!.put(VolleyRequestTag.AUTHANTICATORS,authanticatorsJSON)
            bbpsObject!!.put(VolleyRequestTag.KEY_AGENNT_ID,"YOUR_BBPS_AGENT_ID")

            innerObject!!.put(VolleyRequestTag.BBPS, bbpsObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * This method using for validate TPin
     * @param password contains TPin
     *
     * @return response
     */
    fun validateTPin(password: String?, serviceId: String?): JSONObject? {

        innerObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put("deviceId", DeviceInfo.getDeviceId(mContext))
            // password!! throws NullPointerException for null. The value goes through
            // EncryptionUtils.encryptPassword and is sent under KEY_CRED_DATA, with the caller's
            // serviceId beside it.
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(password!!))
            innerObject!!.put("serviceId", serviceId)

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }

        return baseJSON
    }

    companion object
}
