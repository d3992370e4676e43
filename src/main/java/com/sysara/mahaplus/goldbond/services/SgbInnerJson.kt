/*
 * Builds JSON request bodies for gold bond services. The constructor turns a BaseRequest for the
 * given action pair into baseJSON once. Each builder method then fills a fresh innerObject with
 * language, entity id, the mobile number from UserInfoData and its own fields, nests it under
 * KEY_INPUT_PARAM in baseJSON, and returns that same baseJSON. Because every builder writes into
 * the one shared baseJSON, top-level keys from earlier calls stay on it and KEY_INPUT_PARAM is
 * replaced each time, so an object returned earlier changes when a later builder runs. The
 * constructor must finish without error for any builder to work.
 */
package com.sysara.mahaplus.goldbond.services

import android.content.Context
import app.listeners3.ErrorLogger
import com.google.gson.Gson
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.UserInfoData
import org.json.JSONException
import org.json.JSONObject

/**
 * subAction and action are forced non-null in init. A null for either throws NullPointerException
 * there, which the JSONException catch does not handle, so the instance is never created.
 */
class SgbInnerJson(
    var mContext: Context,
    subAction: BaseRequest.SubAction?,
    action: BaseRequest.Action?
) {
    /**
     * This is the envelope returned by every builder. It stays null if the parse in init fails,
     * and each builder's baseJSON!! then throws NullPointerException outside its JSONException
     * catch.
     */
    var baseJSON: JSONObject? = null
    /**
     * Replaced by a new JSONObject at the start of every builder, so it holds only the latest
     * call's parameters; baseJSON keeps a reference to it under KEY_INPUT_PARAM.
     */
    var innerObject: JSONObject? = null

    init {
        val gson = Gson()
        try {
            val request =
                BaseRequest(subAction!!, action!!)
            // Gson writes the BaseRequest fields to a JSON string, and JSONObject parses it so
            // keys can be added later with put. By default Gson leaves out null fields.
            val requestJson = gson.toJson(request)
            baseJSON = JSONObject(requestJson)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
    }

    /**
     * On Android's org.json, putting a null PanNO or token removes that key instead of storing
     * null, so the request then lacks it.
     */
    fun GetExistingQuantity(token: String?, PanNO: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(
                VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC")
            )
            innerObject!!.put(VolleyRequestTag.KEY_PAN_NO, PanNO)
            innerObject!!.put(VolleyRequestTag.TOKEN, token)
            // The mobile number goes both inside innerObject and at the top level of baseJSON, as
            // in every builder here.
            baseJSON!!.put(
                VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC")
            )
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        // This method sets no top-level KEY_ENTITY_ID. For example, after getSGBToken() then
        // GetExistingQuantity(t, p) on one instance, the returned baseJSON still carries the
        // entity id the first call put there.
        return baseJSON
    }

    /**
     * Takes no arguments and puts no token in the inner object. The top-level entity id it sets
     * stays on baseJSON for every later call on this instance.
     */
    fun getSGBToken(): JSONObject? {
        innerObject = JSONObject()
        //store parameters as key-value pair which are used in request
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM");
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US");
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM");
            innerObject!!.put(
                VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC")
            );
            baseJSON!!.put(
                VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC")
            );
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject);
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON;
    }

    /**
     * Same body as getSGBToken plus the caller's token inside innerObject. Calling it after
     * getSGBToken on one instance replaces KEY_INPUT_PARAM, so the reference that getSGBToken
     * returned now shows this token too.
     */
    fun getSGBTrancheDetails(token: String?): JSONObject? {
        innerObject = JSONObject()
        //store parameters as key-value pair which are used in request
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM");
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US");
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM");
            innerObject!!.put(
                VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC")
            );
            innerObject!!.put(VolleyRequestTag.TOKEN, token)
            baseJSON!!.put(
                VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC")
            );
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject);
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON;
    }

    /**
     * Beyond the common fields, this adds the customer id value from UserInfoData, the applicant,
     * address, guardian and nominee fields, and a fixed channel name. Each argument is put exactly
     * as passed, with no checks or formatting, so noOfUnits and amount go out as the given
     * strings.
     */
    fun applyForSGB(
        token: String?,
        panNo: String?, userName: String,
        category: String?, accountNo: String?,
        dob: String?, add1: String?,
        add2: String?, add3: String?,
        pincode: String?,
        state: String?,
        email: String?,
        gName: String?,
        relation: String?,
        motherName: String?,
        noOfUnits: String,
        amount: String,
        ifsc: String?,
        nomineeName: String?,
        nomineeDob: String?,
        txnDate: String?,
        gender: String?,
        tpin: String
    ): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(
                VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC")
            )
            innerObject!!.put(
                VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD")
            )
            innerObject!!.put(VolleyRequestTag.KEY_PAN_NO, panNo)
            innerObject!!.put(VolleyRequestTag.TOKEN, token)
            innerObject!!.put(VolleyRequestTag.KEY_USER_NAME, userName)
            // Some keys are string literals rather than VolleyRequestTag constants. Changing
            // either form changes the key the server receives.
            innerObject!!.put("accountno", accountNo)
            innerObject!!.put("amount", amount)
            innerObject!!.put(VolleyRequestTag.KEY_CATEGORY, category)
            innerObject!!.put("dateOfBirth", dob)
            innerObject!!.put(VolleyRequestTag.KEY_CommAddressline1, add1)
            innerObject!!.put(VolleyRequestTag.KEY_CommAddressline2, add2)
            innerObject!!.put(VolleyRequestTag.KEY_CommAddressline3, add3)
            innerObject!!.put(VolleyRequestTag.KEY_CommPincode, pincode)
            innerObject!!.put(VolleyRequestTag.KEY_STATE, state)
            innerObject!!.put(VolleyRequestTag.KEY_EMAILID, email)
            innerObject!!.put(VolleyRequestTag.KEY_GUARDIAN_NAME, gName)
            innerObject!!.put(VolleyRequestTag.KEY_NOM_GUARD_RELATION, relation)
            innerObject!!.put(VolleyRequestTag.KEY_MOTHER_NAME, motherName)
            innerObject!!.put(VolleyRequestTag.KEY_NO_OF_UNITS, noOfUnits)
            innerObject!!.put(VolleyRequestTag.KEY_IFSC, ifsc)
            innerObject!!.put(VolleyRequestTag.KEY_NOMINEE_NAME, nomineeName)
            innerObject!!.put(VolleyRequestTag.KEY_NOMINEE_DOB, nomineeDob)
            innerObject!!.put("txnDate", txnDate)
            innerObject!!.put(VolleyRequestTag.KEY_GENDER, gender)
            // The raw tpin is never put into the request; only the result of
            // EncryptionUtils.encryptPassword goes under KEY_CRED_DATA. Any exception it throws
            // other than JSONException leaves this method.
            innerObject!!.put(
                VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(
                    tpin
                )
            )
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")


            baseJSON!!.put(
                VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC")
            )
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }

        return baseJSON
    }

    /**
     * Puts PAN, customer id and token alongside the common fields. Because it sets no top-level
     * entity id, baseJSON carries one only if an earlier builder on this instance set it.
     */
    fun getSGBHistoryDetails(token: String?, panNo: String?): JSONObject? {
        innerObject = JSONObject()
        //store parameters as key-value pair which are used in request
        try {
            innerObject!!.put(VolleyRequestTag.KEY_PAN_NO, panNo)
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(
                VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD")
            );
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM");
            innerObject!!.put(
                VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC")
            );
            innerObject!!.put(VolleyRequestTag.TOKEN, token)
            baseJSON!!.put(
                VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC")
            );
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject);

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON;
    }

    /**
     * Sends the given account number under the literal key accountno, the same key applyForSGB and
     * getInvestordetals use.
     */
    fun getSGBHistoryDownload(token: String?, accno: String?): JSONObject? {

        innerObject = JSONObject()
        //store parameters as key-value pair which are used in request
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US");
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM");
            innerObject!!.put(
                VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC")
            );
            innerObject!!.put(VolleyRequestTag.TOKEN, token)
            innerObject!!.put("accountno", accno)
            baseJSON!!.put(
                VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC")
            );
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject);

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }


        return baseJSON;
    }

    /**
     * This body matches getInvestorCata's key for key. The two requests differ only through the
     * action pair given to the constructor.
     */
    fun getStateList(token: String?): JSONObject? {
        innerObject = JSONObject()
        //store parameters as key-value pair which are used in request
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM");
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US");
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM");
            innerObject!!.put(
                VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC")
            );
            innerObject!!.put(VolleyRequestTag.TOKEN, token)
            baseJSON!!.put(
                VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC")
            );
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject);

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }


        return baseJSON;
    }

    /**
     * Identical to getStateList, including the top-level entity id put on the shared baseJSON.
     */
    fun getInvestorCata(token: String?): JSONObject? {

        innerObject = JSONObject()
        //store parameters as key-value pair which are used in request
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM");
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US");
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM");
            innerObject!!.put(
                VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC")
            );
            innerObject!!.put(VolleyRequestTag.TOKEN, token)
            baseJSON!!.put(
                VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC")
            );
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject);

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }


        return baseJSON;
    }

    /**
     * Takes no arguments and sends no token. The inner object carries the customer id and an
     * account number instead.
     */
    fun getInvestordetals(): JSONObject? {

        innerObject = JSONObject()
        //store parameters as key-value pair which are used in request
        try {

            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US");
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM");
            innerObject!!.put(
                VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC")
            );
            // The account number comes from the first entry of UserModel's withinBeneList. A null
            // list throws NullPointerException and an empty one IndexOutOfBoundsException, and
            // neither is caught by the JSONException handler.
            innerObject!!.put(
                "accountno", UserModel.getInstance()!!.withinBeneList!![0].accNum
            );
            innerObject!!.put(
                VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD")
            );

            baseJSON!!.put(
                VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC")
            );
            // innerObject here replaces whatever earlier builder's parameters were under
            // KEY_INPUT_PARAM, but top-level keys such as entity id remain.
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject);

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }


        return baseJSON;
    }

    companion object
}
