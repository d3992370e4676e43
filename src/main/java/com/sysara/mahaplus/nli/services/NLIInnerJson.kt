/*
 * Builds the JSON request bodies for a family of service calls on top of one base object, which is
 * made once per instance from the given action and subaction. The constructor turns a BaseRequest
 * into baseJSON. All but one builder then follow the same path: create a fresh innerObject, fill
 * it with their own keys, store it in baseJSON under KEY_INPUT_PARAM, set KEY_ENTITY_ID on
 * baseJSON and return that same baseJSON. Because baseJSON is shared, a later call replaces
 * KEY_INPUT_PARAM but keeps any other top-level key an earlier call put. Stored UserInfoData
 * values and the device description are read at call time, not at construction.
 */
package com.sysara.mahaplus.nli.services

import android.content.Context
import app.listeners3.ErrorLogger
import com.google.gson.Gson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.InnerJsonHandler
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_ACTION
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_APPSCALE
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_AREA
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_BANK_NAME
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_BRANCH
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_BRANCH_NAME
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_CHANNEL_ID
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_CHANNEL_NAME
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_CITY
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_CUSTOMER_ID
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_DEVICE_PARAM
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_DIFFICULTY_LEVEL
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_ENTITY_ID
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_FEEDBACK
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_FLAG
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_INPUT_PARAM
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_LANGUAGE
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_LEASTLIKE
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_MOBILE_NO
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_MOSTLIKE
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_PINCODE
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_RECHARGABLE_ENABLED
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_REFEREE_CODE
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_REFEREE_MOBILE_NO
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_REGISTERED_MODE
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_REMARKS
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_REQUEST_CALLBACK_NAME
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_SEARCH_BY
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_SEARCH_TYPE
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_STATE
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_SUB_ACTION
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_TRANSACTION_TYPE
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_USER_ID
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.UserInfoData
import logging.ExceptionLogger
import org.json.JSONException
import org.json.JSONObject

// Builds the request bodies: each builder fills innerObject and nests it in baseJSON.
class NLIInnerJson(var mContext: Context, subaction: BaseRequest.SubAction?, action: BaseRequest.Action?) {
    /**
     * Shared top-level request object, returned by every builder. It stays null only if parsing in
     * init failed. In that case each builder's baseJSON!! throws a NullPointerException, which the
     * JSONException handlers do not catch; demoUrlInfo, which catches Exception, logs it instead.
     */
    var baseJSON: JSONObject? = null
    /**
     * Each builder replaces this with a new JSONObject at its start. After a call it is the same
     * instance stored under KEY_INPUT_PARAM, so later puts to it still appear in baseJSON.
     */
    var innerObject: JSONObject? = null
    var deviceJSON: JSONObject? = null

    init {
        // Gson serializes the BaseRequest to a JSON string, which is parsed back into an org.json
        // JSONObject so that builders can add keys to it with put.
        val gson = Gson()
        // Both constructor arguments are forced non-null here, so passing null for either throws a
        // NullPointerException before any JSON exists.
        val base = BaseRequest(subaction!!, action!!)
        try {
            val json = gson.toJson(base)
            baseJSON = JSONObject(json)
        } catch (e: JSONException) {
            // A parse failure is only logged. Construction still succeeds, with baseJSON left
            // null.
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }

    }

