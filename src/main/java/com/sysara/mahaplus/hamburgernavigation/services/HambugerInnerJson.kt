/*
 * Builds the JSON request bodies for a set of banking service calls and returns each as a
 * JSONObject for the caller to send. The constructor turns a BaseRequest for the given action and
 * sub-action into JSON with Gson and keeps the result in baseJSON. Most builders then fill a new
 * innerObject with fixed channel values, the session's customer and mobile values from
 * UserInfoData, device data and the call's own arguments, and attach it to baseJSON under
 * KEY_INPUT_PARAM. Because baseJSON is shared, every such call on one instance edits and returns
 * the same object, so keys written by an earlier call stay unless a later call overwrites them.
 * The card closure method and the two AEPS methods build a separate envelope of their own and
 * leave baseJSON untouched. JSON errors are logged or printed, and the partly built object is
 * still returned.
 */
package com.sysara.mahaplus.hamburgernavigation.services

import android.content.Context
import app.listeners3.ErrorLogger
import com.google.gson.Gson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.InnerJsonHandler
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.hamburgernavigation.model.PMSBY_PMJJBY_Model
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject

/**
 * Both subAction and action must be non-null. The !! in init throws NullPointerException
 * otherwise, and the JSONException catch there does not intercept it. mContext is used only to
 * supply InnerJsonHandler.deviceTAG in the builders.
 */
class HambugerInnerJson(var mContext: Context, subAction: BaseRequest.SubAction?, action: BaseRequest.Action?) {
    /**
     * Each builder that uses this field replaces it with a new JSONObject first, so it only ever
     * holds the input of the last such call. Earlier inputs stay reachable through baseJSON only
     * until the next builder overwrites KEY_INPUT_PARAM.
     */
    var innerObject: JSONObject? = null
    /**
     * Set once in init and never reassigned. Builders mutate and return this same instance, so a
     * caller holding an earlier result sees it change when another builder runs on the same
     * object. It stays null if the parse in init fails, and any later baseJSON!! then throws
     * NullPointerException.
     */
    var baseJSON: JSONObject? = null
    var deviceJSON: JSONObject? = null

    companion object {
        /**
         * Builds the payer block that enrollmentCallService nests under KEY_PAYER_DETAILS. IFSC
         * and MMID are always sent as empty strings. In Android's org.json, put with a null value
         * removes the mapping instead of storing null, so a null accountType, for example, yields
         * an object with no KEY_PAYER_ACCOUNT_TYPE key. On JSONException the error is logged and
         * the partly filled object is returned, never null.
         */
        fun buildPayerDetails(accountNumber: String?, accountType: String?, mobileNumber: String?, payerName: String?): JSONObject {
            val payerDetails = JSONObject()
            try {
                payerDetails.put(VolleyRequestTag.KEY_PAYER_ACCOUNT, accountNumber)
                payerDetails.put(VolleyRequestTag.KEY_PAYER_ACCOUNT_TYPE, accountType)
                payerDetails.put(VolleyRequestTag.KEY_PAYER_MOBILE, mobileNumber)
                payerDetails.put(VolleyRequestTag.KEY_PAYER_IFSC, "")
                payerDetails.put(VolleyRequestTag.KEY_PAYER_MMID, "")
                payerDetails.put(VolleyRequestTag.KEY_PAYER_NAME, payerName)
            } catch (e: JSONException) {
                ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
            }
            return payerDetails
        }
    }

