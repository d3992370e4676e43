/*
 * Builds JSON request packets for loan-related service calls. The constructor serializes a
 * BaseRequest with Gson into baseJSON. Each builder method then fills a fresh innerObject with
 * user, device and call-specific fields, nests it in baseJSON under KEY_INPUT_PARAM and returns
 * baseJSON. All builders write into the one baseJSON held by the instance, so keys set by an
 * earlier call, such as KEY_DEVICE or the action keys from fetchLoneAgainstDeposit, stay in place
 * for later calls on the same object. A JSONException inside a builder is logged and the partly
 * filled baseJSON is still returned.
 */
package com.sysara.mahaplus.loan.services

import android.content.Context
import app.listeners3.ErrorLogger
import com.google.gson.Gson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.InnerJsonHandler
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.loan.model.LoansModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.DeviceInfo
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject

/**
 * Both action and actionId must be non-null. The `!!` throws NullPointerException, which the
 * JSONException catch in init does not handle.
 */
class LoansInnerJson(var mContext: Context, action: BaseRequest.SubAction?, actionId: BaseRequest.Action?) {

    /**
     * Stays null only if reparsing the Gson output throws JSONException. Every builder would then
     * fail with NullPointerException at `baseJSON!!`, which is outside what their catch blocks
     * handle.
     */
    var baseJSON: JSONObject? = null // final request packet
    /**
     * Replaced by a new object at the start of every builder, so KEY_INPUT_PARAM in baseJSON
     * always points at the parameters of the most recent call.
     */
    var innerObject: JSONObject? = null

