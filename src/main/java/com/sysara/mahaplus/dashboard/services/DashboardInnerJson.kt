/*
 * Builds the JSON request bodies for the dashboard's server calls, with one public method for each
 * kind of request. The constructor serializes a BaseRequest, made from the given action pair, with
 * Gson and parses the result into one org.json envelope. Each builder fills a fresh inner object
 * from its arguments, fixed literals, UserInfoData lookups and InnerJsonHandler.deviceTAG, then
 * attaches it to that same envelope under KEY_INPUT_PARAM and returns the envelope itself. Because
 * the envelope is shared, top-level keys written by one builder remain for later builders on the
 * same instance. A JSONException is logged through ErrorLogger, and the partly filled envelope is
 * still returned.
 */
package com.sysara.mahaplus.dashboard.services

import android.content.Context
import app.listeners3.ErrorLogger
import com.google.gson.Gson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.InnerJsonHandler
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.DeviceInfo
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.UserInfoData
import org.json.JSONException
import org.json.JSONObject

/**
 * mContext is used only for device lookups, through InnerJsonHandler.deviceTAG and
 * DeviceInfo.getDeviceId. The action pair is used once, in init, to build the envelope. Both
 * parameters are nullable in the signature but must not be null: init applies !! to each, and the
 * resulting NullPointerException is not caught by the JSONException handler.
 */
