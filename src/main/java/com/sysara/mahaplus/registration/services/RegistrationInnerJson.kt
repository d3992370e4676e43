/*
 * Builds the JSON request envelopes for the registration, login, OTP, KYC and PIN calls, using
 * org.json objects. The constructor serialises a BaseRequest built from the action and sub-action
 * with Gson and keeps the result in baseJSON. Each builder method then creates a fresh innerObject
 * and fills it from three sources: its arguments, values read by key from the UserInfoData or
 * UserModel singletons, and, in many builders, the device block from InnerJsonHandler.deviceTAG.
 * It stores that payload under the input-param key of baseJSON and returns that same baseJSON.
 * Because the envelope is shared across calls, top-level keys that one builder writes are still
 * present when another builder runs on the same instance. A JSONException is logged and the partly
 * filled envelope is still returned. NullPointerException from the !! operators and other runtime
 * exceptions reach the caller.
 */
package com.sysara.mahaplus.registration.services

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.InnerJsonHandler
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.DeviceInfo
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds one request envelope per instance; every builder mutates and returns the same baseJSON, so
 * the envelope can carry top-level keys from earlier builder calls, such as entity id, language,
 * mbAction or mbSubAction.
 */
class RegistrationInnerJson
/**
 * Registration service
 *
 * @param action action
 * @param subAction sub action
 */