    init {
        val gson = Gson()
        try {
            // Gson writes the BaseRequest as a JSON string, which is parsed again into a mutable
            // org.json object so the builders can add keys to it.
            val base = gson.toJson(BaseRequest(subAction!!, action!!))
            baseJSON = JSONObject(base)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
    }

    /**
     * Builds the request that reads the personalised limits for one transaction type. The customer
     * and mobile values come from UserInfoData.instance, which must be set: !! throws
     * NullPointerException, and the JSONException handler does not catch it. KEY_ENTITY_ID is
     * written both inside the input object and at the top level of baseJSON.
     */
    fun GetPersonaliseLimitService(transactionType: String?): JSONObject? {
        innerObject = JSONObject()
        try {

            // Entity, channel and user id are literals repeated in each builder rather than read
            // from one place. Changing one means editing every method that writes it.
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_ID, "MB")
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            // The customer id and mobile number are read from UserInfoData by the keys shown and
            // stored as getValue returns them. A null result drops the key.
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            // A null transactionType removes the key, because org.json put with null deletes the
            // mapping.
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE, transactionType)
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            // Here the device data sits inside the input object. viewPassbook and syncPassbook put
            // it at the top level of baseJSON instead.
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            // This replaces any KEY_INPUT_PARAM left on baseJSON by an earlier builder call on the
            // same instance.
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Uses the same envelope as GetPersonaliseLimitService plus the three limit values. Each limit
     * is passed through unchanged, with no validation or conversion: a dailyLimit of "50000" is
     * sent as the string "50000", not as a number. A null limit is left out of the request.
     */
    fun SetPersonaliseLimitService(transactionType: String?, dailyLimit: String?, perTxnAmountLimit: String?, perDayTxnAttempts: String?): JSONObject? {
        innerObject = JSONObject()
        try {

            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_ID, "MB")
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE, transactionType)
            innerObject!!.put(VolleyRequestTag.KEY_DAILY_LIMIT, dailyLimit)
            innerObject!!.put(VolleyRequestTag.KEY_PER_TXN_AMOUNT_LIMIT, perTxnAmountLimit)
            innerObject!!.put(VolleyRequestTag.KEY_PER_FAY_TXN_ATTEMPTS, perDayTxnAttempts)
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Takes no arguments, so every value is either a literal or read from UserInfoData.
     * KEY_TRANSACTION_TYPE gets the same literal as KEY_ENTITY_ID, not a value supplied by the
     * caller.
     */
    fun getTransactionType(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_ID, "MB")
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Builds the scheme enrollment request from a PMSBY_PMJJBY_Model and a TPIN. Most fields copy
     * model properties, and a null property drops its key. The TPIN is sent only in encrypted
     * form, and the payer block from buildPayerDetails is nested under KEY_PAYER_DETAILS. Unlike
     * most builders, it writes nothing to baseJSON except KEY_INPUT_PARAM, and it adds no
     * top-level KEY_ENTITY_ID.
     */
    fun enrollmentCallService(modelData: PMSBY_PMJJBY_Model, tpin: String): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put("txnId", Utilities.getTxnId())
            innerObject!!.put("accountno", modelData.accountNo)
            innerObject!!.put(VolleyRequestTag.KEY_DOB, modelData.dateOfBirth)
            innerObject!!.put("customerName", modelData.customerName)
            innerObject!!.put(VolleyRequestTag.KEY_FIRST_NAME, modelData.firstName)
            innerObject!!.put(VolleyRequestTag.KEY_GENDER, modelData.gender)
            innerObject!!.put(VolleyRequestTag.KEY_MIDDLE_NAME, modelData.middleName)
            innerObject!!.put(VolleyRequestTag.KEY_IFSC, modelData.ifsc)
            innerObject!!.put(VolleyRequestTag.KEY_LAST_NAME, modelData.lastName)
            innerObject!!.put(VolleyRequestTag.KEY_FATHER_NAME, modelData.fathHusbName)
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ADDRESS_LINE_1, modelData.address)
            // Fields the model has no source for, such as the second address line and the LGD
            // codes, are sent as empty strings so the keys are still present.
            innerObject!!.put(VolleyRequestTag.KEY_ADDRESS_LINE_2, "")
            innerObject!!.put(VolleyRequestTag.KEY_CommPincode, modelData.pinCode)
            innerObject!!.put(VolleyRequestTag.KEY_CommCityCode, "")
            innerObject!!.put(VolleyRequestTag.KEY_CITY_LGD_CODE, "")
            innerObject!!.put(VolleyRequestTag.KEY_CITY, modelData.city)
            innerObject!!.put("district", modelData.district)
            innerObject!!.put(VolleyRequestTag.KEY_DISTRICT_LGD_CODE, "")
            innerObject!!.put(VolleyRequestTag.KEY_STATE, modelData.state)
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_DISABILITY_STATUS, modelData.disability)
            // Disability details are always the literal "none", whatever modelData.disability
            // holds.
            innerObject!!.put(VolleyRequestTag.KEY_DISABILITY_DETAILS, "none")
            innerObject!!.put(VolleyRequestTag.KEY_PAN_NO, modelData.panNo)
            innerObject!!.put(VolleyRequestTag.KEY_DRIVING_LICENSE, "")
            innerObject!!.put(VolleyRequestTag.KEY_ADHAR_NO, modelData.aadharNo)
            innerObject!!.put(VolleyRequestTag.KEY_CKYC, "Y")
            innerObject!!.put(VolleyRequestTag.KEY_CKYC_NUMBER, modelData.ckycNo)
            innerObject!!.put(VolleyRequestTag.KEY_NOMINEE_RELATIONSHIP, modelData.nomineeRelationship)
            innerObject!!.put(VolleyRequestTag.KEY_NOMINEE_FIRST_NAME, modelData.nomineeName)
            innerObject!!.put(VolleyRequestTag.KEY_NOMINEE_MIDDLE_NAME, "")
            innerObject!!.put(VolleyRequestTag.KEY_NOMINEE_LAST_NAME, "")
            innerObject!!.put(VolleyRequestTag.KEY_NOMINEE_DOB, modelData.nomineeDateOfBirth)
            innerObject!!.put(VolleyRequestTag.KEY_NOMINEE_EMAIL, "")
            innerObject!!.put(VolleyRequestTag.KEY_NOMINEE_ADDRESS_LINE1, modelData.nomineeAddress)
            innerObject!!.put(VolleyRequestTag.KEY_NOMINEE_ADDRESS_LINE2, "")
            innerObject!!.put(VolleyRequestTag.KEY_NOMINEE_PINCODE, "")
            innerObject!!.put(VolleyRequestTag.KEY_NOMINEE_CITY_LGD_CODE, "")
            innerObject!!.put(VolleyRequestTag.KEY_NOMINEE_CITY, modelData.nomineeCity)
            innerObject!!.put(VolleyRequestTag.KEY_NOMINEE_DISTRICT, modelData.nomineeDistrict)
            innerObject!!.put(VolleyRequestTag.KEY_NOMINEE_DISTRICT_LGD_CODE, "")
            innerObject!!.put(VolleyRequestTag.KEY_NOMINEE_STATE, modelData.nomineeState)
            innerObject!!.put(VolleyRequestTag.KEY_NOMINEE_STATE_LGD_CODE, "")
            innerObject!!.put(VolleyRequestTag.KEY_GUARDIAN_RELATION, modelData.guardianRelationship)
            innerObject!!.put(VolleyRequestTag.KEY_GUARDIAN_FIRST_NAME, modelData.guardianName)
            innerObject!!.put(VolleyRequestTag.KEY_GUARDIAN_MIDDLE_NAME, "")
            innerObject!!.put(VolleyRequestTag.KEY_GUARDIAN_LAST_NAME, "")
            innerObject!!.put(VolleyRequestTag.KEY_GUARDIAN_PINCODE, "")
            innerObject!!.put(VolleyRequestTag.KEY_GUARDIAN_ADDRESS, modelData.guardianAddress)
            innerObject!!.put(VolleyRequestTag.KEY_GUARDIAN_MOBILE, "")
            innerObject!!.put(VolleyRequestTag.KEY_GUARDIAN_EMAILID, "")
            innerObject!!.put(VolleyRequestTag.KEY_GUARDIAN_STATE, modelData.guardianState)
            innerObject!!.put(VolleyRequestTag.KEY_GUARDIAN_DISTRICT, modelData.guardianDistrict)
            innerObject!!.put(VolleyRequestTag.KEY_GUARDIAN_CITY, modelData.guardianCity)
            // This stores the model's string, but the Double put further down replaces it.
            // JSONObject keeps one value per key, so only the later put is sent.
            innerObject!!.put(VolleyRequestTag.KEY_TXN_AMOUNT, modelData.premiumAmount)
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_DATE, "")
            innerObject!!.put(VolleyRequestTag.KEY_MASTER_POLICY_NUMBER, "")
            innerObject!!.put(VolleyRequestTag.KEY_INSURER_CODE, "")
            innerObject!!.put(VolleyRequestTag.KEY_DATE_OF_ENROLLMENT, "")
            innerObject!!.put("year", "")
            innerObject!!.put(VolleyRequestTag.KEY_INSURANCE_CODE, "")
            innerObject!!.put(VolleyRequestTag.KEY_SCHEME_TYPE, modelData.scheme)
            innerObject!!.put(VolleyRequestTag.KEY_BANK_CODE, modelData.bankCode)
            innerObject!!.put(VolleyRequestTag.KEY_BRANCH_CODE, modelData.bankCode)
            innerObject!!.put(VolleyRequestTag.KEY_CONSENT_AUTO_DEBIT, modelData.autoRenewal)
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "")
            innerObject!!.put(VolleyRequestTag.KEY_USERID_2, "")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_ID, "MB")
            innerObject!!.put(VolleyRequestTag.KEY_RURAL_URBAN_SEMI, modelData.ruralUrban)
            // The TPIN never goes into the request in plain form. Only the result of
            // EncryptionUtils.encryptPassword is stored under KEY_CRED_DATA.
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(tpin))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            // Replaces the earlier KEY_TXN_AMOUNT with a Double, so a premiumAmount of "1000" is
            // sent as 1000.0. A null amount throws NullPointerException and a non-numeric one
            // throws NumberFormatException; neither is caught, so the call fails instead of
            // returning. "NaN" parses, but put then rejects it with a JSONException, which is
            // caught.
            innerObject!!.put(VolleyRequestTag.KEY_TXN_AMOUNT, modelData.premiumAmount!!.toDouble())
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            // accountModel, accNum and accType must all be non-null, because each !! throws
            // NullPointerException. If getValue returns null for the mobile or name, toString()
            // turns it into the text "null" rather than dropping the key.
            val accountModel = modelData.accountModel
            val accNum = accountModel!!.accNum
            val accType = accountModel.accType
            innerObject!!.put(VolleyRequestTag.KEY_PAYER_DETAILS, buildPayerDetails(accNum!!.toString(), accType!!.toString(), UserInfoData.instance!!.getValue("FKDC").toString(), UserInfoData.instance!!.getValue("VFKS").toString()))
            // If a JSONException stops the block before this line, the returned baseJSON keeps
            // whatever KEY_INPUT_PARAM it already had, which is none on a fresh instance.
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            // From here on, errors are printed through Utilities.showStackTrace rather than logged
            // through ErrorLogger as in the builders above.
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * Builds the request for the passbook accounts of one account number. The channel key here is
     * the literal "channelName", while other builders use VolleyRequestTag.KEY_CHANNEL_NAME.
     * Whether the two give the same key depends on that constant.
     */
    fun listOfPassbookAccounts(accountNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put("accountno", accountNo)
            innerObject!!.put("channelName", "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * Produces exactly the same body as listOfPassbookAccounts. Only the action and sub-action
     * given to the constructor tell the two requests apart.
     */
    fun activatePassbook(accountNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put("accountno", accountNo)
            innerObject!!.put("channelName", "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * Unlike the two passbook methods above, this puts the device data on baseJSON beside
     * KEY_INPUT_PARAM, not inside the input object. A later builder on the same instance that does
     * not overwrite KEY_DEVICE_PARAM leaves this top-level copy in the request.
     */
    fun viewPassbook(accountNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            innerObject!!.put("channelName", "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            innerObject!!.put("accountno", accountNo)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * Builds the same body as viewPassbook, including the top-level device data. The constructor's
     * action values decide which service receives it.
     */
    fun syncPassbook(accountNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            innerObject!!.put("channelName", "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            innerObject!!.put("accountno", accountNo)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * Builds the request that saves a remark against one passbook entry. The entry's date, type,
     * balance after the transaction, amount and narration are sent as given strings alongside the
     * remark. Any of them that is null is left out of the request.
     */
    fun updateRemarks(accountNo: String?, txnDate: String?, transactionType: String?, balanceAfterTxn: String?, txnAmount: String?, narration: String?, remarks: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            innerObject!!.put("channelName", "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            innerObject!!.put("accountno", accountNo)
            innerObject!!.put("txnDate", txnDate)
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE, transactionType)
            innerObject!!.put(VolleyRequestTag.KEY_BAL_AFTER_TXN, balanceAfterTxn)
            innerObject!!.put(VolleyRequestTag.KEY_TXN_AMOUNT, txnAmount)
            innerObject!!.put(VolleyRequestTag.KEY_NARRATION, narration)
            innerObject!!.put(VolleyRequestTag.KEY_REMARKS, remarks)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * Builds its own envelope instead of using baseJSON. The card closure Action and SubAction are
     * put directly under KEY_ACTION and KEY_SUB_ACTION, so the values given to the constructor
     * play no part. Each call returns a new, non-null object. credData must be non-null: the !!
     * throws NullPointerException before encryption, and only the encrypted value is sent.
     */
    fun creditCardClosureRequest(cardNum: String?, reason: String?, remarks: String?, credData: String?): JSONObject {
        val mainInput = JSONObject()
        val closureCard = JSONObject()
        try {
            closureCard.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            closureCard.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            closureCard.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            closureCard.put("cardNum", cardNum)
            closureCard.put("reason", reason)
            closureCard.put(VolleyRequestTag.KEY_REMARKS, remarks)
            closureCard.put("channelName", "MBANKING")
            closureCard.put("credData", EncryptionUtils.encryptPassword(credData!!))
            // These values are put into the JSONObject directly rather than going through Gson as
            // in init.
            mainInput.put(VolleyRequestTag.KEY_ACTION, BaseRequest.Action.creditCardClosureRequest)
            mainInput.put(VolleyRequestTag.KEY_SUB_ACTION, BaseRequest.SubAction.creditCardClosureRequest)
            mainInput.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            mainInput.put(VolleyRequestTag.KEY_INPUT_PARAM, closureCard)
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return mainInput
    }

    /**
     * Writes KEY_MOBILE_NO both inside the input object and at the top level of baseJSON. No
     * device data is added.
     */
    fun getProfile(accountNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put("accountno", accountNo)
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * Like creditCardClosureRequest, this returns a new self-contained envelope with its own
     * Action and SubAction and leaves baseJSON and innerObject alone. Here the inner object is
     * named mainInput and the outer one aepsDebit, the reverse of the naming in the other two
     * methods that build their own envelope.
     */
    fun getAEPSDebitTransactionStatusRequestModel(accountNo: String): JSONObject {
        val aepsDebit = JSONObject()
        val mainInput = JSONObject()
        try {
            mainInput.put("accountno", accountNo)
            mainInput.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            // performedBy is a fixed literal, and getAEPSEnableDisableRequestModel sends the same
            // one.
            mainInput.put("performedBy", "18590005")
            mainInput.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            mainInput.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            aepsDebit.put(VolleyRequestTag.KEY_ACTION, BaseRequest.Action.AEPSDebitTransactionStatus)
            aepsDebit.put(VolleyRequestTag.KEY_SUB_ACTION, BaseRequest.SubAction.AEPSDebitTransactionStatus)
            aepsDebit.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            aepsDebit.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            aepsDebit.put(VolleyRequestTag.KEY_INPUT_PARAM, mainInput)
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return aepsDebit
    }

    /**
     * accNum and scheme are non-null String parameters, so both keys are present in every request.
     * As in getProfile, the mobile value is also written at the top level of baseJSON.
     */
    fun janSurakshaKYCEnquiry(accNum: String, scheme: String): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            innerObject!!.put("accountno", accNum)
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_SCHEME_TYPE, scheme)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * Builds a separate envelope with the AEPSEnableDisable Action and SubAction plus the mobile
     * value, and ignores baseJSON. aepsValue is sent as given and nothing here checks it. pin is
     * required: !! throws NullPointerException, and only its encrypted form is sent as credData.
     */
    fun getAEPSEnableDisableRequestModel(accountNo: String?, pin: String?, aepsValue: String?): JSONObject {
        val mainInput = JSONObject()
        val aepsEnableDisable = JSONObject()
        try {
            aepsEnableDisable.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            aepsEnableDisable.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            aepsEnableDisable.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            aepsEnableDisable.put("aepsValue", aepsValue)
            aepsEnableDisable.put("accountno", accountNo)
            aepsEnableDisable.put("performedBy", "18590005")
            aepsEnableDisable.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            aepsEnableDisable.put("channelName", "MBANKING")
            aepsEnableDisable.put("credData", EncryptionUtils.encryptPassword(pin!!))
            mainInput.put(VolleyRequestTag.KEY_ACTION, BaseRequest.Action.AEPSEnableDisable)
            mainInput.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            mainInput.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            mainInput.put(VolleyRequestTag.KEY_SUB_ACTION, BaseRequest.SubAction.AEPSEnableDisable)
            mainInput.put(VolleyRequestTag.KEY_INPUT_PARAM, aepsEnableDisable)
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return mainInput
    }

    /**
     * Builds the demand draft request. Inputs are sent as given strings, so an amount of "2500"
     * goes out as "2500" under "ddAmount". Unlike most builders, the entity id, language and
     * device data go on baseJSON at the top level rather than inside the input object.
     */
    fun getDemandDraftData(accountNo: String?, amount: String, beneName: String, payableAt: String?, address: String?, alternateAddress: String, state: String, city: String, pinCode: String, tPin: String): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            innerObject!!.put("accountno", accountNo)
            innerObject!!.put("ddAmount", amount)
            innerObject!!.put(VolleyRequestTag.KEY_BENE_NAME, beneName)
            innerObject!!.put(VolleyRequestTag.KEY_PAYABLE_AT, payableAt)
            // A saved address is sent by its type only; any other choice sends the typed-in address. Both send the encrypted TPIN
            if (address.equals("Permanent Address") || address.equals("Communication Address")) {
                // The match is exact and case-sensitive on these two labels. A null address falls
                // to the else branch. In this branch the typed-address keys are still sent, as
                // empty strings, so the key set matches the other branch.
                innerObject!!.put(VolleyRequestTag.KEY_ADDRESS, address)
                innerObject!!.put(VolleyRequestTag.KEY_ADDRESS_LINE_1, "")
                innerObject!!.put(VolleyRequestTag.KEY_STATE, "")
                innerObject!!.put(VolleyRequestTag.KEY_CITY, "")
                innerObject!!.put(VolleyRequestTag.KEY_PINCODE, "")
                innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(tPin))
            } else {
                innerObject!!.put(VolleyRequestTag.KEY_ADDRESS, "")
                innerObject!!.put(VolleyRequestTag.KEY_ADDRESS_LINE_1, alternateAddress)
                innerObject!!.put(VolleyRequestTag.KEY_STATE, state)
                innerObject!!.put(VolleyRequestTag.KEY_CITY, city)
                innerObject!!.put(VolleyRequestTag.KEY_PINCODE, pinCode)
                innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(tPin))
            }
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * The read date is passed through EncryptionUtils.encryptPassword and sent under
     * KEY_CREAD_DATE. A null readDate throws NullPointerException at the !!, outside the
     * JSONException handler.
     */
    fun chequeStatusInquiryPPS(accountNo: String?, chequeNo: String?, readDate: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            innerObject!!.put("accountno", accountNo)
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_CHEQUE_NO, chequeNo)
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_CREAD_DATE, EncryptionUtils.encryptPassword(readDate!!))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * Identifies the slip by PPO number and date of birth only. No customer id or device data is
     * added, and a null for either argument drops that key.
     */
    fun getPensionSlip(ppoNumber: String?, dateOfBirth: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_PPO_NUMBER, ppoNumber)
            innerObject!!.put("dateOfBirth", dateOfBirth)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * Puts the cheque details in the input object, but channel name, mobile and entity id on
     * baseJSON at the top level, the reverse of most builders. Amount and date are sent as the
     * given strings. Errors here go to ErrorLogger, unlike the methods around it.
     */
    fun PPSActDetailsSaveService(acctNo: String?, chequeNo: String?, chequeDate: String?, chequeAmount: String?, payeeName: String?, micrCode: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put("accountno", acctNo)
            innerObject!!.put(VolleyRequestTag.KEY_CHEQUE_NO, chequeNo)
            innerObject!!.put(VolleyRequestTag.KEY_CHEQUE_DATE, chequeDate)
            innerObject!!.put(VolleyRequestTag.KEY_CHEQUE_AMOUNT, chequeAmount)
            innerObject!!.put(VolleyRequestTag.KEY_PAYEE_NAME, payeeName)
            innerObject!!.put(VolleyRequestTag.KEY_MICR_CODE, micrCode)
            baseJSON!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            baseJSON!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Sends only session values and device data. applyInsurance builds the identical body, and the
     * constructor's action values decide which service receives it.
     */
    fun checkPolicyStatus(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * Takes no input, so repeated calls on one instance rebuild an equal input object and put it
     * in place of the previous one.
     */
    fun applyInsurance(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * Writes the mobile value at the top level but adds no top-level KEY_ENTITY_ID and no device
     * data. On a fresh instance, baseJSON therefore holds the serialized BaseRequest plus the two
     * keys put here.
     */
    fun downloadJansurakshaCertificate(schemeType: String): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_SCHEME_TYPE, schemeType)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * Requests a statement for a date range. Both amount bounds are fixed at the string "0.0". The
     * dates are sent in whatever format the caller supplies, because nothing here parses or checks
     * them.
     */
    fun getAccountStatement(accountNumber: String?, fromDate: String?, toDate: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, accountNumber)
            innerObject!!.put(VolleyRequestTag.KEY_FROMDATE, fromDate)
            innerObject!!.put(VolleyRequestTag.KEY_TODATE, toDate)
            innerObject!!.put("fromAmount", "0.0")
            innerObject!!.put("toAmount", "0.0")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * Builds the smallest body in this class: only the loan account and the financial year. This
     * method adds no entity id, session values or device data, so anything else in the returned
     * object comes from the BaseRequest or from earlier builders called on the same instance.
     */
    fun loanInterestCertificate(loanAccount: String?, financialYear: String): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LOAN_ACCOUNT, loanAccount)
            innerObject!!.put("year", financialYear)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }
}