    /**
     * Sends an empty inner object, so the request carries only the base fields, an empty
     * KEY_INPUT_PARAM and KEY_ENTITY_ID. As a custom getter, it rebuilds the body on every read.
     */
    val securityTips: JSONObject? get() {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Takes the value stored in UserInfoData under "FKDC" on each read and sends it as
     * KEY_MOBILE_NO. UserInfoData.getInstance() is forced non-null, so a missing instance throws a
     * NullPointerException that escapes the JSONException handler.
     */
    val productInfo: JSONObject? get() {

        innerObject = JSONObject()
        try {
            // org.json's put removes the key when the value is null, so a null stored value leaves
            // KEY_MOBILE_NO out rather than sending JSON null.
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Same body as productInfo, except that the mobile number comes from the caller. A null
     * mobileNo leaves KEY_MOBILE_NO out of the inner object.
     */
    fun getBanners(mobileNo: String?): JSONObject? {

        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_MOBILE_NO, mobileNo)
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Builds the same inner object as getBanners, so the action and subaction given to the
     * constructor are what tell the two requests apart.
     */
    fun getContactInfo(mobileNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_MOBILE_NO, mobileNo)
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Each of the three caller values goes in under its own key. Any that is null is omitted
     * rather than sent as JSON null.
     */
    fun getRequestCallbackInfo(requestCallbackName: String?, mobileNo: String?, remarks: String?): JSONObject? {

        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_REQUEST_CALLBACK_NAME, requestCallbackName)
            innerObject!!.put(KEY_MOBILE_NO, mobileNo)
            innerObject!!.put(KEY_REMARKS, remarks)
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Puts KEY_ENTITY_ID both inside the inner object and on baseJSON, so the entity appears at
     * two levels of the request.
     */
    val assistantance: JSONObject? get() {

        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }


    /**
     * Combines two stored values: the one under "FKDC" goes out as KEY_MOBILE_NO and the one under
     * "THMD" as KEY_CUSTOMER_ID. If either is null, that key is dropped.
     */
    fun getB2G2Url(): JSONObject? {

        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Adds the device description from InnerJsonHandler.deviceTAG under KEY_DEVICE_PARAM, which is
     * why the builder keeps mContext. Putting KEY_ENTITY_ID on baseJSON before KEY_INPUT_PARAM
     * does not change the result, because key order in a JSON object carries no meaning.
     */
    fun getChequeReason(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_CHANNEL_ID, "MB")
            innerObject!!.put(KEY_TRANSACTION_TYPE, "BOM")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put("customerName", "MBANKING")
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Produces an inner object identical, field for field, to getChequeReason's. The constructor's
     * action and subaction separate the two calls.
     */
    fun getChequeLeaves(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_CHANNEL_ID, "MB")
            innerObject!!.put(KEY_TRANSACTION_TYPE, "BOM")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put("customerName", "MBANKING")
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * The IFSC lookups grow one filter at a time. getIFSCStateList sends the bank, getIFSCCityList
     * adds the state, getIFSCBranchList adds the city, and this method adds the branch plus
     * KEY_USER_ID and KEY_CHANNEL_NAME.
     */
    fun getIFSCDetails(bankName: String?, state: String?, city: String?, branch: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_CHANNEL_ID, "MB")
            innerObject!!.put(KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(KEY_TRANSACTION_TYPE, "BOM")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(KEY_BANK_NAME, bankName)
            innerObject!!.put(KEY_STATE, state)
            innerObject!!.put(KEY_CITY, city)
            innerObject!!.put(KEY_BRANCH, branch)
            // The single branch argument is sent under both KEY_BRANCH and KEY_BRANCH_NAME, so the
            // two keys always match. For example, branch "X" gives "X" under each, and a null
            // branch drops both.
            innerObject!!.put(KEY_BRANCH_NAME, branch)
            innerObject!!.put(KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Uses the same fixed fields as the IFSC lookups but has no bank or place filter. The body
     * therefore varies only with the stored "FKDC" value and the device description.
     */
    val branchStateList: JSONObject? get() {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_CHANNEL_ID, "MB")
            innerObject!!.put(KEY_TRANSACTION_TYPE, "BOM")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Carries no mobile number or device description, only the entity, language and chosen state.
     * A null state leaves KEY_STATE out, and the inner object then holds just two keys.
     */
    fun getBranchCityList(state: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_STATE, state)
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Narrows getBranchCityList's body by one level, adding KEY_CITY next to KEY_STATE.
     */
    fun getBranchAreaList(state: String?, city: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_STATE, state)
            innerObject!!.put(KEY_CITY, city)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * First step of the IFSC chain. Apart from the caller's bank name, every value is either fixed
     * or read from UserInfoData and the device at call time.
     */
    fun getIFSCStateList(bankName: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_CHANNEL_ID, "MB")
            innerObject!!.put(KEY_TRANSACTION_TYPE, "BOM")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(KEY_BANK_NAME, bankName)
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }


    /**
     * Adds KEY_STATE to getIFSCStateList's body. A null state simply omits it, which makes the
     * body identical to the state-list request.
     */
    fun getIFSCCityList(bankName: String?, state: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_CHANNEL_ID, "MB")
            innerObject!!.put(KEY_TRANSACTION_TYPE, "BOM")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(KEY_BANK_NAME, bankName)
            innerObject!!.put(KEY_STATE, state)
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }


    /**
     * Adds KEY_CITY to getIFSCCityList's body. Each filter is independent, so a null in one drops
     * only that key.
     */
    fun getIFSCBranchList(bankName: String?, state: String?, city: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_CHANNEL_ID, "MB")
            innerObject!!.put(KEY_TRANSACTION_TYPE, "BOM")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(KEY_BANK_NAME, bankName)
            innerObject!!.put(KEY_STATE, state)
            innerObject!!.put(KEY_CITY, city)
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Same fields as getChequeReason, including the customerName key that is written inline rather
     * than through a VolleyRequestTag constant.
     */
    val bankList: JSONObject? get() {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_CHANNEL_ID, "MB")
            innerObject!!.put(KEY_TRANSACTION_TYPE, "BOM")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put("customerName", "MBANKING")
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Unlike the other builders, this one catches every Exception and logs it through
     * ExceptionLogger. A null UserInfoData instance or a null baseJSON is therefore logged, and
     * the getter returns baseJSON in whatever state it reached instead of throwing.
     */
    val demoUrlInfo: JSONObject? get() {

        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            // The channel id is the stored value under "KCC" rather than the fixed "MB" used by
            // the other builders, and a null stored value omits the key.
            innerObject!!.put(KEY_CHANNEL_ID, UserInfoData.getInstance()!!.getValue("KCC"))
            innerObject!!.put(KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(KEY_TRANSACTION_TYPE, "LVB")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
        } catch (e: Exception) {
            ExceptionLogger.logException(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Both search fields come from the caller unchecked, so a null pincode or searchType is
     * silently omitted from the inner object.
     */
    fun searchByPincode(pincode: String?, searchType: String?): JSONObject? {

        innerObject = JSONObject()
        try {
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_SEARCH_TYPE, searchType)
            innerObject!!.put(KEY_PINCODE, pincode)
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    val stateService: JSONObject? get() {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))

            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            // This put comes after innerObject was stored in baseJSON, yet it still reaches the
            // request. put stores the object reference, so baseJSON already holds this same
            // innerObject.
            innerObject!!.put(KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Sends all six caller values as filters, leaving out any that are null. For example, passing
     * only state as non-null yields an inner object with just KEY_ENTITY_ID, KEY_LANGUAGE and
     * KEY_STATE.
     */
    fun getLocateList(state: String?, city: String?, area: String?, flag: String?, branch: String?, searchBy: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_FLAG, flag)
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_STATE, state)
            innerObject!!.put(KEY_CITY, city)
            innerObject!!.put(KEY_BRANCH, branch)
            innerObject!!.put(KEY_AREA, area)
            innerObject!!.put(KEY_SEARCH_BY, searchBy)
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON

    }

    /**
     * Adds each stored value only when it is neither null nor equal to "". For example, if "FKDC"
     * holds a value and "THMD" holds "", the inner object gets KEY_MOBILE_NO and KEY_DEVICE_PARAM
     * only.
     */
    fun getdataDecoder(input: String?): JSONObject?{
        innerObject = JSONObject()
        try {
            // The null check must come first, because equals is then called on the same lookup. A
            // null and a blank value both end up skipping the put.
            if (UserInfoData.getInstance()!!.getValue("FKDC")!=null)
            {
                if (!UserInfoData.getInstance()!!.getValue("FKDC").equals(""))
                {
                    innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
                }
            }
            if (UserInfoData.getInstance()!!.getValue("THMD")!=null)
            {
                if (!UserInfoData.getInstance()!!.getValue("THMD").equals(""))
                {
                    innerObject!!.put(KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
                }
            }
            innerObject!!.put(KEY_DEVICE_PARAM,InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Uses the same conditional filling as getdataDecoder but without KEY_DEVICE_PARAM. When both
     * stored values are null or blank, the inner object is sent empty.
     */
    fun getmoreFeatures(input: String?): JSONObject?{
        innerObject = JSONObject()
        try {
            if (UserInfoData.getInstance()!!.getValue("FKDC")!=null)
            {
                if (!UserInfoData.getInstance()!!.getValue("FKDC").equals(""))
                {
                    innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
                }
            }
            if (UserInfoData.getInstance()!!.getValue("THMD")!=null)
            {
                if (!UserInfoData.getInstance()!!.getValue("THMD").equals(""))
                {
                    innerObject!!.put(KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
                }
            }
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * The year goes under a literal "year" key rather than a constant. As in stateService, the
     * device put made after nesting still reaches the request through the shared reference.
     */
    fun getHolidayListService(state: String?, year: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(KEY_STATE, state)
            innerObject!!.put("year", year)
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * The only builder that picks the language from UserInfoData.selectedLanguage. "hi" maps to
     * "hi_IN", and any other value, null included, falls back to "en_US"; for example, "mr" gives
     * "en_US".
     */
    fun getFaqService(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            if(UserInfoData.getInstance()!!.selectedLanguage!=null) {
                when (UserInfoData.getInstance()!!.selectedLanguage!!) {
                    "hi" -> innerObject!!.put(KEY_LANGUAGE, "hi_IN")
                    else -> innerObject!!.put(KEY_LANGUAGE, "en_US")
                }
            }
            else
            {
                innerObject!!.put(KEY_LANGUAGE, "en_US")
            }
            innerObject!!.put(KEY_REGISTERED_MODE, "MBANKING")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Sends only the language and KEY_REGISTERED_MODE. Unlike getFaqService, the language is fixed
     * at "en_US" and no entity goes into the inner object.
     */
    fun getWhatsNewService(): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_REGISTERED_MODE, "MBANKING")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }


    /**
     * KEY_DIFFICULTY_LEVEL and KEY_RECHARGABLE_ENABLED are fixed at "high" and "Y" whatever the
     * caller passes. The four feedback strings go through as given, and any null ones are omitted.
     */
    fun submitFeedback(appScale: String?, feedback: String?, mostLike: String?, leastLike: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(KEY_DIFFICULTY_LEVEL, "high")
            innerObject!!.put(KEY_APPSCALE, appScale)
            innerObject!!.put(KEY_FEEDBACK, feedback)
            innerObject!!.put(KEY_MOSTLIKE, mostLike)
            innerObject!!.put(KEY_LEASTLIKE, leastLike)
            innerObject!!.put(KEY_RECHARGABLE_ENABLED, "Y")
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }


    /**
     * The only builder that writes action keys to the base. It puts "AddReferFriend" under
     * KEY_SUB_ACTION and KEY_ACTION, overwriting whatever the constructor's base held under those
     * keys. It also copies the stored customer and mobile values onto baseJSON as well as into the
     * inner object.
     */
    fun AddReferFriend(refereeMobileNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(KEY_REFEREE_MOBILE_NO, refereeMobileNo)
            // The referee code always comes from Constants.REFERRAL_CODE, so the caller only
            // chooses the referee's mobile number.
            innerObject!!.put(KEY_REFEREE_CODE, Constants.REFERRAL_CODE)
            baseJSON!!.put(KEY_SUB_ACTION, "AddReferFriend")
            baseJSON!!.put(KEY_ACTION, "AddReferFriend")
            baseJSON!!.put(KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            baseJSON!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            // No KEY_ENTITY_ID is put on baseJSON here. The key is present at the top level only
            // if the base or an earlier builder on this instance put it, and the top-level keys
            // set above stay for any later builder on the same instance.
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)


        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

}