class DashboardInnerJson(var mContext: Context, subAction: BaseRequest.SubAction?,
                         action: BaseRequest.Action?) {
    /**
     * Holds the inner parameter object of the latest builder call. Every public builder assigns a
     * new JSONObject here before filling it, so inner fields never carry over from one call to the
     * next.
     */
    var innerObject: JSONObject? = null
    var billObject: JSONObject? = null
    var paymentObject: JSONObject? = null
    /**
     * Nested status object that the two complaint-status builders recreate on each call and place
     * inside innerObject under KEY_TXN_STATUS.
     */
    var txnObject: JSONObject? = null
    /**
     * Recreated at the start of getComplaint and of each registerComplaint builder. Only the
     * register builders fill it, nesting it inside innerObject under the literal key
     * "registerComplaint".
     */
    var complaintObject: JSONObject? = null
    /**
     * The single envelope that every builder mutates and returns. It stays null if parsing the
     * Gson output failed. In that case each builder's baseJSON!! throws a NullPointerException,
     * which its JSONException catch does not handle.
     */
    var baseJSON: JSONObject? = null

    init {
        // Gson turns BaseRequest into a JSON string, which is then parsed into a JSONObject so
        // that builders can add keys with put. The envelope's starting keys are whatever fields
        // Gson writes for BaseRequest.
        val gson = Gson()
        try {
            val baseRequest = BaseRequest(subAction!!, action!!)
            val sbaseJSON = gson.toJson(baseRequest)
            baseJSON = JSONObject(sbaseJSON)
        } catch (e: JSONException) {
            // Construction still completes after a JSONException, but baseJSON stays null, so the
            // first builder call on this instance fails instead.
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
    }

    //builds payee details
    private fun payeeDetails(): JSONObject {
        // Returns the fixed payee block for the payment request: a literal payee account and
        // account type, with every other payee key present as an empty string rather than left
        // out. It reads no arguments or state, so every call yields an equal new object.
        val payerDetails = JSONObject()
        try {
            payerDetails.put(VolleyRequestTag.KEY_PAYEE_CODE, "")
            payerDetails.put(VolleyRequestTag.KEY_PAYEE_ACCOUNT, "68038043435")
            payerDetails.put(VolleyRequestTag.KEY_PAYEE_MMID, "")
            payerDetails.put(VolleyRequestTag.KEY_PAYEE_NAME, "")
            payerDetails.put(VolleyRequestTag.KEY_PAYEE_ACCOUNT_TYPE, "DEP")
            payerDetails.put(VolleyRequestTag.KEY_PAYEE_TYPE, "")
            payerDetails.put(VolleyRequestTag.KEY_PAYEE_IFSC, "")
            payerDetails.put(VolleyRequestTag.KEY_PAYEE_MOBILE, "")
            payerDetails.put(VolleyRequestTag.KEY_PAYEE_ADDR, "")
            payerDetails.put(VolleyRequestTag.KEY_PAYEE_AADHAR_NUM, "")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return payerDetails
    }

    //builds payer details
    private fun payerDetails(accountNo: String, accountType: String, mobileNumber: String,
                             name: String): JSONObject {
        // Maps the four arguments onto payer keys and writes IFSC and MMID as empty strings, so
        // those keys are always present. Its one caller passes the account number, the account
        // type code and the UserInfoData values stored under "FKDC" and "VFKS".
        val payerDetails = JSONObject()
        try {
            payerDetails.put(VolleyRequestTag.KEY_PAYER_ACCOUNT, accountNo.toString())
            payerDetails.put(VolleyRequestTag.KEY_PAYER_ACCOUNT_TYPE, accountType.toString())
            payerDetails.put(VolleyRequestTag.KEY_PAYER_MOBILE, mobileNumber)
            payerDetails.put(VolleyRequestTag.KEY_PAYER_IFSC, "")
            payerDetails.put(VolleyRequestTag.KEY_PAYER_MMID, "")
            payerDetails.put(VolleyRequestTag.KEY_PAYER_NAME, name)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return payerDetails
    }

    /**
     * Builds a request with the language, the entity id literal and two stored values: the value
     * under "FKDC" goes out as the mobile number and the value under "THMD" as the customer id.
     * The entity id is written both inside the input parameters and on the envelope.
     */
    fun GetFisdomKYCCustomerConsent(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            // UserInfoData.getInstance()!! throws a NullPointerException when no instance is
            // available. That exception escapes the JSONException catch here and in every other
            // builder that reads stored user data.
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            // put replaces any input-parameter object that an earlier builder attached, so only
            // the newest inner object is sent. Other top-level keys written earlier are not
            // cleared.
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        // Returns the shared envelope, not a copy. Calling another builder later changes the
        // object this reference points to.
        return baseJSON
    }

    /**
     * Writes exactly the same fields as the consent-fetch builder above. Nothing here tells the
     * two requests apart, so only the action pair passed to the constructor distinguishes them.
     */
    fun GetFisdomToken(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Adds to the consent-fetch fields the stored customer name under "VFKS", plus the consent,
     * account details and IFSC as passed in. customerConsent and accountDetails go under literal
     * keys rather than VolleyRequestTag constants, so changing those constants does not rename
     * them.
     */
    fun SubmitFisdomKYCCustomerConsent(customerConsent: String, accountDetails: String,
                                       ifsc: String): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTNAME,
                UserInfoData.getInstance()!!.getValue("VFKS"))
            UserInfoData.getInstance()!!.getValue("VFKS")
            innerObject!!.put("customerConsent", customerConsent)
            innerObject!!.put("accountDetails", accountDetails)
            innerObject!!.put(VolleyRequestTag.KEY_IFSC, ifsc)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Takes the mobile number from the caller rather than UserInfoData. It writes that number both
     * inside the input parameters and at the envelope's top level, where it stays for later
     * builders on this instance. A null mobileNo or accountNo leaves that key out, because
     * org.json's put with a null value removes the mapping instead of storing null.
     */
    fun accountEnquiryService(mobileNo: String?, accountNo: String?,
                              channelName: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNTNO, accountNo)
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Marks the request with a fixed flag literal and forwards regDupi unchanged; a null regDupi
     * leaves its key out. No entity id is added at either level here.
     */
    fun activateUpiRegistration(regDupi: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_FLAG, "ActivateUPIRegistration")
            innerObject!!.put(VolleyRequestTag.KEY_IS_REGDUPI, regDupi)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Sends two account fields under different keys: accountNumber under KEY_ACCOUNT_NUMBER, and
     * accountNo under KEY_ACCOUNTNO only when accountNo is not null. The device tag goes under
     * KEY_DEVICE, while the notification and statement builders use KEY_DEVICE_PARAM.
     */
    fun balanceEnquiryService(mobileNo: String?, accountNumber: String?, flag: String?,
                              accountNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, accountNumber)
            if (accountNo != null) {
                innerObject!!.put(VolleyRequestTag.KEY_ACCOUNTNO, accountNo)
            }
            innerObject!!.put(VolleyRequestTag.KEY_FLAG, flag)
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE,
                InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Puts BaseRequest.Action enum constants, not strings, into the inner object. org.json keeps
     * the object and writes its toString() text when the request is serialized. The value under
     * the sub-action key also comes from the Action enum.
     */
    fun billerCategoriesService(mobileNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ACTION, BaseRequest.Action.FetchBill)
            innerObject!!.put(VolleyRequestTag.KEY_SUB_ACTION,
                BaseRequest.Action.GetBillerCategories)
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Action and sub-action are literal strings inside the input parameters, on top of whatever
     * the constructor's action pair wrote on the envelope. categoryId is forwarded under
     * KEY_CATEGOTY_ID, and no entity id is added to the envelope.
     */
    fun billerLocationService(categoryId: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ACTION,
                "BBPSUtilityService")
            innerObject!!.put(VolleyRequestTag.KEY_SUB_ACTION,
                "GetLocations")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CATEGOTY_ID, categoryId)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Filters billers by both category and location, with location under the literal key
     * "location". Only a sub-action is set inside; there is no action key.
     */
    fun billerNameService(location: String?, categoryId: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_SUB_ACTION,
                "GetBillers")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CATEGOTY_ID, categoryId)
            innerObject!!.put("location", location)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Forwards the biller id and quick-pay value from the caller, and fixes the payment channel
     * and payment mode to literals. billerName is sent under KEY_REQ, not under a name key, so
     * anything reading the name must look there.
     */
    fun billerParametersService(billerId: String?, quickPay: String?,
                                billerName: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_ACTION,
                "FetchBill")
            innerObject!!.put(VolleyRequestTag.KEY_SUB_ACTION,
                "GetParameters")
            innerObject!!.put(VolleyRequestTag.KEY_REQ, billerName)
            innerObject!!.put(VolleyRequestTag.KEY_BILLER_ID, billerId)
            innerObject!!.put(VolleyRequestTag.KEY_PAY_CHANNEL, "Internet Banking")
            innerObject!!.put(VolleyRequestTag.KEY_PAYMENT_MODE, "INT")
            innerObject!!.put(VolleyRequestTag.KEY_QUICK_PAY, quickPay)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Uses the caller's mobile and account numbers with a literal channel name under the plain key
     * "channelName". Unlike most builders here, it sets no language key.
     */
    fun calMAB(mobileNo: String?, accountNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNTNO, accountNo)
            innerObject!!.put("channelName", "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Forwards isBiometric unchanged as a string. A null value leaves KEY_IS_BIOMETRIC out of the
     * request entirely.
     */
    fun callEnableDisableFingerPrint(isBiometric: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_IS_BIOMETRIC, isBiometric)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Both PINs pass through EncryptionUtils.encryptPassword before they are stored, the new one
     * under the literal key "mpin". The !! on each PIN throws a NullPointerException for a null
     * argument, and the JSONException catch does not handle it.
     */
    fun changeLoginPin(mobileNo: String?, oldPin: String?, newPin: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            // Language goes on the envelope here, not into the input parameters, and stays there
            // for later builders on the same instance.
            baseJSON!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put(VolleyRequestTag.KEY_OLD_MPIN,
                EncryptionUtils.encryptPassword(oldPin!!))
            innerObject!!.put("mpin",
                EncryptionUtils.encryptPassword(newPin!!))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Follows the same pattern as changeLoginPin, but stores the encrypted old and new PINs under
     * the cred-data keys. A null PIN throws in the same way, and language again goes on the
     * envelope.
     */
    fun changeTransactionPin(mobileNo: String?, oldPin: String?, newPin: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put(VolleyRequestTag.KEY_OLD_CRED_DATA,
                EncryptionUtils.encryptPassword(oldPin!!))
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA,
                EncryptionUtils.encryptPassword(newPin!!))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Has the same shape as activateUpiRegistration, with a different flag literal and no extra
     * argument. The mobile number comes from UserInfoData.
     */
    fun checkUpiRegistration(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_FLAG, "CheckUPIRegistration")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * The smallest request here: language and the caller's mobile number inside, and the entity id
     * only on the envelope.
     */
    fun customerLogOut(mobileNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Sends the same literal as both the disabled service and the channel name, together with the
     * stored customer id, the stored mobile number and the device tag. The envelope gets no entity
     * id from this builder.
     */
    fun deRegisterService(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_DISABLE_SERVICE, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE,
                InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Has the same fields as fetchAdminNotification and fetchAppNotification, so only the
     * constructor's action pair separates these three requests. Each of them builds its own inner
     * object, so editing the fields of one leaves the other two unchanged.
     */
    fun deleteAllNotifications(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_REQUEST_TYPE, "notification")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM,
                InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Same fields as deleteAllNotifications plus KEY_NOTIFICATION_ID. With a null notificationId
     * that key is dropped, and the request then carries exactly the delete-all field set.
     */
    fun deleteNotification(notificationId: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_REQUEST_TYPE, "notification")
            innerObject!!.put(VolleyRequestTag.KEY_NOTIFICATION_ID, notificationId)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM,
                InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Sends the request type and channel name as literals. This channel literal differs from the
     * one that calMAB and deRegisterService send.
     */
    fun fd_Enquiry(accountNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNTNO, accountNo)
            innerObject!!.put("requestType", "FDEnquiry")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MB")
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Builds the shared notification field set described at deleteAllNotifications, with no
     * argument of its own.
     */
    fun fetchAdminNotification(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_REQUEST_TYPE, "notification")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM,
                InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Takes the customer id and mobile number from the caller, but reads the customer name from
     * UserInfoData under "VFKS". The user id is a fixed literal, and the device tag goes under
     * KEY_DEVICE.
     */
    fun fetchAllAccounts(mobileNo: String?, customerId: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, customerId)
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put("customerName",
                UserInfoData.getInstance()!!.getValue("VFKS"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE,
                InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Same notification field set as fetchAdminNotification and deleteAllNotifications.
     */
    fun fetchAppNotification(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_REQUEST_TYPE, "notification")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM,
                InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Combines the stored customer id and mobile number with the caller's account number and the
     * device tag, which goes under KEY_DEVICE.
     */
    fun fetchNominee(accountNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNTNO, accountNo)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE,
                InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Sends only the new PIN, encrypted with encryptPassword, under KEY_NEW_MPIN; a null newPin
     * throws a NullPointerException from the !!. As in the two change-PIN builders, language is
     * written on the envelope.
     */
    fun forgetPin(newPin: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_NEW_MPIN,
                EncryptionUtils.encryptPassword(newPin!!))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Looks up one complaint by type and id, with action and sub-action literals inside the input
     * parameters. The envelope's entity id is set first, but each put writes only its own key, so
     * the order of these steps does not change the result.
     */
    fun getComplaint(complaintType: String?, complaintId: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            complaintObject = JSONObject()
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_ACTION, "ComplaintServices")
            innerObject!!.put(VolleyRequestTag.KEY_SUB_ACTION, "GetComplaintStatus")
            innerObject!!.put("complaintType", complaintType)
            innerObject!!.put("complaintId", complaintId)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Nests a second object under KEY_TXN_STATUS that holds the complaint type, a fixed
     * exchange-id literal, the stored mobile number and the caller's transaction reference. The
     * mobile number therefore appears twice: under KEY_MOBILE_NO in the input parameters and under
     * KEY_MOBILE_NUMBER in the nested object.
     */
    fun getComplaintStatus(txnRefId: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            txnObject = JSONObject()
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_SUB_ACTION, "GetTransactionStatus")
            // The nested keys here are literal strings with capitalized names, while the outer
            // keys come from VolleyRequestTag.
            txnObject!!.put("ComplaintType", "Transaction")
            txnObject!!.put("XchangeId", "401")
            txnObject!!.put(VolleyRequestTag.KEY_MOBILE_NUMBER,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            txnObject!!.put("TxnReferenceId", txnRefId)
            innerObject!!.put(VolleyRequestTag.KEY_TXN_STATUS, txnObject)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Uses the same nested layout as getComplaintStatus, with a fromDate and toDate pair in place
     * of the reference id. The dates are forwarded as strings with no format check.
     */
    fun getComplaintStatusByDate(fromDate: String?, toDate: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            txnObject = JSONObject()
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_SUB_ACTION, "GetTransactionStatus")
            txnObject!!.put("ComplaintType", "Transaction")
            txnObject!!.put("XchangeId", "401")
            txnObject!!.put(VolleyRequestTag.KEY_MOBILE_NUMBER,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            txnObject!!.put("fromDate", fromDate)
            txnObject!!.put("toDate", toDate)
            innerObject!!.put(VolleyRequestTag.KEY_TXN_STATUS, txnObject)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Puts a BaseRequest.Action constant under the sub-action key and sets no action key, unlike
     * billerCategoriesService, which sets both.
     */
    fun getLast5TxansService(accountNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_SUB_ACTION, BaseRequest.Action.GetLastTransaction)
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Writes the single accountNo twice, under KEY_ACCOUNT_NUMBER and under the literal
     * "fromAccount". The date range is forwarded as given.
     */
    fun getNEFTTransactions(accountNo: String?, fromDate: String?,
                            toDate: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, accountNo)
            innerObject!!.put("fromDate", fromDate)
            innerObject!!.put("toDate", toDate)
            innerObject!!.put("fromAccount", accountNo)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM,
                InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Adds a UTR number to the NEFT listing fields and does not send "fromAccount".
     */
    fun getNEFTTransactionsDetails(accountNo: String?, fromDate: String?,
                                   toDate: String?, utrNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, accountNo)
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_UTR_NO, utrNo)
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put("fromDate", fromDate)
            innerObject!!.put("toDate", toDate)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM,
                InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Besides the usual inner fields, writes the id from DeviceInfo.getDeviceId and the stored
     * mobile number at the envelope's top level. Both keys then remain for any later builder on
     * this instance.
     */
    fun getNucleiToken(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM,
                InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            baseJSON!!.put("deviceId", DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Carries only the stored mobile number and customer id inside. Language goes on the envelope,
     * and no entity id is written at either level.
     */
    fun getPreApprovedLoan(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD"))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Uses the NEFT listing shape with an added flag literal and without "fromAccount".
     */
    fun getRTGSTransactions(accountNo: String?, fromDate: String?,
                            toDate: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, accountNo)
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_FLAG, "R")
            innerObject!!.put("fromDate", fromDate)
            innerObject!!.put("toDate", toDate)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM,
                InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Writes mbAction and mbSubAction at the envelope's top level, both with the same literal. If
     * BaseRequest already serialized keys with those names, put replaces them, and either way they
     * stay for later builders on this instance.
     */
    fun getUpiVpaList(mobileNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM,
                InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            baseJSON!!.put("mbAction", "UPIRouteService")
            baseJSON!!.put("mbSubAction", "UPIRouteService")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Forwards amount as a string under the literal key "Amount", capitalized unlike the "amount"
     * keys in the loan and OTP builders. The payment mode is the literal "Cash".
     */
    fun gteCCFService(billerId: String?, amount: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_ACTION, "FetchBillService")
            innerObject!!.put(VolleyRequestTag.KEY_SUB_ACTION, "GetCCF")
            innerObject!!.put(VolleyRequestTag.KEY_BILLER_ID, billerId)
            innerObject!!.put(VolleyRequestTag.KEY_PAYMENT_MODE, "Cash")
            innerObject!!.put("Amount", amount)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Encrypts credsString with encryptPassword and sends it under the literal key "credData"
     * rather than KEY_CRED_DATA; a null credsString throws a NullPointerException. Loan amount,
     * tenure, name and both account numbers are forwarded as strings without checks, and any null
     * one is left out.
     */
    fun ladCallingService(credsString: String?, loanAmount: String?, loanTenure: String?,
                          customerName: String?, depositAcctNum: String?, fdAcctNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put("channelName", "MBANKING")
            innerObject!!.put("credData",
                EncryptionUtils.encryptPassword(credsString!!))
            innerObject!!.put("amount", loanAmount)
            innerObject!!.put("tenureMonths", loanTenure)
            innerObject!!.put("customerName", customerName)
            innerObject!!.put("depositAccNum", depositAcctNum)
            innerObject!!.put("fdAccountNo", fdAcctNo)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Sends the caller's mobile number and the notification request type, without the device tag
     * that the other notification builders add.
     */
    fun notificationJson(mobileNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_REQUEST_TYPE, "notification")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Builds the largest request here. It combines the stored customer id and mobile number, the
     * caller's transaction, order and category values, the debit account from selectedFromAcc, the
     * encrypted tPin, and nested payer and payee blocks from the two private helpers.
     */
    fun nucleiPaymentRequest(amount: String, nucleiTransId: String, orderId: String,
                             category: String, selectedFromAcc: AccountModel,
                             remarks: String, tPin: String): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD")
                    .toString())
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC")
                    .toString())
            innerObject!!.put(VolleyRequestTag.KEY_NUCLEI_TXN_ID,
                nucleiTransId.toString())
            innerObject!!.put(VolleyRequestTag.KEY_NUCLEI_ORDER_ID,
                orderId.toString())
            innerObject!!.put(VolleyRequestTag.KEY_NUCLEI_CATEGORY,
                category.toString())
            // KEY_CATEGORY is sent as an empty string; the category argument went under its own
            // key just above.
            innerObject!!.put(VolleyRequestTag.KEY_CATEGORY, "")
            innerObject!!.put(VolleyRequestTag.KEY_ACC_TYPE,
                selectedFromAcc.accType.toString())
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUM,
                selectedFromAcc.accNum.toString())
            innerObject!!.put(VolleyRequestTag.KEY_TXN_AMOUNT, amount.toString())
            // The payment mode is fixed to the literal "INTRA" for every call.
            innerObject!!.put(VolleyRequestTag.KEY_PAYMENT_MODE,
                "INTRA")
            // The transaction PIN is stored only after it passes through encryptPassword. The same
            // key holds the new PIN in changeTransactionPin.
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA,
                EncryptionUtils.encryptPassword(tPin))
            innerObject!!.put(VolleyRequestTag.KEY_REMARKS, remarks.toString())
            // The !! on accNum and accTypeCode throws a NullPointerException if either one is
            // null. That exception escapes the JSONException catch, so no envelope is returned.
            innerObject!!.put(
                VolleyRequestTag.KEY_PAYER_DETAILS,
                payerDetails(
                    selectedFromAcc.accNum!!,
                    selectedFromAcc.accTypeCode!!,
                    UserInfoData.getInstance()!!.getValue("FKDC")
                        .toString(),
                    UserInfoData.getInstance()!!.getValue("VFKS")
                        .toString()
                )
            )
            innerObject!!.put(VolleyRequestTag.KEY_PAYEE_DETAILS,
                payeeDetails())
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM,
                InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            // Repeats the stored mobile number at the envelope's top level, where it stays for
            // later builders on this instance.
            baseJSON!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Sends the caller's rrn and otp under literal keys, together with the stored mobile number
     * and customer id. Mobile number, entity id and customer id are repeated on the envelope.
     */
    fun otpAuthentication(rrn: String, otp: String): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put("rrn", rrn)
            innerObject!!.put("otp", otp)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD"))
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Asks for an OTP of the literal type "LAD" for the given amount and account. The account goes
     * under the lower-case literal key "accountno", not KEY_ACCOUNTNO.
     */
    fun otpGenerate(amount: String, acctNum: String): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put("otpType", "LAD")
            innerObject!!.put("amount", amount)
            innerObject!!.put("accountno", acctNum)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Same as otpGenerate except for the OTP type literal, and a beneficiary name in place of the
     * account number.
     */
    fun otpGenerateEfrms(amount: String, benname: String): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID,
                UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put("otpType", "EFRMS")
            innerObject!!.put("amount", amount)
            innerObject!!.put("beneficiaryName", benname)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Sends the same fields as deleteNotification, so only the constructor's action pair separates
     * reading from deleting.
     */
    fun readNotification(notificationId: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_REQUEST_TYPE, "notification")
            innerObject!!.put(VolleyRequestTag.KEY_NOTIFICATION_ID, notificationId)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM,
                InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Nests the complaint under "registerComplaint". Arguments land under keys that differ from
     * their names: txnAmount becomes Description, txnDate becomes ServReason, selectDomain goes
     * under KEY_PARTTYPE and txnRefID under KEY_USER_AGENT_ID. XchangeId is a fixed literal.
     */
    fun registerComplaintForAgent(txnAmount: String?, txnReferenceID: String?,
                                  txnDate: String?, selectComplaintType: String?,
                                  selectDomain: String?, txnRefID: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            complaintObject = JSONObject()
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_SUB_ACTION, "RegisterComplaint")
            complaintObject!!.put("selectComplaintType", selectComplaintType)
            complaintObject!!.put("Description", txnAmount)
            complaintObject!!.put("XchangeId", "501")
            complaintObject!!.put("ServReason", txnDate)
            complaintObject!!.put(VolleyRequestTag.KEY_PARTTYPE, selectDomain)
            complaintObject!!.put(VolleyRequestTag.KEY_USER_AGENT_ID, txnRefID)
            innerObject!!.put("registerComplaint", complaintObject)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Uses the same layout as the agent variant, but txnRefID goes under KEY_BLRID, and the stored
     * mobile number is added inside the complaint under KEY_MOB_NUMBER.
     */
    fun registerComplaintForBiller(txnAmount: String?, txnReferenceID: String?,
                                   txnDate: String?, selectComplaintType: String?,
                                   selectDomain: String?, txnRefID: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            complaintObject = JSONObject()
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_SUB_ACTION, "RegisterComplaint")
            complaintObject!!.put("selectComplaintType", selectComplaintType)
            complaintObject!!.put("Description", txnAmount)
            complaintObject!!.put("XchangeId", "501")
            complaintObject!!.put("ServReason", txnDate)
            complaintObject!!.put(VolleyRequestTag.KEY_MOB_NUMBER,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            complaintObject!!.put(VolleyRequestTag.KEY_BLRID, txnRefID)
            complaintObject!!.put(VolleyRequestTag.KEY_PARTTYPE, selectDomain)
            innerObject!!.put("registerComplaint", complaintObject)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * A smaller complaint: txnAmount goes under Description, txnReferenceID under TxnReferenceId
     * and txnDate under Disposition. No exchange id or domain is sent.
     */
    fun registerComplaintForTransaction(txnAmount: String?, txnReferenceID: String?,
                                        txnDate: String?, selectComplaintType: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            complaintObject = JSONObject()
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,
                UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_SUB_ACTION, "RegisterComplaint")
            complaintObject!!.put("selectComplaintType", selectComplaintType)
            complaintObject!!.put("Description", txnAmount)
            complaintObject!!.put("TxnReferenceId", txnReferenceID)
            complaintObject!!.put("Disposition", txnDate)
            innerObject!!.put("registerComplaint", complaintObject)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    /**
     * Sends the notification id under KEY_ID rather than KEY_NOTIFICATION_ID, which
     * deleteNotification and readNotification use. The mobile number comes from the caller, and no
     * device tag is added.
     */
    fun updateNotificationJson(mobileNo: String?, notificationId: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_REQUEST_TYPE, "notification")
            innerObject!!.put(VolleyRequestTag.KEY_ID, notificationId)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,
                "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
        return baseJSON
    }

    companion object
}