(var mContext: Context, subAction: BaseRequest.SubAction?, action: BaseRequest.Action?) {
    // Envelope that every builder returns. It is null only if the JSON round-trip in init threw
    // JSONException; after that, baseJSON!! in any builder throws NullPointerException.
    public var baseJSON: JSONObject? = null
    // Payload of the latest builder call. Each builder assigns a new object here, and that same
    // object is nested into baseJSON, so editing it after the call also changes the returned
    // request.
    public var innerObject: JSONObject? = null
    var deviceJSON: JSONObject? = null
    var channelDetailsObject: JSONObject? = null


    // Gson turns the BaseRequest into a JSON string, and JSONObject parses it back into a mutable
    // tree that the builders can add keys to.
    init {
        val gson = Gson()
        try {
            // A null action or sub-action makes !! throw NullPointerException; that is not a
            // JSONException, so it escapes the constructor instead of leaving baseJSON null.
            val mRequest = BaseRequest(subAction!!, action!!)
            baseJSON = JSONObject(gson.toJson(mRequest))
        } catch (e: JSONException) {
            // Only a JSONException from parsing reaches this handler, and baseJSON then stays
            // null.
            Utilities.showStackTrace(e)
        }

    }

    /**
     * Verify mobile
     *
     * @param verificationCode Verification code
     * @param isRegdUpi Is Regd UPI Yes OR NO
     * @param isRegdMbanking Is Regd Mbanking Yes OR NO
     * @param customerId Customer Id
     */
    fun verifyMobile(verificationCode: String?, isRegdUpi: String?, isRegdMbanking: String?,
                     customerId: String?, vmn: String): JSONObject? {
        try {
            // Android's JSONObject.put with a null value removes the key instead of storing null.
            // A null verificationCode, customerId or flag argument therefore leaves that field out
            // of the payload, while vmn is a non-null String and is always sent.
            innerObject = JSONObject()
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put("verificationCode", verificationCode)
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, customerId)
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_IS_REGDUPI, isRegdUpi)
            innerObject!!.put("vmn", vmn)
            innerObject!!.put(VolleyRequestTag.KEY_IS_REGDMBANKING, isRegdMbanking)
            // This builder puts the device block under KEY_DEVICE_PARAM, whereas userRegistration
            // and validateUsingOldMPIN use KEY_DEVICE; keep the key that belongs to each request
            // when copying lines between builders.
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            // The entity id is written both inside the payload and at the top level of the
            // envelope.
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

        // Returned even when a JSONException stopped filling part way, so the caller can receive a
        // partial payload.
        return baseJSON
    }

    /** The name callers use for getKYCDetailsParams. */
    val kycDetailsParams: JSONObject?
        get() = getKYCDetailsParams()

    /**
     * User registration
     *
     * @param mpin MPIN
     * @param isRegdMbanking Is Regd Mbanking Yes OR NO
     * @param isRegdUpi Is Regd UPI Yes OR NO
     * @param registeredChannel Registered channel
     */
    fun userRegistration(mpin: String?, isRegdMbanking: String?, isRegdUpi: String?,
                         registeredChannel: String?): JSONObject? {
        try {
            innerObject = JSONObject()
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put("registeredChannel", registeredChannel)
            // Profile fields are read from the UserInfoData singleton by key. getInstance()!!
            // throws if no instance exists, and a key whose value is null is dropped by put.
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            // Joins two stored values with a space using string concatenation, which writes a null
            // part as the text "null"; for example, UFN "A" with no ULN gives "A null".
            innerObject!!.put("customerName", UserInfoData.getInstance()!!.getValue("UFN") + " " + UserInfoData.getInstance()!!.getValue("ULN"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_FIRST_NAME, UserInfoData.getInstance()!!.getValue("UFN"))
            innerObject!!.put(VolleyRequestTag.KEY_LAST_NAME, UserInfoData.getInstance()!!.getValue("ULN"))
            innerObject!!.put(VolleyRequestTag.KEY_EMAILID, UserInfoData.getInstance()!!.getValue("UEI"))
            // The PIN is sent in two forms. cbsmpin comes from EncryptionUtils.encrypt, keyed with
            // the first 16 characters of the string Utilities.getCertificateInfo returns for
            // "SHA256". mpin on the next line comes from encryptPassword. A null mpin throws
            // NullPointerException here, and a certificate string shorter than 16 characters
            // throws StringIndexOutOfBoundsException; the JSONException handler catches neither.
            innerObject!!.put("cbsmpin", EncryptionUtils.encrypt(mpin!!, Utilities.getCertificateInfo(BOMApplication.context, "SHA256").substring(0, 16)))
            innerObject!!.put("mpin", EncryptionUtils.encryptPassword(mpin))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            // This is a fixed string, whereas getAccounts reads the version from the package.
            innerObject!!.put("appVersion", "1.0.40")
            // The biometric flag, registered mode and language are constants here and do not
            // depend on any argument.
            innerObject!!.put(VolleyRequestTag.KEY_BIOMETRIC, "Y")
            innerObject!!.put(VolleyRequestTag.KEY_REGISTERED_MODE, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_IS_REGDUPI, isRegdUpi)
            innerObject!!.put(VolleyRequestTag.KEY_IS_REGDMBANKING, isRegdMbanking)
            // Authentication number comes from the store and not from a parameter, unlike
            // customerLogin, which takes it as an argument.
            innerObject!!.put(VolleyRequestTag.KEY_AUTHENTICATION_NO, UserInfoData.getInstance()!!.getValue("authenticationNo"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

        return baseJSON
    }

    /**
     * Get vmn
     */
    fun getVMN(): JSONObject? {
        try {

            // Unlike the other builders, this one uses literal key names and writes no top-level
            // entity id.
            innerObject = JSONObject()
            innerObject!!.put("entityId", "BOM")
            innerObject!!.put("deviceId", DeviceInfo.getDeviceId(mContext))
            innerObject!!.put("country", "India")
            baseJSON!!.put("inputParam", innerObject)

        } catch (exception: Exception) {
            // Catches every Exception, including failures from DeviceInfo.getDeviceId. The
            // envelope is then returned with inputParam absent or left as an earlier call set it.
            Utilities.showStackTrace(exception)
        }

        return baseJSON
    }


    /**
     * Validate using old MPIN
     *
     * @param oldMpin Old MPIN
     */
    fun validateUsingOldMPIN(oldMpin: String?): JSONObject? {
        try {
            // Builds the same profile payload as userRegistration, but with registeredChannel
            // fixed to "ROM", a channel name of "MBANKING", and both registration flags set to
            // "Y".
            innerObject = JSONObject()
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put("registeredChannel", "ROM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put("customerName", UserInfoData.getInstance()!!.getValue("UFN") + " " + UserInfoData.getInstance()!!.getValue("ULN"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_FIRST_NAME, UserInfoData.getInstance()!!.getValue("UFN"))
            innerObject!!.put(VolleyRequestTag.KEY_LAST_NAME, UserInfoData.getInstance()!!.getValue("ULN"))
            innerObject!!.put(VolleyRequestTag.KEY_EMAILID, UserInfoData.getInstance()!!.getValue("UEI"))
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            // Here cbsmpin is RSA-encrypted with PKCS#1 padding against the X.509 certificate in
            // Constants.publicCertificate, instead of the certificate-keyed encrypt call used by
            // userRegistration.
            innerObject!!.put("cbsmpin", EncryptionUtils.getEncryptedValueFromCert("RSA/ECB/PKCS1Padding",
                    "X.509", Constants.publicCertificate, oldMpin))
            // let keeps a null oldMpin from throwing at this step: the result is null and put then
            // drops the mpin key. getEncryptedValueFromCert above still receives the null.
            innerObject!!.put("mpin", oldMpin?.let { EncryptionUtils.encryptPassword(it) })
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put("appVersion", "1.0.40")
            innerObject!!.put(VolleyRequestTag.KEY_BIOMETRIC, "Y")
            innerObject!!.put(VolleyRequestTag.KEY_REGISTERED_MODE, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_IS_REGDUPI, "Y")
            innerObject!!.put(VolleyRequestTag.KEY_IS_REGDMBANKING, "Y")
            innerObject!!.put(VolleyRequestTag.KEY_AUTHENTICATION_NO, UserInfoData.getInstance()!!.getValue("authenticationNo"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

        return baseJSON
    }


    /**
     * Customer login
     *
     * @param mobileNo Mobile no.
     * @param customerName Customer Name
     * @param mPin MPIN
     * @param sessionToken Session token
     * @param email Email
     * @param authenticationNo Authentication no.
     * @param bioEnable Biometric
     */
    fun customerLogin(mobileNo: String?, customerName: String?, mPin: String?, sessionToken: String?,
                      email: String?, authenticationNo: String?, bioEnable: String?): JSONObject? {
        try {
            innerObject = JSONObject()
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put("customerName", customerName)
            // First gets a key name from UserInfoData.getTokenFCM(), then reads the value stored
            // under that key; a null value drops the token field.
            innerObject!!.put(VolleyRequestTag.TOKEN, UserInfoData.getInstance()!!.getValue(UserInfoData.getTokenFCM()))
            // The customer id is sent as an empty string when THMD is null or empty, or when it
            // equals the text "null" in any case (for example "NULL"); otherwise the stored value
            // is sent as is. Unlike null, an empty string keeps the key present.
            if (UserInfoData.getInstance()!!.getValue("THMD").isNullOrEmpty()) {
                innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, "")
            } else if (UserInfoData.getInstance()!!.getValue("THMD").equals("null", ignoreCase = true)) {
                innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, "")
            } else {
                innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            }
            // When bioEnable equals "Y" in any case (for example "y"), mpin is sent as an empty
            // string and mPin is ignored. Any other value, null included, needs a non-null mPin,
            // or !! throws NullPointerException.
            innerObject!!.put("mpin", if ("Y".equals(bioEnable, ignoreCase = true)) "" else EncryptionUtils.encryptPassword(mPin!!))
            innerObject!!.put("sessionToken", sessionToken)
            innerObject!!.put("eMail", email)
            innerObject!!.put(VolleyRequestTag.KEY_AUTHENTICATION_NO, authenticationNo)
            // The biometric flag is forwarded exactly as passed; a null bioEnable drops the key.
            innerObject!!.put(VolleyRequestTag.KEY_BIOMETRIC, bioEnable)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

        return baseJSON
    }

    /**
     * Registration via debit card
     *
     * @param debitCardNo Debit card no.
     * @param atmPin Debit card PIN
     * @param expiryDate Expiry date of the card
     * @return JSON Object
     */
    fun registerViaDebitCard(debitCardNo: String?, atmPin: String?, expiryDate: String?): JSONObject? {
        // innerObject is created before the try. The payload carries no entity id or device block;
        // the entity id goes only on the envelope.
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put("debitCardNo", debitCardNo)
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            // Card number, PIN and expiry are placed as received, so any encoding has to happen
            // before this call.
            innerObject!!.put("atmPin", atmPin)
            innerObject!!.put("expiryDate", expiryDate)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

        return baseJSON
    }

    /**
     * Registration via card number and ATM PIN
     *
     * @param cardNum Card num
     * @param atmPin Debit card PIN
     * @return JSON Object
     */
    fun registerViaDebitCard(cardNum: String?, atmPin: String?): JSONObject? {
        // This two-argument overload is chosen by arity. It identifies the customer by the stored
        // THMD and by session tokens instead of an expiry date.
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            // The entity id was already put on the envelope above, before the payload fields, so a
            // JSONException after that point still leaves it set.
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put("cardNum", cardNum)
            innerObject!!.put("atmPin", atmPin)
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            // Tokens and the session key come from UserModel's authman; UserModel.getInstance()!!
            // throws if no instance is held.
            innerObject!!.put("idToken", UserModel.getInstance()!!.authman.idToken)
            innerObject!!.put("accessToken", UserModel.getInstance()!!.authman.accessToken)
            innerObject!!.put("sessionKey", UserModel.getInstance()!!.authman.sessionKey)
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

        return baseJSON
    }

    /**
     * Generate biometric token
     */
    fun generateBiometricToken(): JSONObject? {
        // Minimal payload: entity id, language and the stored FKDC mobile number.
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

        return baseJSON
    }

    /**
     * Generate Aadhar OTP
     */
    fun adharOTPGenerate(adharNo: String?): JSONObject? {
        // adharNo may be null, in which case put drops the key; the customer id comes from stored
        // THMD.
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ADHAR_NO, adharNo)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

        return baseJSON
    }

    //    VALIDATE AADHAR OTP
    fun adharOTPvalidate(adharNo: String?, txn: String, otp: String): JSONObject? {
        // Repeats the generate payload and adds txn and otp. Those are non-null Kotlin Strings, so
        // both keys are always present.
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ADHAR_NO, adharNo)
            // txn and otp are sent exactly as given; nothing in this builder links them to an
            // earlier response.
            innerObject!!.put("txn", txn)
            innerObject!!.put("otp", otp)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

        return baseJSON
    }

    //    GET KYC DETAILS
    fun getKYCDetailsParams(): JSONObject? {
        // Writes no top-level entity id. The kycDetailsParams property calls this method on every
        // read, so each read rebuilds the payload and mutates baseJSON again.
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            // Logs only the exception text instead of a stack trace; the return behaviour is the
            // same.
            Log.d(Constants.LOGKEY, "" + e)
        }

        return baseJSON
    }


    /**
     * Reset Transaction Pin
     *
     * @param pin New Pin
     * @return JSON Response
     */
    fun resetTransactionPin(pin: String?): JSONObject? {
        // The stored FKDC identifies the user, and the customer id is sent empty further down.
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            // pin!! throws for a null PIN. KEY_CRED_DATA gets the encryptPassword form, and
            // KEY_CBTPIN gets the certificate-keyed encrypt form built from the first 16
            // characters.
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(pin!!))
            innerObject!!.put(VolleyRequestTag.KEY_CBTPIN, EncryptionUtils.encrypt(pin, Utilities.getCertificateInfo(BOMApplication.context, "SHA256").substring(0, 16)))
            // The literal key "customerId" is always given an empty string here, while most
            // builders read THMD under KEY_CUSTOMER_ID.
            innerObject!!.put("customerId", "")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

        return baseJSON
    }

    /**
     * Get banners
     *
     * @param fkdc Fkdc
     * @return JSONObject
     */
    fun getBanners(fkdc: String?): JSONObject? {
        // The mobile number comes from the argument, not from the UserInfoData store; a null
        // argument drops the key.
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, fkdc)
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

        return baseJSON
    }

    // Reads versionName for the package "com.sysara.mahaplus" through the passed context.
    // context!! throws for null, and a NameNotFoundException from getPackageInfo is raised before
    // the try, so it propagates. The device block still uses mContext, not this argument.
    fun getAccounts(context: Context?): JSONObject? {
        val pInfo = context!!.packageManager.getPackageInfo("com.sysara.mahaplus", 0)
        val version = pInfo.versionName

        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put("channelName", "UPI")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put("appVersion", version)
            innerObject!!.put("appName", "com.sysara.mahaplus")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            // Overwrites mbAction and mbSubAction on the shared envelope. Because baseJSON
            // persists, later builders on this instance return these values too.
            baseJSON!!.put("mbAction", "UPIRouteService")
            baseJSON!!.put("mbSubAction", "UPIRouteService")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, "" + e)
        }

        return baseJSON
    }

    /**
     * REGISTATION VIA IB
     *
     * @param mCustomerId    Customer id.
     * @param IBPassword IB password.
     * @return JSON Object
     */
    fun registerViaInternetBanking(mCustomerId: String?, IBPassword: String?): JSONObject? {
        // Customer id comes from the argument, while user id comes from the stored MBUSER value
        // and the mobile-banking-permitted flag from MBP.
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, mCustomerId)
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, UserInfoData.getInstance()!!.getValue("MBUSER"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_PASSWORD, IBPassword)
            // The same IBPassword is put under both KEY_PASSWORD and KEY_IB_PASSWORD, unchanged.
            innerObject!!.put(VolleyRequestTag.KEY_IB_PASSWORD, IBPassword)
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_MB_PERMITTED, UserInfoData.getInstance()!!.getValue("MBP"))
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

        return baseJSON
    }


    /**
     * Resend OTP
     *
     * @return JSONObject
     */
    fun resendOTP(): JSONObject? {
        // Produces the same payload as otpGenerate: stored mobile number plus entity id, with
        // nothing written to the envelope beyond inputParam.
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, "" + e)
        }

        return baseJSON
    }

    //OTP GENERATE
    fun otpGenerate(): JSONObject? {
        // Same payload as resendOTP; the two differ only in the action pair the caller passed to
        // the constructor.
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, "" + e)
        }

        return baseJSON
    }

    //OTP VALIDATION
    fun otpValidate(otp: String): JSONObject? {
        // The OTP payload with the code added; otp is a non-null String, so the key is always
        // present.
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_OTP, otp)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, "" + e)
        }

        return baseJSON
    }


    /**
     * Login via Internet Banking
     *
     * @param mCustomerId customer id
     * @param ibPassWord IB Password
     * @return JSONObject
     */
    fun loginViaInternetBanking(mCustomerId: String?, ibPassWord: String?): JSONObject? {
        innerObject = JSONObject()
        // This local object is separate from the channelDetailsObject field, which stays
        // unchanged. It is nested under KEY_CHANNEL_DETAILS below.
        val channelDetailsObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, mCustomerId)
            // The argument mCustomerId is sent both as customer id and as user id.
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, mCustomerId)
            innerObject!!.put(VolleyRequestTag.KEY_IB_PASSWORD, ibPassWord)
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            // customerName comes from the single stored VFKS value, not from the UFN and ULN pair
            // used by the registration builders.
            innerObject!!.put("customerName", UserInfoData.getInstance()!!.getValue("VFKS"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            channelDetailsObject.put(VolleyRequestTag.KEY_CHANNEL_ID, UserInfoData.getInstance()!!.getValue("KCC"))
            channelDetailsObject.put(VolleyRequestTag.KEY_CHANNEL_SUB_CLASS, UserInfoData.getInstance()!!.getValue("KRCF"))
            // Channel type and branch code are sent as empty strings, so these keys are always
            // present; a null value would have removed them.
            channelDetailsObject.put(VolleyRequestTag.KEY_CHANNEL_TYPE, "")
            channelDetailsObject.put(VolleyRequestTag.KEY_BRANCH_CODE, "")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_DETAILS, channelDetailsObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

        return baseJSON
    }

/********************************** CHANGE PIN SERVICES STARTS *************************/

    /**
     * Change Transaction PIN
     *
     * @param oldPin  Old Pin
     * @param newPin  New Pin
     * @return json object.
     */
    fun changeTransactionPin(oldPin: String?, newPin: String?): JSONObject? {
        // Writes language at the top level of the envelope instead of inside the payload, where it
        // remains for later builders on this instance.
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            // Both PINs must be non-null, or !! throws NullPointerException. Each PIN is sent
            // twice: the encryptPassword form under the cred-data keys, and the certificate-keyed
            // encrypt form as cbsmpinold and cbsmpinnew.
            innerObject!!.put(VolleyRequestTag.KEY_OLD_CRED_DATA, EncryptionUtils.encryptPassword(oldPin!!))
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(newPin!!))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            // oldPin and newPin are smart-cast to non-null after the !! checks above, so they can
            // be passed to encrypt directly.
            innerObject!!.put("cbsmpinold", EncryptionUtils.encrypt(oldPin, Utilities.getCertificateInfo(BOMApplication.context, "SHA256").substring(0, 16)))
            innerObject!!.put("cbsmpinnew", EncryptionUtils.encrypt(newPin, Utilities.getCertificateInfo(BOMApplication.context, "SHA256").substring(0, 16)))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, "" + e)
        }

        return baseJSON
    }



    //GET USER DETAILS
    fun getUserDetails(customerId: String?): JSONObject? {
        // The customer id comes from the argument, and the device block is nested under
        // KEY_DEVICE_PARAM.
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, customerId)
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

        return baseJSON
    }

    //SET TRANSACTION PIN
    fun setTransactionPin(mobileNo: String?, oldPin: String?, newPin: String?): JSONObject? {
        // The mobile number is taken from the argument, unlike most builders, which read the
        // stored FKDC.
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_OLD_CRED_DATA, EncryptionUtils.encryptPassword(oldPin!!))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(newPin!!))
            // newPin in encryptPassword form is placed under both KEY_CRED_DATA and KEY_NEW_MPIN.
            innerObject!!.put(VolleyRequestTag.KEY_NEW_MPIN, EncryptionUtils.encryptPassword(newPin))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

        return baseJSON
    }

    //CHANGE MPIN
    fun changeLoginPin(oldMpin: String?, mpin: String?, newMpin: String?): JSONObject? {
        // Language goes at the top level of the envelope, as in changeTransactionPin.
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            // All three PINs must be non-null, or !! throws NullPointerException.
            innerObject!!.put(VolleyRequestTag.KEY_OLD_MPIN, EncryptionUtils.encryptPassword(oldMpin!!))
            // mpin is sent only in encryptPassword form; old and new PINs also get
            // certificate-keyed copies below.
            innerObject!!.put("mpin", EncryptionUtils.encryptPassword(mpin!!))
            innerObject!!.put(VolleyRequestTag.KEY_NEW_MPIN, EncryptionUtils.encryptPassword(newMpin!!))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            // Uses the same 16-character certificate key derivation as the other builders, so a
            // shorter certificate string throws StringIndexOutOfBoundsException here.
            innerObject!!.put("cbsmpinold", EncryptionUtils.encrypt(oldMpin, Utilities.getCertificateInfo(BOMApplication.context, "SHA256").substring(0, 16)))
            innerObject!!.put("cbsmpinnew", EncryptionUtils.encrypt(newMpin, Utilities.getCertificateInfo(BOMApplication.context, "SHA256").substring(0, 16)))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, "" + e)
        }

        return baseJSON
    }


    //FORGOT LOGIN MPIN
    fun forgetPin(newPin: String?): JSONObject? {
        // Sends only the new PIN, in encryptPassword form under KEY_NEW_MPIN and in
        // certificate-keyed form as cbsmpin, along with stored mobile and customer id.
        innerObject = JSONObject()
        try {
            // Language is written at the top level of the envelope, so it stays there for any
            // later builder on this instance.
            baseJSON!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            // newPin!! throws for null before anything is put into the payload.
            innerObject!!.put(VolleyRequestTag.KEY_NEW_MPIN, EncryptionUtils.encryptPassword(newPin!!))
            innerObject!!.put("cbsmpin", EncryptionUtils.encrypt(newPin, Utilities.getCertificateInfo(BOMApplication.context, "SHA256").substring(0, 16)))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, "" + e)
        }

        return baseJSON
    }

    /** Registration via Branch Token  */
    fun registerViaBranchToken(branchToken: String?): JSONObject? {
        // Payload with entity id, language, stored mobile number and customer id, the branch
        // token, and channel name "MBANKING".
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            // A null branchToken drops the key instead of sending null.
            innerObject!!.put(VolleyRequestTag.KEY_BRANCH_TOKEN, branchToken)
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }

        return baseJSON
    }

}
