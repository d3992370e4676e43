package com.sysara.mahaplus.account.services

import android.content.Context
import app.listeners3.ErrorLogger
import com.google.gson.Gson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.InnerJsonHandler
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_ACCOUNTNO
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_ACCOUNT_NUMBER
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_ACC_FLAG
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_ACC_TYPE
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_CRED_DATA
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_CUSTOMER_ID
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_DEVICE
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_EMAILID
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_ENTITY_ID
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_FROMDATE
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_INPUT_PARAM
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_LANGUAGE
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_MMID_MODE
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_MOBILE_NO
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_NOMINEE_ACCOUNTTYPE
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_TODATE
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_TYPE
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_USER_ID
import com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_VALUE_AADHAR_PAN
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.UserInfoData
import org.json.JSONException
import org.json.JSONObject

/**
 * Class It contain Functions which are related to Accounts
 */
class AccountInnerJson(var mContext: Context, action: BaseRequest.SubAction?, mainAction : BaseRequest.Action?) {
    /**
     * baseJSON is built once per instance and shared by every builder. Each call replaces
     * KEY_INPUT_PARAM and returns this same object, not a copy, so an object returned earlier
     * changes if another builder runs later on the same instance.
     */
    var baseJSON: JSONObject? = null
    /**
     * Holds the input params of the latest call only. Every builder starts it over with a fresh
     * JSONObject.
     */
    var innerObject: JSONObject? = null

    init {
        val gson = Gson()
        try {
            // action and mainAction must be non-null. A null throws NullPointerException here,
            // which the JSONException catch below does not handle, so the constructor fails.
            var baseReq = BaseRequest(action!!, mainAction!!)
            // BaseRequest is turned into a JSON string and parsed back into a JSONObject, so the
            // builders can add fields to it.
            var baseReqAsString = gson.toJson(baseReq)
            baseJSON = JSONObject(baseReqAsString)
        } catch (e: JSONException) {
            // If this fails, baseJSON stays null. Every builder then throws NullPointerException
            // at baseJSON!!, outside its JSONException catch.
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }

    }

    /**
     * It is used to get the details of the opted account
     * @param accountNumber Number of the account for which the operation is to be done
     * @param nomineeAccountType Type of the account
     * @return A JSONObject containing all parameters required for [accountDetails]
     */
    fun accountDetails(accountNumber: String?,
                              nomineeAccountType: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            // UserInfoData.getInstance() must be non-null here. "THMD" and "FKDC" are read at call
            // time, so the request carries whatever is stored at that moment.
            innerObject!!.put(KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            // With org.json, putting a null value removes the key. A null argument therefore
            // leaves the key out instead of sending a JSON null.
            innerObject!!.put(KEY_ACCOUNT_NUMBER, accountNumber)
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_NOMINEE_ACCOUNTTYPE, nomineeAccountType)
            innerObject!!.put(KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)

        }

