/*
 * Builds the JSON request bodies for six server calls about term deposits, maturity instructions
 * and nominees. The constructor turns a BaseRequest made from the given sub-action and action into
 * baseJSON. Each builder creates a fresh input-parameter object and fills it with fixed literals,
 * values read from UserInfoData.instance and its own arguments. It then stores that object in
 * baseJSON under KEY_INPUT_PARAM. All builders return the one shared baseJSON, so a later call on
 * the same instance replaces the earlier call's parameters, even in an object already handed out.
 */
package com.sysara.mahaplus.fdrd.services

import android.content.Context
import app.listeners3.ErrorLogger

import com.google.gson.Gson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.UserInfoData

import org.json.JSONException
import org.json.JSONObject

class OpenFDRDInnerJson(var mContext: Context, subAction: BaseRequest.SubAction?, action: BaseRequest.Action?) {

    /**
     * Stays null if parsing fails in the constructor. Every builder dereferences it with !!, so it
     * must be set before any builder runs. Builders change and return this same instance.
     */
    var baseJSON: JSONObject? = null

    init {
        val gson = Gson()
        try {
            // The BaseRequest is written to a string by Gson and parsed again into a JSONObject. A
            // null subAction or action throws NullPointerException here, and the JSONException
            // catch does not handle it.
            val dataString = gson.toJson(BaseRequest(subAction!!, action!!))
            baseJSON = JSONObject(dataString)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
    }

    /**
     * Needs a non-null credData and a set UserInfoData.instance. Any other argument may be null;
     * JSONObject.put then drops that key instead of writing a null value. The request type is
     * fixed to "updateMaturityInstruction".
     */
    fun callUpdateMaturityInstruction(credData: String?, fdAccount: String?,
                                      accountNo: String?, closeOnMaturity: String?): JSONObject? {
        val inputParams = JSONObject()
        try {
            inputParams.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            inputParams.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            inputParams.put("closeOnMaturity", closeOnMaturity)
            inputParams.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            inputParams.put(VolleyRequestTag.KEY_REQUEST_TYPE, "updateMaturityInstruction")
            inputParams.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            inputParams.put("accountno", accountNo)
            inputParams.put("fdAccount", fdAccount)
            inputParams.put(VolleyRequestTag.KEY_CRED_DATA, credData!!)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, inputParams)
        } catch (e: JSONException) {
            // A JSONException is only logged. The method still returns baseJSON, which then holds
            // whatever KEY_INPUT_PARAM it had before this call, or none.
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Sends no mobile number and no credential data. It carries only the account, the customer id
     * and fixed values, with request type "enquiryMaturityInstruction".
     */
    fun createEnquireMaturityInstruction(accountNo: String?): JSONObject? {
        val inputParams = JSONObject()
        try {
            inputParams.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            inputParams.put("accountno", accountNo)
            inputParams.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            inputParams.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            inputParams.put(VolleyRequestTag.KEY_REQUEST_TYPE, "enquiryMaturityInstruction")

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, inputParams)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Packs the deposit terms and the nominee details into one flat parameter object, with request
     * type "createTermDepositNomination". Only flag is non-nullable in the signature, and only
     * credData is forced with !!. Any other null argument just leaves its key out.
     */
    fun createTDService(credData: String?,
                        reason: String?,
                        amount: String?,
                        accountNo: String?,
                        period: String?,
                        productCode: String?,
                        frequency: String?,
                        typeOfDeposit: String?,
                        typeOfTerm: String?,
                        telephoneNo: String?,
                        accountNo2: String?,
                        titleOfNominee: String?,
                        nomineeName: String?,
                        nomineeAge: String?,
                        relationWithFirstApplicant: String?,
                        nomineeAddress: String?,
                        isMinorNominee: String?,
                        dobOfMinorNominee: String?,
                        guardianAddress: String?,
                        percentage: String?,
                        printingRequired: String?,
                        flag: String, guardianName: String?): JSONObject? {

        val inputParams = JSONObject()
        try {
            inputParams.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            inputParams.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            inputParams.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            inputParams.put(VolleyRequestTag.KEY_REQUEST_TYPE, "createTermDepositNomination")
            inputParams.put("amount", amount)
            inputParams.put("typeOfDeposit", typeOfDeposit)
            inputParams.put("period", period)
            inputParams.put("productCode", productCode)
            inputParams.put(VolleyRequestTag.KEY_FREQUENCY, frequency)
            // A null credData throws NullPointerException at this point, before the nominee keys
            // are added. The exception is not caught, so nothing is attached to baseJSON.
            inputParams.put(VolleyRequestTag.KEY_CRED_DATA, credData!!)
            inputParams.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            inputParams.put("typeOfTerm", typeOfTerm)
            inputParams.put("accountno", accountNo)
            inputParams.put("accountno", accountNo2)
            inputParams.put("flag", flag)
            inputParams.put("titleOfNominee", titleOfNominee)
            inputParams.put("nomineeName", nomineeName)
            inputParams.put("nomineeAge", nomineeAge)
            inputParams.put("relationWithFirstApplicant", relationWithFirstApplicant)
            inputParams.put("nomineeAddress", nomineeAddress)
            inputParams.put("isMinorNominee", isMinorNominee)
            inputParams.put("dobOfMinorNominee", dobOfMinorNominee)
            inputParams.put("telephoneNo", telephoneNo)
            inputParams.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            // telephoneNo is sent under two keys, "telephoneNo" and "nomineeMobileNo". Both keys
            // carry the same value, or both are absent when it is null.
            inputParams.put("nomineeMobileNo", telephoneNo)
            inputParams.put("guardianAddress", guardianAddress)
            inputParams.put("guardianName", guardianName)
            inputParams.put("percentage", percentage)
            inputParams.put("printingRequired", printingRequired)
            inputParams.put("reason", reason)

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, inputParams)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Needs no credential data. It sends the amount, deposit type, period, product code and
     * frequency with request type "MaturityDetails", plus the customer id and mobile number read
     * from UserInfoData.
     */
    fun fdrdInquiryService(amount: String?,
                           typeOfDeposit: String?,
                           period: String?,
                           productCode: String?,
                           frequency: String?): JSONObject? {
        val inputParams = JSONObject()
        try {
            inputParams.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            inputParams.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            inputParams.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            inputParams.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            inputParams.put(VolleyRequestTag.KEY_REQUEST_TYPE, "MaturityDetails")
            inputParams.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            inputParams.put("amount", amount)
            inputParams.put("typeOfDeposit", typeOfDeposit)
            inputParams.put("period", period)
            inputParams.put("productCode", productCode)
            inputParams.put(VolleyRequestTag.KEY_FREQUENCY, frequency)

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, inputParams)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Sets no channel name and no request type, unlike the other builders.
     */
    fun fdrdProductInquiryService(type: String?): JSONObject? {
        val inputParams = JSONObject()
        try {
            inputParams.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            inputParams.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.instance!!.getValue("THMD"))
            inputParams.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            inputParams.put(VolleyRequestTag.KEY_TYPEE, type)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, inputParams)
            // Besides the input parameters, the entity id is also written at the top level of
            // baseJSON. That key stays on the shared object, so later builder calls on the same
            // instance send it too.
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }

        return baseJSON
    }

    /**
     * Builds the "updateNominee" request for an existing account. Unlike createTDService, it sends
     * no customer id, guardian name or nominee mobile number.
     */
    fun updateNominee(telephoneNo: String?,
                      credData: String?,
                      accountNo: String?,
                      titleOfNominee: String?,
                      nomineeName: String?,
                      nomineeAge: String?,
                      relationWithFirstApplicant: String?,
                      nomineeAddress: String?,
                      isMinorNominee: String?,
                      dobOfMinorNominee: String?,
                      guardianAddress: String?,
                      percentage: String?,
                      printingRequired: String?): JSONObject? {

        val inputParams = JSONObject()
        try {
            inputParams.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            inputParams.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            inputParams.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            inputParams.put(VolleyRequestTag.KEY_REQUEST_TYPE, "updateNominee")
            inputParams.put("accountno", accountNo)
            inputParams.put("titleOfNominee", titleOfNominee)
            inputParams.put("nomineeName", nomineeName)
            inputParams.put("nomineeAge", nomineeAge)
            inputParams.put("relationWithFirstApplicant", relationWithFirstApplicant)
            inputParams.put("nomineeAddress", nomineeAddress)
            inputParams.put("isMinorNominee", isMinorNominee)
            inputParams.put("dobOfMinorNominee", dobOfMinorNominee)
            inputParams.put("telephoneNo", telephoneNo)
            inputParams.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.instance!!.getValue("FKDC"))
            inputParams.put("guardianAddress", guardianAddress)
            inputParams.put("percentage", percentage)
            inputParams.put("printingRequired", printingRequired)
            // credData is put last but is still forced with !!. A null value throws
            // NullPointerException after the other keys are set, and the catch does not handle it.
            // The partly filled local object is never attached to baseJSON.
            inputParams.put(VolleyRequestTag.KEY_CRED_DATA, credData!!)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, inputParams)

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }

        // Returns the shared baseJSON, even when a JSONException was logged above.
        return baseJSON
    }

}
