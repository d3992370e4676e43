/*
 * Builds JSON request bodies for card and account services: the constructor turns a BaseRequest
 * into an envelope object, and each builder method fills a fresh inner object and attaches it to
 * that envelope under KEY_INPUT_PARAM. The inner objects are filled from the method arguments,
 * from values read out of UserInfoData under "THMD" and "FKDC", from session tokens in UserModel's
 * authman and from device data. Pins and other credentials are encrypted before they are put.
 * Every builder mutates and returns the same envelope instance, so a key one call puts on the
 * envelope stays there for later calls on that instance. A JSONException is only logged, and the
 * envelope is returned in whatever state it reached.
 */
package com.sysara.mahaplus.cardservices.services

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.InnerJsonHandler
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.DeviceInfo
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.UserInfoData
import org.json.JSONException
import org.json.JSONObject

/**
 * Both subActionName and actionName must be non-null: the init block applies !! to them, and the
 * resulting NullPointerException escapes its JSONException catch, so construction fails. mContext
 * is used only to read the device id and the device tag.
 */
class CardServicesInnerJson(var mContext: Context, subActionName: BaseRequest.SubAction?,
                            actionName: BaseRequest.Action?) {

    /**
     * Envelope built once in init and shared by every builder call. JSONObject.put replaces a
     * key's existing value, so repeated calls overwrite KEY_INPUT_PARAM. Keys such as
     * KEY_LANGUAGE, KEY_DEVICE or KEY_DEVICE_PARAM that only some builders put stay in place from
     * an earlier call.
     */
    var baseJSON: JSONObject? = null
    /**
     * Replaced with a new empty object at the start of each builder, then linked into baseJSON
     * under KEY_INPUT_PARAM. Until the next builder runs, the returned envelope still refers to
     * this same object.
     */
    var innerObject: JSONObject? = null


    /*

        Debit card apis starts

    */
    // common json object  creation is done by passing the action and sub action
    init {
        // Gson serializes BaseRequest and the text is parsed back into a mutable JSONObject, so
        // BaseRequest's serialized fields become the envelope's top-level keys before any builder
        // adds to it.
        val gson = Gson()
        try {
            val baseRequest = BaseRequest(subActionName!!, actionName!!)
            val jsonInString = gson.toJson(baseRequest)
            baseJSON = JSONObject(jsonInString)
        } catch (e: JSONException) {
            // If parsing fails, baseJSON stays null. Every builder then throws
            // NullPointerException at its first baseJSON!!, and that escapes the builders'
            // JSONException catch.
            Log.d(Constants.LOGKEY, e.toString())
        }

    }

    /**
     * Body for unblocking a card. It sends the card number, the encrypted pin and the three
     * authman tokens, and puts language and device id on the envelope rather than in the inner
     * object.
     */
    fun tempUnBlockDebitCard(cardNum: String?, atmPin: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            // The value stored under "THMD" is the one sent as the customer id here and in most
            // builders below, and the value under "FKDC" is sent as the mobile number.
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            // On Android, JSONObject.put with a null value removes the key, so a null cardNum
            // leaves "cardNum" out of the body instead of sending null.
            innerObject!!.put("cardNum", cardNum)
            // A null atmPin makes !! throw NullPointerException, which the JSONException catch
            // does not handle. The exception reaches the caller with innerObject only partly
            // filled.
            innerObject!!.put("atmPin", EncryptionUtils.encryptPassword(atmPin!!))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_RRN, "")
            // The tokens are read from UserModel when this method runs, so each request carries
            // whatever authman holds at build time.
            innerObject!!.put("idToken", UserModel.getInstance()!!.authman.idToken)
            innerObject!!.put("accessToken", UserModel.getInstance()!!.authman.accessToken)
            innerObject!!.put("sessionKey", UserModel.getInstance()!!.authman.sessionKey)
            // This line and the three after it write onto the shared envelope. KEY_INPUT_PARAM is
            // put last, so it points to the inner object filled above.
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        // The returned reference is baseJSON itself, so the caller and any later builder call on
        // this instance share one object.
        return baseJSON
    }

    /**
     * Same body as tempUnBlockDebitCard, plus the encrypted pin a second time under KEY_CRED_DATA
     * and the literal channel name "MBANKING".
     */
    fun tempBlockDebitCard(cardNum: String?, atmPin: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put("cardNum", cardNum)
            innerObject!!.put("atmPin", EncryptionUtils.encryptPassword(atmPin!!))
            // The !! on the line above smart-casts atmPin to non-null, so this second
            // encryptPassword call needs no assertion.
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(atmPin))
            innerObject!!.put("channelName", "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_RRN, "")
            innerObject!!.put("idToken", UserModel.getInstance()!!.authman.idToken)
            innerObject!!.put("accessToken", UserModel.getInstance()!!.authman.accessToken)
            innerObject!!.put("sessionKey", UserModel.getInstance()!!.authman.sessionKey)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }


    /**
     * Sends the encrypted pin only under KEY_CRED_DATA, puts the language inside the inner object
     * and carries no authman tokens. A null atmPin throws NullPointerException as in
     * tempUnBlockDebitCard.
     */
    fun regeneratePinOfDebitCard(cardNum: String?, atmPin: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_RRN, "")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put("cardNum", cardNum)
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(atmPin!!))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            // The envelope gets only entity id and input param here. Language and device keys
            // appear on it only if an earlier call on the same instance put them.
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }



    /**
     * blockChannel is non-null and goes out as channelName unchanged. The "THMD" value is sent
     * here as "userId" rather than under KEY_CUSTOMER_ID.
     */
    fun callBlockThroughAPI(accountNo: String?, blockChannel: String): JSONObject? {

        innerObject = JSONObject()

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put("channelName", blockChannel)
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNTNO, accountNo)
            innerObject!!.put("userId", UserInfoData.getInstance()!!.getValue("THMD"))
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }

    /**
     * Body for issuing a virtual card. The account number goes under "accountno", dob goes
     * unchanged under KEY_CREAD_DATE, and nameOnCard is passed through as given. Null arguments
     * drop their keys.
     */
    fun VirtualDebitCardIssuance(accountNo: String?, cardNum: String?, accountType: String?, nameOnCard: String?, dob: String?): JSONObject? {

        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put("accountno", accountNo)
            innerObject!!.put(VolleyRequestTag.KEY_ACC_TYPE, accountType)
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put("cardNum", cardNum)
            innerObject!!.put(VolleyRequestTag.KEY_CREAD_DATE, dob)
            innerObject!!.put("nameOnCard", nameOnCard)

            innerObject!!.put("idToken", UserModel.getInstance()!!.authman.idToken)
            innerObject!!.put("accessToken", UserModel.getInstance()!!.authman.accessToken)
            innerObject!!.put("sessionKey", UserModel.getInstance()!!.authman.sessionKey)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }


    /**
     * Like VirtualDebitCardIssuance but with vpan in place of the card number and name on card,
     * and with idToken and accessToken only, no sessionKey.
     */
    fun VirtualToPhysicalCardService(accountNo: String?, vpan: String?, accountType: String?, dob: String?): JSONObject? {

        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,UserInfoData.getInstance()!!.getValue("FKDC"))
                innerObject!!.put("accountno", accountNo)
                innerObject!!.put(VolleyRequestTag.KEY_ACC_TYPE,accountType)
                innerObject!!.put(VolleyRequestTag.KEY_CREAD_DATE, dob)
                innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
                innerObject!!.put("vpan", vpan)
            innerObject!!.put("idToken", UserModel.getInstance()!!.authman.idToken)
            innerObject!!.put("accessToken", UserModel.getInstance()!!.authman.accessToken)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)



        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }

    /**
     * Body for a permanent block. The pin is encrypted twice, under "atmPin" and KEY_CRED_DATA,
     * and the device tag goes on the envelope under KEY_DEVICE_PARAM instead of the device id.
     */
    fun permanentBlockDebitCard(cardNum: String?, atmPin: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put("atmPin" , EncryptionUtils.encryptPassword(atmPin!!))
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(atmPin))
            innerObject!!.put("channelName", "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put("cardNum", cardNum)
            innerObject!!.put("idToken", UserModel.getInstance()!!.authman.idToken)
            innerObject!!.put("accessToken", UserModel.getInstance()!!.authman.accessToken)
            innerObject!!.put("sessionKey", UserModel.getInstance()!!.authman.sessionKey)
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_RRN, "")
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            // The value from InnerJsonHandler.deviceTAG is put on the envelope here, while the
            // builders that use KEY_DEVICE_PARAM further down put it inside the inner object.
            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }

    /**
     * Carries no authman tokens. cardType is sent as "newCardType" and remark as "reason".
     * KEY_TRANSACTION_TYPE gets the same literal as the entity id.
     */
    fun requestForCard(accountNo: String?, reqType: String?, cardNum: String?, cardType: String?, remark: String?): JSONObject? {

        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            // Channel id is the literal "MB" here, as in the account-list, account-number and
            // card-type builders, while the set-pin builders use "10".
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_ID,"MB")
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, accountNo)
            innerObject!!.put(VolleyRequestTag.KEY_REQUEST_TYPE, reqType)
            innerObject!!.put("cardNum", cardNum)
            innerObject!!.put("newCardType", cardType)
            innerObject!!.put("reason", remark)
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME,"MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM,InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM,innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }


    /**
     * amount, beneMobNo, remarks, cashdeliverMode and tpin are non-null String parameters, so
     * Kotlin rejects a null from Kotlin callers before the body runs. accountNo and mode may be
     * null and then drop their keys.
     */
    fun cardlessCashWithdrawal(accountNo: String?, amount: String, beneMobNo: String, remarks: String, mode: String?, cashdeliverMode: String, tpin: String): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put("accessToken", UserModel.getInstance()!!.authman.accessToken)
            innerObject!!.put("accountno",accountNo)
            // An empty beneMobNo falls back to the user's own "FKDC" number. For example, "" sends
            // the same value as KEY_MOBILE_NO. The check is isEmpty, so a string of spaces is not
            // empty and is sent as given.
            innerObject!!.put(VolleyRequestTag.KEY_BEN_MOBILE_NO,if (beneMobNo.isEmpty()) UserInfoData.getInstance()!!.getValue("FKDC") else beneMobNo)
            innerObject!!.put("channelName","MBANKING")
            // tpin is encrypted with encryptPassword and sent under KEY_CRED_DATA, the same key
            // the card builders use for an encrypted pin.
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(tpin))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put("deliveryMode",cashdeliverMode)
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put("idToken", UserModel.getInstance()!!.authman.idToken)
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_REMARKS,remarks)
            innerObject!!.put(VolleyRequestTag.KEY_RRN,"")
            // The amount string is sent as given, with no parsing or formatting, unlike
            // reqTxnSearch, which reformats its amounts.
            innerObject!!.put(VolleyRequestTag.KEY_TXN_AMOUNT,amount)
            innerObject!!.put(VolleyRequestTag.KEY_USAGE_TYPE,mode)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM,innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }

    /**
     * Unlike cardlessCashWithdrawal, the mobile number comes from the caller rather than from
     * "FKDC", mode is sent under KEY_TRN_TYPE, and no credential is included.
     */
    fun cancelTxn(accountNo: String?, txnAmount: String?, mobileno: String?, remark: String?, mode: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put("accountno", accountNo)
            innerObject!!.put(VolleyRequestTag.KEY_TXN_AMOUNT, txnAmount)
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileno)
            innerObject!!.put(VolleyRequestTag.KEY_REMARKS, remark)
            innerObject!!.put(VolleyRequestTag.KEY_TRN_TYPE, mode)
            innerObject!!.put("idToken", UserModel.getInstance()!!.authman.idToken)
            innerObject!!.put("accessToken", UserModel.getInstance()!!.authman.accessToken)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }


    /**
     * The inner object holds only the customer id. Entity id and device id go on the envelope.
     */
    fun valvaRioView(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }

    /**
     * The card number is sent as "cardNumber", while most builders above use "cardNum". A server
     * expecting one key will not read the other.
     */
    fun debitCardDetails(accountNo: String?, cardNum: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put("accountno", accountNo)
            innerObject!!.put("cardNumber", cardNum)
            innerObject!!.put("idToken", UserModel.getInstance()!!.authman.idToken)
            innerObject!!.put("accessToken", UserModel.getInstance()!!.authman.accessToken)
            innerObject!!.put("sessionKey", UserModel.getInstance()!!.authman.sessionKey)

            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }

    /**
     * The pin and card number are each RSA-encrypted under the certificate from
     * Constants.publicCertificate, not with encryptPassword. PKCS#1 v1.5 padding is
     * randomized, so the same pin gives different ciphertext on every call. Each plaintext can be
     * at most the key size in bytes minus 11, for example 245 bytes for a 2048-bit key.
     */
    fun DebitCardSetPin(cardNumber: String, atmPin: String): JSONObject? {

        // Every secret field here goes through the certificate encryption described above, while
        // the tokens, ids and mobile number are sent in plain form.
        innerObject = JSONObject()

        try {
            innerObject!!.put("accessToken", UserModel.getInstance()!!.authman.accessToken)
            // "acquirerId" and "institutionId" are both the literal "1".
            // DebitCardSetPinOTPValidate uses the same literals, while
            // DebitCardSetPinCardValidationService uses a different institution id and channel id.
            innerObject!!.put("acquirerId","1")
            innerObject!!.put("atmPin", EncryptionUtils.getEncryptedValueFromCert("RSA/ECB/PKCS1Padding", "X.509", Constants.publicCertificate, atmPin))
            innerObject!!.put("cardNumber", EncryptionUtils.getEncryptedValueFromCert("RSA/ECB/PKCS1Padding", "X.509", Constants.publicCertificate, cardNumber))
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_ID,"10")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID,UserInfoData.getInstance()!!.getValue("THMD"))
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put("idToken", UserModel.getInstance()!!.authman.idToken)
            innerObject!!.put("institutionId","1")
            // The mobile number is sent with the literal "91" prefixed by string concatenation.
            // For a stored value n, the text sent is "91" followed by n. The other builders send n
            // alone.
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,"91"+UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put("sessionKey", UserModel.getInstance()!!.authman.sessionKey)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            // Entity id is put both before and after the input param. put replaces the earlier
            // value, so the envelope ends up with a single "BOM" entry.
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")



        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }

   /**
    * Card number, expiry date and cvv are each encrypted with the same RSA/ECB/PKCS1Padding
    * transformation and certificate as DebitCardSetPin. No customer id or mobile number is sent.
    * The parameters are non-null Strings, so no !! is needed.
    */
   fun DebitCardSetPinCardValidationService(cardNumber : String, expiryDate : String, cvv: String) : JSONObject? {
        innerObject = JSONObject()

        try {

            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")

            // The institution id literal and the "MB" channel id differ from the "1" and "10" that
            // DebitCardSetPin and DebitCardSetPinOTPValidate send.
            innerObject!!.put("institutionId","421337")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_ID,"MB")
            innerObject!!.put("sessionKey", UserModel.getInstance()!!.authman.sessionKey)
            innerObject!!.put("accessToken", UserModel.getInstance()!!.authman.accessToken)
            innerObject!!.put("idToken", UserModel.getInstance()!!.authman.idToken)
            innerObject!!.put("cardNumber", EncryptionUtils.getEncryptedValueFromCert("RSA/ECB/PKCS1Padding", "X.509", Constants.publicCertificate, cardNumber))
            // Every "/" is stripped before encryption, so an expiry typed as "ab/cd" is encrypted
            // as "abcd". A value without a slash is encrypted unchanged.
            innerObject!!.put("expiryDate",EncryptionUtils.getEncryptedValueFromCert("RSA/ECB/PKCS1Padding","X.509", Constants.publicCertificate,expiryDate.replace("/","")))
            innerObject!!.put("cvv", EncryptionUtils.getEncryptedValueFromCert("RSA/ECB/PKCS1Padding", "X.509", Constants.publicCertificate, cvv))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }

    /**
     * Uses the same institution id, channel id and "91"-prefixed mobile number as DebitCardSetPin.
     * The card number and OTP are each certificate-encrypted before they are put.
     */
    fun DebitCardSetPinOTPValidate(cardNumber : String, otp : String):JSONObject?{
        innerObject = JSONObject()

        try {

            innerObject!!.put("sessionKey", UserModel.getInstance()!!.authman.sessionKey)
            innerObject!!.put("accessToken", UserModel.getInstance()!!.authman.accessToken)
            innerObject!!.put("idToken", UserModel.getInstance()!!.authman.idToken)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put("institutionId","1")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_ID,"10")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,"91"+UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put("cardNumber", EncryptionUtils.getEncryptedValueFromCert("RSA/ECB/PKCS1Padding", "X.509", Constants.publicCertificate, cardNumber))
            innerObject!!.put(VolleyRequestTag.KEY_OTP, EncryptionUtils.getEncryptedValueFromCert("RSA/ECB/PKCS1Padding", "X.509", Constants.publicCertificate, otp))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }


    /*
     * Get Credit Card Details Json Request
     */
    fun getCreditCardServiceURL(): JSONObject? {

        // The same key name, KEY_DEVICE, is used at two levels: inside the inner object it holds
        // the InnerJsonHandler.deviceTAG value, and on the envelope it holds
        // DeviceInfo.getDeviceId.
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE,InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }


    /**
     * Same shape as getCreditCardServiceURL, plus the three authman tokens in the inner object.
     */
    fun getGetListOfDebitCards(): JSONObject? {

        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")

            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE,InnerJsonHandler.deviceTAG(mContext))
            innerObject!!.put("idToken", UserModel.getInstance()!!.authman.idToken)
            innerObject!!.put("accessToken", UserModel.getInstance()!!.authman.accessToken)
            innerObject!!.put("sessionKey", UserModel.getInstance()!!.authman.sessionKey)
            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }


    /*
     * Get Customer Account List Json Request
     *
     *
     * This method creates Json to get customer account list
     */
    fun getCustomerAccountList(): JSONObject? {

        // Builds the same inner object as requestForCard without the account, card, request type
        // and reason fields. No authman tokens are sent.
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_ID,"MB")
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME,"MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM,InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM,innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }

    /**
     * The cardNumber argument is sent under KEY_ACCOUNT_NUMBER, the key getCardTypesService uses
     * for its account number, so the two bodies have the same shape and differ only in the value
     * passed.
     */
    fun getAccountNumber(cardNumber: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_ID,"MB")
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, cardNumber)
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME,"MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM,InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM,innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }

    /*
     * This method creates Json to get Card Types for passed account number
     */
    fun getCardTypesService(accountNumber: String?): JSONObject? {

        // The inner object matches getAccountNumber key for key; the request is told apart only by
        // the action and sub action given to the constructor.
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_ID,"MB")
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, accountNumber)
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME,"MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM,InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM,innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }

    /**
     * No customer id and no authman tokens are sent. The card is identified by "cardNum" plus the
     * mobile number.
     */
    fun fetchDebitCardLimit(cardNum: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put("cardNum", cardNum)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }

    /**
     * Takes only the card number. The new limit values are sent by updateCardLimit instead. The
     * fixed "userId" literal here is the same one hotListDebitCard sends.
     */
    fun updateDebitCardLimit(cardNum : String?): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")

            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put("cardNum",cardNum)
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put("channelName","MBANKING")
            innerObject!!.put("userId","LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM,InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM,innerObject)

        } catch (e : JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }



    /**
     * Passes eight limit strings and eight matching per-channel strings through unchanged, with no
     * range or format check. A null argument drops its key, so a null intlEcomLimit sends no
     * "intlEcomLimit" at all. cred_data must be non-null or !! throws outside the JSONException
     * catch.
     */
    fun updateCardLimit(accountNo: String?,cardNumber: String?, domAtmLimit : String?, domPosLimit:String?,domEcomLimit : String?,domConlessLimit : String?,intlAtmLimit:String?,
                        intlPosLimit:String?,intlEcomLimit:String?, intlConlessLimit : String?, domAtm:String?,domPos:String?,domEcom:String?,domConless:String?,
                        intlAtm:String?,intlPos:String?,intlEcom:String?, intlConless:String?,cred_data: String?): JSONObject? {

        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put("accountno", accountNo)
            innerObject!!.put("cardNumber", cardNumber)
            innerObject!!.put("idToken", UserModel.getInstance()!!.authman.idToken)
            innerObject!!.put("accessToken", UserModel.getInstance()!!.authman.accessToken)
            innerObject!!.put("sessionKey", UserModel.getInstance()!!.authman.sessionKey)
            innerObject!!.put("domAtmLimit", domAtmLimit)
            innerObject!!.put("domPosLimit", domPosLimit)
            innerObject!!.put("domEcomLimit", domEcomLimit)
            innerObject!!.put("domConlessLimit", domConlessLimit)
            innerObject!!.put("intlAtmLimit", intlAtmLimit)
            innerObject!!.put("intlPosLimit", intlPosLimit)
            innerObject!!.put("intlEcomLimit", intlEcomLimit)
            innerObject!!.put("intlConlessLimit", intlConlessLimit)
            innerObject!!.put("domAtm", domAtm)
            innerObject!!.put("domPos", domPos)
            innerObject!!.put("domEcom", domEcom)
            innerObject!!.put("domConless", domConless)
            innerObject!!.put("intlAtm", intlAtm)
            innerObject!!.put("intlPos", intlPos)
            innerObject!!.put("intlEcom", intlEcom)
            innerObject!!.put("intlConless", intlConless)
            // cred_data is the only encrypted field; the limits themselves are sent as plain text.
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(cred_data!!))
            innerObject!!.put("channelName", "MBANKING")
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }


    /**
     * Same body as updateCardLimit without the eight limit keys. tpin is a non-null String, so it
     * is encrypted without a !! check.
     */
    fun updateChannelAccess(accountNo: String?,cardNumber: String?, domAtm:String?,domPos:String?,domEcom:String?,domConless:String?,
                        intlAtm:String?,intlPos:String?,intlEcom:String?, intlConless:String?,tpin: String): JSONObject? {

        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put("accountno", accountNo)
            innerObject!!.put("cardNumber", cardNumber)
            innerObject!!.put("idToken", UserModel.getInstance()!!.authman.idToken)
            innerObject!!.put("accessToken", UserModel.getInstance()!!.authman.accessToken)
            innerObject!!.put("sessionKey", UserModel.getInstance()!!.authman.sessionKey)
            innerObject!!.put("domAtm", domAtm)
            innerObject!!.put("domPos", domPos)
            innerObject!!.put("domEcom", domEcom)
            innerObject!!.put("domConless", domConless)
            innerObject!!.put("intlAtm", intlAtm)
            innerObject!!.put("intlPos", intlPos)
            innerObject!!.put("intlEcom", intlEcom)
            innerObject!!.put("intlConless", intlConless)
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(tpin))
            innerObject!!.put("channelName", "MBANKING")
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }

    /**
     * Unlike the other pin builders, a null oldPin or newPin does not throw. ?.let yields null,
     * and put with null leaves KEY_OLD_CRED_DATA or KEY_CRED_DATA out of the body.
     */
    fun debitCardPinChange(cardNumber: String?,oldPin:String?,newPin: String?): JSONObject? {

        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")

            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO,UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put("cardNum",cardNumber)
            innerObject!!.put(VolleyRequestTag.KEY_OLD_CRED_DATA,oldPin?.let { EncryptionUtils.encryptPassword(it) })
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA,newPin?.let { EncryptionUtils.encryptPassword(it) })
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE,InnerJsonHandler.deviceTAG(mContext))
            // Device tag inside and device id on the envelope, both under KEY_DEVICE, as in
            // getCreditCardServiceURL.
            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM,innerObject)
        } catch (e : JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }

    /**
     * Looks up card data by account number alone, carrying the usual user values and the three
     * authman tokens.
     */
    fun fetchCardNumber(accountNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put("accountno", accountNo)
            innerObject!!.put("idToken", UserModel.getInstance()!!.authman.idToken)
            innerObject!!.put("accessToken", UserModel.getInstance()!!.authman.accessToken)
            innerObject!!.put("sessionKey", UserModel.getInstance()!!.authman.sessionKey)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }

    /**
     * Builds exactly the same inner object as fetchCardNumber. Any difference between the two
     * requests comes from the constructor's action and sub action, or from envelope keys left by
     * earlier calls.
     */
    fun fetchCardNumberFIS(accountNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put("accountno", accountNo)
            innerObject!!.put("idToken", UserModel.getInstance()!!.authman.idToken)
            innerObject!!.put("accessToken", UserModel.getInstance()!!.authman.accessToken)
            innerObject!!.put("sessionKey", UserModel.getInstance()!!.authman.sessionKey)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }

    /**
     * action is sent as "flag" and the card as "debitCardNo". The language goes on the envelope,
     * while hotListDebitCard puts it in the inner object.
     */
    fun blockUnblockDebitCard(cardNumber: String?, reason : String?, action : String?): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put("debitCardNo",cardNumber)
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put("reason",reason)
            innerObject!!.put("flag",action)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)

        }catch (e: JSONException){
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }

    /**
     * Same fields as blockUnblockDebitCard, plus the fixed "userId" literal, with the language
     * moved into the inner object.
     */
    fun hotListDebitCard(cardNumber: String?, reason : String?, action : String?): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put("debitCardNo",cardNumber)
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put("reason",reason)
            innerObject!!.put("flag",action)
            innerObject!!.put("userId","LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)

        }catch (e: JSONException){
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }

    /**
     * Sends only entity id, language and mobile number, with no customer id and no authman tokens.
     */
    fun callAuthman(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE,"en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        }catch (e: JSONException){
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }

    /**
     * fromAmt, toAmt and seq are non-null. The amounts are parsed before the try block, so a
     * non-numeric amount such as "" or "abc" throws NumberFormatException straight to the caller.
     */
    fun reqTxnSearch(accountNo: String?, fromDate: String?, toDate: String?, fromAmt: String, toAmt: String, seq: String): JSONObject? {
        // an amount of "00.00" means no amount filter
        var toAmount: Double? = null
        // Only the exact text "00.00" counts as no filter. Ignoring case has no effect on digits.
        // "0.00" or "0" is parsed to 0.0 and later sent as "0.00".
        val fromAmount: Double? = if (!fromAmt.equals("00.00", true)) fromAmt.toDouble() else null
        if (!toAmt.equals("00.00", true)) {
            toAmount = toAmt.toDouble()
        }
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, accountNo)
            innerObject!!.put(VolleyRequestTag.KEY_FROMDATE, fromDate)
            innerObject!!.put("toDate", toDate)
            // String.format with "%.2f" rounds to two places, so 1500.5 becomes "1500.50". A null
            // bound is formatted as the text "null" rather than being omitted. The decimal
            // separator follows the device's default locale.
            innerObject!!.put("fromAmount", String.format("%.2f", fromAmount))
            innerObject!!.put("toAmount", String.format("%.2f", toAmount))
            // seq is passed through unchanged as "sequenceNumber". No paging state is kept on this
            // class.
            innerObject!!.put("sequenceNumber", seq)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }

    /**
     * Cancels the cardless cash request made at requestTrnDateTime; like valvaRioView it sends the
     * customer id, plus the request's time.
     */
    fun cancelCashWithdrawal(requestTrnDateTime: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            // requestTrnDateTime is sent exactly as given, with no parsing. A null value leaves
            // the key out of the body.
            innerObject!!.put("requestTrnDateTime", requestTrnDateTime)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID,"BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, e.toString())
        }

        return baseJSON
    }

    companion object

}