        return baseJSON
    }

    /**
     * It is used to get the mini statement for the opted account
     * @param mobileNo Mobile number of the user
     * @param accountNumber Number of the account for which the operation is to be done
     * @param accFlag Account flag of the opted account
     * @return A JSONObject containing all parameters required for [accountMiniStatement]
     */
    fun accountMiniStatement(mobileNo: String?,
                                    accountNumber: String?, accFlag: String?): JSONObject? {
        innerObject = JSONObject()
        try {

            // Here the entity id goes only on the outer object. The input params for this request
            // carry none.
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put("customerName", UserInfoData.getInstance()!!.getValue("VFKS"))
            innerObject!!.put(KEY_MOBILE_NO, mobileNo)
            innerObject!!.put(KEY_ACCOUNT_NUMBER, accountNumber)
            innerObject!!.put(KEY_ACC_FLAG, accFlag)
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }

        return baseJSON
    }

    /**
     * It is used to get the account statement for the opted account
     * @param mobileNo Mobile number of the user
     * @param accountNumber Number of the account for which the operation is to be done
     * @param fromDate Starting date of the statement
     * @param toDate End date of the statement
     * @return A JSONObject containing all parameters required for [accountStatement]
     */
    fun accountStatement(mobileNo: String?,
                                accountNumber: String?, fromDate: String?, toDate: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            // The entity id is set both on the outer object and in the input params.
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_MOBILE_NO, mobileNo)
            innerObject!!.put("accountno", accountNumber)
            innerObject!!.put("fromDate", fromDate)
            innerObject!!.put(KEY_TODATE, toDate)
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }

        return baseJSON
    }


    /**
     * It is used to get the statement contact details for the selected account
     * @param accountNumber It is the account number which is selected by the user
     * @return A JSONObject containing all parameters required for [accountStatementContactDetails]
     */
    fun accountStatementContactDetails(accountNumber: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(KEY_ACCOUNTNO, accountNumber)
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }

        return baseJSON
    }

    /**
     * It is used to get the account statement for the opted account and send it over email
     * @param accountNumber Number of the account for which the operation is to be done
     * @param fromDate Starting date of the statement
     * @param toDate End date of the statement
     * @param emailID Email ID of the user to which statement is to be mailed
     * @return A JSONObject containing all parameters required for [accountStatementOverEmail]
     */
    fun accountStatementOverEmail(accountNumber: String?,
                                         fromDate: String?, toDate: String?, emailID: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(KEY_ACCOUNTNO, accountNumber)
            innerObject!!.put(KEY_FROMDATE, fromDate)
            innerObject!!.put(KEY_TODATE, toDate)
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_EMAILID, emailID)
            // Top-level copies of the entity id and mobile number are added next to the input
            // params. They stay on baseJSON for any later builder called on this instance.
            baseJSON!!.let {
                it.put(KEY_ENTITY_ID, "BOM")
                it.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
                it.put(KEY_INPUT_PARAM, innerObject)
            }
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }

        return baseJSON
    }

    /**
     * It is used to request the account statement for the opted account in PDF format
     * @param fromDate Starting date of the statement
     * @param toDate End date of the statement
     * @param accountNumber Number of the account for which the operation is to be done
     * @return A JSONObject containing all parameters required for [accountStatementPDF]
     */
    fun accountStatementPDF(fromDate: String?, toDate: String?,
                                   accountNumber: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(KEY_ACCOUNTNO, accountNumber)
            innerObject!!.put(KEY_FROMDATE, fromDate)
            innerObject!!.put(KEY_TODATE, toDate)
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }

        return baseJSON
    }

    /**
     * It is used to request the account statement for the opted account in PDF format, including the customer id.
     * @param fromDate Starting date of the statement
     * @param toDate End date of the statement
     * @param accountNumber Account number for which statement is required
     */
    fun accountStatementPDFCIF(fromDate: String?, toDate: String?,
                                      accountNumber: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(KEY_ACCOUNTNO, accountNumber)
            innerObject!!.put(KEY_FROMDATE, fromDate)
            innerObject!!.put(KEY_TODATE, toDate)
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            // This field under "customerId" is the only difference from the request built by
            // accountStatementPDF.
            innerObject!!.put("customerId", UserInfoData.getInstance()!!.getValue("THMD"))
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }

        return baseJSON
    }

    /**
     * It is used to cancel the MMID of the respective account which the user has selected
     * @param accountNumber Number of the account for which the operation is to be done
     * @return A JSONObject containing all parameters required for [cancelMMID]
     */
    fun cancelMMID(accountNumber: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(KEY_ACCOUNT_NUMBER, accountNumber)
            innerObject!!.put(KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            // This is a separate top-level key, so setting it after KEY_INPUT_PARAM does not
            // change the result.
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }

        return baseJSON
    }

    /**
     * It is used to generate the MMID for the account selected by the user
     * @param mobileNo Mobile number of the user
     * @param accountNumber Number of the account for which the operation is to be done
     * @param mmidMode Mode for which the MMID is to be generated
     * @return A JSONObject containing all parameters required for [generateMMID]
     */
    fun generateMMID(mobileNo: String?,
                            accountNumber: String?, mmidMode: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_MOBILE_NO, mobileNo)
            innerObject!!.put(KEY_ACCOUNT_NUMBER, accountNumber)
            innerObject!!.put(KEY_MMID_MODE, mmidMode)
            innerObject!!.put(KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }

        return baseJSON
    }

    /**
     * It is used to link the Aadhaar or Pan number with the user's account
     * @param subType Type of the request to be sent
     * @param aadhaarPanValue Aadhaar or Pan number which needs to be linked
     * @param password Password of the user, sent encrypted
     * @return A JSONObject containing all parameters required for [linkAadhaarPANWithAcc]
     */
    fun linkAadhaarPANWithAcc(subType: String?, aadhaarPanValue: String?, password: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(KEY_TYPE, subType)
            innerObject!!.put(KEY_VALUE_AADHAR_PAN, aadhaarPanValue)
            // A null password throws NullPointerException here, which the JSONException catch does
            // not handle. Only the value returned by EncryptionUtils.encryptPassword is placed in
            // the request.
            innerObject!!.put(KEY_CRED_DATA, EncryptionUtils.encryptPassword(password!!))

            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }

        return baseJSON
    }

    /**
     * Builds the request for an account balance certificate. Only accountNo may be null; the
     * amount and amountInWords strings are sent exactly as given. The entity id and mobile number
     * are set both in the input params and on the outer object.
     */
    fun accountBalanceCertificate(accountNo: String?, accTypeFlag: String, customerName: String, amount: String, amountInWords: String): JSONObject?{
        innerObject = JSONObject()
        try {
            innerObject!!.put(KEY_ENTITY_ID, "BOM")
            innerObject!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(KEY_LANGUAGE, "en_US")
            innerObject!!.put(KEY_ACCOUNTNO, accountNo)
            innerObject!!.put(KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(KEY_ACC_TYPE, accTypeFlag)
            innerObject!!.put("customerName", customerName)
            innerObject!!.put("amount", amount)
            innerObject!!.put("amountInWords", amountInWords)

            baseJSON!!.put(KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }

        return baseJSON
    }

    companion object
}