    init {
        val builder = Gson()
        try {
            // Gson turns the BaseRequest fields into a JSON string, and JSONObject reparses it so
            // the builders can add keys with put.
            val json = builder.toJson(BaseRequest(action!!, actionId!!))
            baseJSON = JSONObject(json)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
    }

    /**
     * Copies every LoansModel field into innerObject. With Android's org.json, put with a null
     * value removes the key, so null model fields are left out of the packet rather than sent as
     * null.
     */
    fun applyNewLoan(loanModel: LoansModel): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")

            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            // Customer id and mobile number are read from the UserInfoData singleton under "THMD"
            // and "FKDC". If getInstance returns null, `!!` throws outside the JSONException
            // catch.
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!
                    .getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!
                    .getValue("FKDC"))
            innerObject!!.put("typeOfCustomer", loanModel.typeOfCustomer)
            innerObject!!.put("title", loanModel.title)
            innerObject!!.put("customerName", loanModel.customerName)
            innerObject!!.put(VolleyRequestTag.KEY_GENDER, loanModel.gender)
            innerObject!!.put("dateOfBirth", loanModel.dateOfBirth)
            innerObject!!.put("residentialStatus", loanModel.residentialStatus)
            // The same address value is sent under both KEY_ADDRESS and KEY_ADDRESS_LINE_1.
            innerObject!!.put(VolleyRequestTag.KEY_ADDRESS, loanModel.address)
            innerObject!!.put(VolleyRequestTag.KEY_ADDRESS_LINE_1, loanModel.address)
            innerObject!!.put(VolleyRequestTag.KEY_MOB_NUMBER, loanModel.mobileNumber)
            innerObject!!.put("emailId", loanModel.emailId)
            innerObject!!.put("kycType", loanModel.kycType)
            innerObject!!.put("panNumber", loanModel.panNumber)
            innerObject!!.put("aadhaarNumber", loanModel.aadhaarNumber)
            innerObject!!.put("voterIdNumber", loanModel.voterIdNumber)
            innerObject!!.put("occupationType", loanModel.occupationType)
            innerObject!!.put("incomeType", loanModel.incomeType)
            innerObject!!.put("grossMonthlyIncome", loanModel.grossMonthlyIncome)
            innerObject!!.put("grossAnnualIncome", loanModel.grossAnnualIncome)
            innerObject!!.put("deductionType", loanModel.deductionType)
            innerObject!!.put("existingDeductionsAnnual", loanModel.existingDeductionsAnnual)
            innerObject!!.put("existingDeductionsMonthly", loanModel.existingDeductionsMonthly)
            innerObject!!.put("loanType", loanModel.loanType)
            innerObject!!.put("productType", loanModel.productType)
            innerObject!!.put(VolleyRequestTag.KEY_SCHEME_TYPE, loanModel.schemeType)
            innerObject!!.put("purposeOfLoan", loanModel.purposeOfLoan)
            innerObject!!.put("amountRequested", loanModel.amountRequested)
            innerObject!!.put("tenureMonths", loanModel.tenureMonths)
            innerObject!!.put("preliminaryLeadStatus", loanModel.preliminaryLeadStatus)
            // Two different device values are used: the inner object gets
            // InnerJsonHandler.deviceTAG, while the outer packet gets DeviceInfo.getDeviceId
            // below.
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))

            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        // Returns the shared instance itself, not a copy, so a later builder call on this object
        // changes a packet that was already returned.
        return baseJSON
    }

    /**
     * Sets no KEY_DEVICE itself; the outer packet carries one only if an earlier builder on this
     * instance put it there.
     */
    fun fetchFDAccountDetails(accountNumber: String?, accType: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")

            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!
                    .getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!
                    .getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ACC_TYPE, accType)
            // The account number goes under KEY_ACCOUNT_NUMBER_OD, the same key that
            // fetchLoneAgainstDeposit uses.
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER_OD, accountNumber)

            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Unlike the other builders, it puts no language or entity id inside innerObject. The account
     * goes under the literal key "accountno", and the channel name is fixed to "MBANKING".
     */
    fun fetchLoanAccountDetails(accountNumber: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put("accountno", accountNumber)
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!
                    .getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!
                    .getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            // JSON errors here go to Utilities.showStackTrace instead of ErrorLogger, so they are
            // not recorded under Constants.LOGKEY.
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * Overwrites KEY_ACTION and KEY_SUB_ACTION in baseJSON with a fixed service name, replacing
     * whatever the constructor serialized. Because baseJSON is shared, later builder calls on this
     * instance keep that action.
     */
    fun fetchLoneAgainstDeposit(odAccountSegCd: String?, outRoi: String?, accType: String?,
                                accountNumber: String?, loanModel: String?, eligibleAmount: String?, minMargin: String?,
                                maturityValue: String?, maturityDate: String?, branchCode: String?,
                                interestRate: String?, tpin: String, principalAmount: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ACTION, "GetLoanAgainstDepositService")
            baseJSON!!.put(VolleyRequestTag.KEY_SUB_ACTION, "GetLoanAgainstDepositService")
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")

            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!
                    .getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!
                    .getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ODACCOUNTSEGCD, odAccountSegCd)
            innerObject!!.put(VolleyRequestTag.KEY_OUTROI, outRoi)
            innerObject!!.put(VolleyRequestTag.KEY_ACC_TYPE, accType)
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER_OD, accountNumber)
            innerObject!!.put(VolleyRequestTag.KEY_ELIGIBLEAMTLAD, eligibleAmount)
            innerObject!!.put(VolleyRequestTag.KEY_PRINCIPLE_AMT, principalAmount)
            innerObject!!.put(VolleyRequestTag.KEY_MIN_MARGIN_REQ, minMargin)
            innerObject!!.put(VolleyRequestTag.KEY_MATURITY_VALUE, maturityValue)
            innerObject!!.put(VolleyRequestTag.KEY_MATURITY_DATE, maturityDate)
            innerObject!!.put(VolleyRequestTag.KEY_BRANCH_CODE, branchCode)
            innerObject!!.put("interestRate", interestRate)
            // The credential date and CBS tpin keys are sent as empty strings. The tpin itself
            // travels only in the form returned by EncryptionUtils.encryptPassword, under
            // KEY_CRED_DATA.
            innerObject!!.put(VolleyRequestTag.KEY_CREAD_DATE, "")
            innerObject!!.put(VolleyRequestTag.KEY_CBS_TPIN, "")
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(tpin))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            // Channel id "MB" and channel name "MBANKING" are set here and in
            // fetchLoanAccountDetails only.
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_ID, "MB")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Sends only the common header fields: language, entity, customer id, mobile number and
     * device. Which product data comes back depends on the action given at construction.
     */
    fun fetchProductTypeForLoan(): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")

            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!
                    .getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!
                    .getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))

            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Builds exactly the same payload as fetchProductTypeForLoan. The two requests differ only by
     * the action and sub-action passed to the constructor.
     */
    fun getLoanLeads(): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")

            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!
                    .getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!
                    .getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))

            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Adds the lead id under "lmsleadid"; a null leadId removes that key, so the request then
     * carries only the common fields.
     */
    fun trackLoanApplication(leadId: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")

            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put("lmsleadid", leadId)
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!
                    .getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!
                    .getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))

            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Sends the same applicant, financial and loan fields as applyNewLoan, plus "lmsleadid". The
     * two key lists must be kept in step when a field is added or renamed.
     */
    fun updateLoanApplication(loanModel: LoansModel, leadId: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")

            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!
                    .getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!
                    .getValue("FKDC"))

            innerObject!!.put("lmsleadid", leadId)

            innerObject!!.put("typeOfCustomer", loanModel.typeOfCustomer)
            innerObject!!.put("title", loanModel.title)
            innerObject!!.put("customerName", loanModel.customerName)
            innerObject!!.put(VolleyRequestTag.KEY_GENDER, loanModel.gender)
            innerObject!!.put("dateOfBirth", loanModel.dateOfBirth)
            innerObject!!.put("residentialStatus", loanModel.residentialStatus)
            innerObject!!.put(VolleyRequestTag.KEY_ADDRESS, loanModel.address)
            innerObject!!.put(VolleyRequestTag.KEY_ADDRESS_LINE_1, loanModel.address)
            innerObject!!.put(VolleyRequestTag.KEY_MOB_NUMBER, loanModel.mobileNumber)
            innerObject!!.put("emailId", loanModel.emailId)
            innerObject!!.put("kycType", loanModel.kycType)
            innerObject!!.put("panNumber", loanModel.panNumber)
            innerObject!!.put("aadhaarNumber", loanModel.aadhaarNumber)
            innerObject!!.put("voterIdNumber", loanModel.voterIdNumber)

            // financial
            innerObject!!.put("occupationType", loanModel.occupationType)
            innerObject!!.put("incomeType", loanModel.incomeType)
            innerObject!!.put("grossMonthlyIncome", loanModel.grossMonthlyIncome)
            innerObject!!.put("grossAnnualIncome", loanModel.grossAnnualIncome)
            innerObject!!.put("deductionType", loanModel.deductionType)
            innerObject!!.put("existingDeductionsAnnual",
                    loanModel.existingDeductionsAnnual)
            innerObject!!.put("existingDeductionsMonthly",
                    loanModel.existingDeductionsMonthly)

            // additional
            innerObject!!.put("loanType", loanModel.loanType)
            innerObject!!.put("productType", loanModel.productType)
            innerObject!!.put(VolleyRequestTag.KEY_SCHEME_TYPE, loanModel.schemeType)
            innerObject!!.put("purposeOfLoan", loanModel.purposeOfLoan)
            innerObject!!.put("amountRequested", loanModel.amountRequested)
            innerObject!!.put("tenureMonths", loanModel.tenureMonths)
            innerObject!!.put("preliminaryLeadStatus",
                    loanModel.preliminaryLeadStatus)

            // device
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))

            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)

        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Declared empty and holds no members.
     */
    companion object
}
