/*
 * Builds the JSON request bodies for fund transfers, beneficiaries, IFSC lookups, OTPs, PIN
 * checks, debit cards and standing instructions. The constructor uses Gson to serialise a
 * BaseRequest made from the action and sub-action, and stores the result as baseJSON. Each builder
 * then fills a fresh innerObject with fixed channel values, session values from UserInfoData and
 * its own arguments. It stores that object in baseJSON under KEY_INPUT_PARAM and returns the same
 * baseJSON. baseJSON is never recreated, so a second call replaces the input parameters but keeps
 * any other top-level keys an earlier call added. JSON errors are caught, so a partly filled
 * object can still be returned.
 */
package com.sysara.mahaplus.fundTransfer.services

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.InnerJsonHandler
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.standingInstruction.model.SIIntraDetailsModel
import com.sysara.mahaplus.standingInstruction.model.SIOtherBankDetailsModel
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.DeviceInfo
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

/**
 * mContext supplies device details to the builders. subAction and action are read only by the init
 * block, which turns them into baseJSON. Both must be non-null, or construction throws
 * NullPointerException.
 */
class FundTransferInnerJson(var mContext: Context, subAction: BaseRequest.SubAction?,
                            action: BaseRequest.Action?) {

    /**
     * Input-parameter object of the latest builder call. Every builder except the three-argument
     * getFundTransferLimit replaces it. baseJSON holds a reference to this object, not a copy, so
     * puts made into it after it is attached still appear in the returned request.
     */
    var innerObject: JSONObject? = null
    /**
     * Beneficiary block built by approveBeneficiary and nested under KEY_BEN_DETAILS. The other
     * beneficiary builders use local objects for their blocks instead of this field.
     */
    var innerBeneObject: JSONObject? = null
    /**
     * Channel block rebuilt by several builders. Its channel id and subclass come from
     * UserInfoData, and its channel type and branch code are fixed or empty. AddBeneficiary resets
     * it without attaching it to its request.
     */
    var channelDetailsObject: JSONObject? = null
    /**
     * Outer request, created once in init and then written into and returned by every builder. If
     * init hits a JSONException it stays null, and each builder then throws NullPointerException
     * at its first baseJSON!!.
     */
    var baseJSON: JSONObject? = null

    /**
     * Builds the ATM PIN check with both a card number and an account number. The PIN is encrypted
     * through EncryptionUtils.encryptPassword. A null agentValue therefore throws
     * NullPointerException at the !!, which the JSONException handler does not catch.
     */
    fun validateATMPin(accountNumber: String?, cardNum: String?,
                                agentValue: String?, userId: String?): JSONObject? {
        // Both objects are recreated on each call, so no input keys from an earlier request on
        // this instance carry over. Only baseJSON persists between calls.
        innerObject = JSONObject()
        channelDetailsObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put("cardNum", cardNum)
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, accountNumber)
            // UserInfoData.getInstance() must return an instance, which means the session values
            // are loaded, or the !! throws. The same precondition holds in every builder that
            // reads from it.
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_ATM_CRED_PIN,
            EncryptionUtils.encryptPassword(agentValue!!))
            // The userId argument is sent as serviceId. The user id key itself always carries the
            // fixed value set two lines above.
            innerObject!!.put("serviceId", userId)
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNELID, UserInfoData.getInstance()!!.getValue(
            "KCC"))
            // This overload and the two-argument one send the channel type "MOBILE". The other
            // channel blocks in this class send an empty channel type.
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNELTYPE, "MOBILE")
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNEL_SUBCLASS, UserInfoData.getInstance()!!.getValue(
            "KRCF"))
            channelDetailsObject!!.put(VolleyRequestTag.KEY_BRANCH_CODE, "")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_DETAILS, channelDetailsObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            // Replaces any input parameters left in baseJSON by an earlier call. Top-level keys
            // written by other builders, such as language, stay in place.
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Same request as the four-argument validateATMPin, but the card number is sent as an empty
     * string and there is no account number key. The PIN is encrypted the same way, so agentValue
     * must be non-null.
     */
    fun validateATMPin(agentValue: String?, userId: String?): JSONObject? {
        innerObject = JSONObject()
        channelDetailsObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put("cardNum", "")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_ATM_CRED_PIN,
            EncryptionUtils.encryptPassword(agentValue!!))
            innerObject!!.put("serviceId", userId)
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNELID, UserInfoData.getInstance()!!.getValue(
            "KCC"))
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNELTYPE, "MOBILE")
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNEL_SUBCLASS, UserInfoData.getInstance()!!.getValue(
            "KRCF"))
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
     * Builds the add-beneficiary request. channelName is sent as the transaction type and
     * beneficType as the payment mode. The beneficiary block holds the name, MMID, mobile,
     * account, IFSC, favourite flag and nick name. channelDetailsObject is reset here but never
     * attached to this request.
     */
    fun AddBeneficiary(benficName: String?, accountNo: String?, nickName: String?,
                                favoriteFlag: String?, beneficType: String?,
                                benficIfsc: String?, channelName: String?
                                , mmidNum: String?, benmobilenumber: String?): JSONObject? {
        innerObject = JSONObject()
        channelDetailsObject = JSONObject()
        val innerBeneficaryObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_PAYMENT_MODE, beneficType)
            // Only the exact text "CPI" gives flag "1". Any other mode, for example "NEFT", and
            // also null give "2".
            innerObject!!.put(VolleyRequestTag.KEY_FLAG, if (beneficType == "CPI") "1" else "2")
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, UserInfoData.getInstance()!!.getValue("MBUSER"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE, channelName)
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            // The beneficiary id is fetched from Utilities.getRandomNumber() on every call rather
            // than passed in by the caller.
            innerBeneficaryObject.put(VolleyRequestTag.KEY_BENEFID, Utilities.getRandomNumber())
            innerBeneficaryObject.put(VolleyRequestTag.KEY_BEN_CUSTNAME, benficName)
            innerBeneficaryObject.put(VolleyRequestTag.KEY_MMID, mmidNum)
            innerBeneficaryObject.put("mobileNo", benmobilenumber)
            innerBeneficaryObject.put("beneficiaryAccountNo", accountNo)
            innerBeneficaryObject.put("beneIFSC", benficIfsc)
            innerBeneficaryObject.put(VolleyRequestTag.KEY_IS_FAVOURITE, favoriteFlag)
            innerBeneficaryObject.put(VolleyRequestTag.KEY_NICK_NAME, nickName)
            // Follows the same rule as the flag: "CPI" gives an empty account type, and any other
            // value gives "10".
            innerBeneficaryObject.put(VolleyRequestTag.KEY_ACCOUNT_TYPE,
            if (beneficType == "CPI") "" else "10")
            innerObject!!.put(VolleyRequestTag.KEY_BENEFIC_DETAILS_PARAM, innerBeneficaryObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            // Entity id and language are written both inside the input object and at the top level
            // of baseJSON.
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Builds the edit-beneficiary request. Unlike AddBeneficiary, it attaches a channel block with
     * an empty channel type and carries grpId and payeeId in the beneficiary block. It sends no
     * flag and no transaction type, and beneficType goes only into KEY_PAYMENT_MODE.
     */
    fun EditBeneficiary(benficName: String?, accountNo: String?, nickName: String?,
                                 favoriteFlag: String?, beneficType: String?,
                                 benficIfsc: String?, grpId: String?, payeeId: String?, mmidNum: String?,
                                 benmobilenumber: String?): JSONObject? {
        innerObject = JSONObject()
        channelDetailsObject = JSONObject()
        val innerBeneficaryObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, UserInfoData.getInstance()!!.getValue("MBUSER"))
            innerObject!!.put(VolleyRequestTag.KEY_PAYMENT_MODE, beneficType)
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNELID, UserInfoData.getInstance()!!.getValue(
            "KCC"))
            // An empty channel type, unlike the "MOBILE" sent by validateATMPin.
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNELTYPE, "")
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNEL_SUBCLASS, UserInfoData.getInstance()!!.getValue(
            "KRCF"))
            channelDetailsObject!!.put(VolleyRequestTag.KEY_BRANCH_CODE, "")
            innerBeneficaryObject.put(VolleyRequestTag.KEY_BEN_CUSTNAME, benficName)
            innerBeneficaryObject.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, accountNo)
            innerBeneficaryObject.put(VolleyRequestTag.KEY_IFSC, benficIfsc)
            innerBeneficaryObject.put(VolleyRequestTag.KEY_MMID, mmidNum)
            innerBeneficaryObject.put(VolleyRequestTag.KEY_BEN_MOBILE_NO, benmobilenumber)
            innerBeneficaryObject.put(VolleyRequestTag.KEY_IS_FAVOURITE, favoriteFlag)
            innerBeneficaryObject.put(VolleyRequestTag.KEY_NICK_NAME, nickName)
            innerBeneficaryObject.put(VolleyRequestTag.KEY_GROUP_ID, grpId)
            innerBeneficaryObject.put(VolleyRequestTag.KEY_PAYEE_ID, payeeId)
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_DETAILS, channelDetailsObject)
            innerObject!!.put(VolleyRequestTag.KEY_BENEFIC_DETAILS_PARAM, innerBeneficaryObject)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Sends the IFSC to validate, along with the session mobile number and customer id. The raw
     * device id goes under "deviceId" instead of the deviceTAG block.
     */
    fun IFSCValidation(getsIFSCInput: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_IFSC, getsIFSCInput)
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put("deviceId", DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Builds the reissue request. The password is encrypted, so a null password throws
     * NullPointerException. The device parameter is a small object holding only the device id, not
     * the deviceTAG block.
     */
    fun ReIssueNewDebitCard(mobileNo: String?, accountno: String, accType: String,
                                     password: String?, getcard: String?, reason: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put("reason", reason)
            // Account number and type are joined with a pipe. For example, accountno "1234" and
            // accType "01" give "1234|01".
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, "$accountno|$accType")
            // This request type is the only value that separates this payload from
            // issueNewDebitCard's; both send the same set of keys.
            innerObject!!.put(VolleyRequestTag.KEY_REQUEST_TYPE, "ReIssueDebitCard")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put("debitCardNo", getcard)
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(password!!))
            val deviceParam = JSONObject()
            deviceParam.put("deviceId", DeviceInfo.getDeviceId(mContext))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, deviceParam)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Builds the mark-favourite request. txnType becomes the transaction type and markToFavourite
     * becomes the favourite flag. The nick name, account number and MMID sit in the beneficiary
     * block.
     */
    fun UpdateFavourites(mobileno: String?, nickName: String?, typeOfBene: String?,
                                  txnType: String?, markToFavourite: String?, benficAcNo: String?,
                                  mmid: String?): JSONObject? {
        innerObject = JSONObject()
        val beneficDetailParam = JSONObject()
        try {
            // Writing top-level keys before the input object is attached makes no difference,
            // because put replaces values by key.
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileno)
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE, txnType)
            beneficDetailParam.put(VolleyRequestTag.KEY_IS_FAVOURITE, markToFavourite)
            beneficDetailParam.put(VolleyRequestTag.KEY_NICK_NAME, nickName)
            // A null or empty account number is sent as "", so the key is always present.
            // JSONObject.put with a null value removes the key instead of sending it.
            if (benficAcNo != null && !benficAcNo.equals("", ignoreCase = true)) {
                beneficDetailParam.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, benficAcNo)
            } else {
                beneficDetailParam.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, "")
            }
            // The MMID follows the same rule: null or "" is sent as "", and any other value is
            // sent as is.
            if (mmid != null && !mmid.equals("", ignoreCase = true)) {
                beneficDetailParam.put(VolleyRequestTag.KEY_MMID, mmid)
            } else {
                beneficDetailParam.put(VolleyRequestTag.KEY_MMID, "")
            }
            innerObject!!.put(VolleyRequestTag.KEY_BENEFIC_DETAILS_PARAM, beneficDetailParam)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Builds the beneficiary validation request. It carries the encrypted tPin and the OTP with
     * the beneficiary's name, account, IFSC, favourite flag and nick name. tPin must be non-null.
     * This builder sends no device block.
     */
    fun ValidateBeneficiary(name: String?, phoneNumber: String?, beneficType: String?,
                                     tPin: String?, accNumber: String?, strIFSC: String?,
                                     strIsFavorite: String?, nickName: String?, strOtpToVal: String?): JSONObject? {
        innerObject = JSONObject()
        val innerBeneficaryObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, phoneNumber)
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE, beneficType)
            // beneficType is sent only as the transaction type, and the PIN travels encrypted
            // under KEY_CRED_DATA.
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(tPin!!))
            innerObject!!.put(VolleyRequestTag.KEY_OTP, strOtpToVal)
            innerBeneficaryObject.put(VolleyRequestTag.KEY_BEN_CUSTNAME, name)
            innerBeneficaryObject.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, accNumber)
            innerBeneficaryObject.put(VolleyRequestTag.KEY_IFSC, strIFSC)
            innerBeneficaryObject.put(VolleyRequestTag.KEY_IS_FAVOURITE, strIsFavorite)
            innerBeneficaryObject.put(VolleyRequestTag.KEY_NICK_NAME, nickName)
            innerObject!!.put(VolleyRequestTag.KEY_BENEFIC_DETAILS_PARAM, innerBeneficaryObject)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
        }
        return baseJSON
    }

    /**
     * Builds the approval request. The beneficiary block is kept in the innerBeneObject field. The
     * deviceTAG block goes under KEY_DEVICE instead of KEY_DEVICE_PARAM. strTPin is encrypted and
     * must be non-null.
     */
    fun approveBeneficiary(beneficiaryCuName: String?, beneficiaryType: String?,
                                    strTPin: String?, genNickName: String?): JSONObject? {
        innerObject = JSONObject()
        innerBeneObject = JSONObject()
        try {
            innerBeneObject!!.put(VolleyRequestTag.KEY_NICK_NAME, genNickName)
            innerBeneObject!!.put(VolleyRequestTag.KEY_BENE_TYPE, beneficiaryType)
            innerBeneObject!!.put(VolleyRequestTag.KEY_BEN_CUSTNAME, beneficiaryCuName)
            innerObject!!.put(VolleyRequestTag.KEY_BEN_DETAILS, innerBeneObject)
            // The channel name is written under a literal key here.
            innerObject!!.put("channelName", "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(strTPin!!))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Takes no arguments. The session key comes from Constants.sessionID, and the mobile number
     * and customer id come from UserInfoData, so both must be set up before this call.
     */
    fun callBillDesk(): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put("sessionKey", Constants.sessionID.toString())
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD").toString())
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
        }
        return baseJSON
    }

    /**
     * Builds the create request for a within-bank standing instruction. Amount and dates pass
     * through as the caller's strings without checks. The credential is encrypted and must be
     * non-null.
     */
    fun createIntraSI(mobileNo: String?, accNo: String?, amount: String?,
                               siStartDate: String?, siEndDate: String?, benAcctNo: String?,
                               frequency: String?, remarks: String?, credentials: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put("accountno", accNo)
            innerObject!!.put("amount", amount)
            innerObject!!.put("siStartDate", siStartDate)
            innerObject!!.put("siEndDate", siEndDate)
            innerObject!!.put("beneficiaryAccountNo", benAcctNo)
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            // Matching is exact and case-sensitive: "Monthly" gives "M", "End of the Month" gives
            // "E" and "Daily" gives "D". Any other text, or null, leaves out the frequency key.
            if (frequency.equals("Monthly")) {
                innerObject!!.put("frequency", "M")
            } else if (frequency.equals("End of the Month")) {
                innerObject!!.put("frequency", "E")
            } else if (frequency.equals("Daily")) {
                innerObject!!.put("frequency", "D")
            }
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(credentials!!))
            innerObject!!.put(VolleyRequestTag.KEY_REMARKS, remarks)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Other-bank counterpart of createIntraSI. It adds both account types, the beneficiary IFSC
     * and name, and a transaction date taken from the device clock. The credential must be
     * non-null.
     */
    fun createOtherBankSI(mobileNo: String?, accNo: String?, amount: String?,
                                   siStartDate: String?, siEndDate: String?, benAcctNo: String?,
                                   frequency: String?, remarks: String?, credentials: String?,
                                   accountType: String?, beneAccountType: String?, beneIFSC: String?,
                                   beneficiaryName: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            // The pattern ddMMyyyy gives eight digits with no separators: two for the day, two for
            // the month and four for the year. It uses the device's default time zone. The
            // annotation silences the lint warning about a SimpleDateFormat built without an
            // explicit Locale.
            @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat("ddMMyyyy")
            val date = Date()
            val siTranDate = format.format(date)
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put("accountType", accountType)
            innerObject!!.put("accountno", accNo)
            innerObject!!.put("amount", amount)
            innerObject!!.put("siTranDate", siTranDate)
            innerObject!!.put("siStartDate", siStartDate)
            innerObject!!.put("siEndDate", siEndDate)
            innerObject!!.put("benAcctType", beneAccountType)
            innerObject!!.put("beneIFSC", beneIFSC)
            innerObject!!.put("beneficiaryAccountNo", benAcctNo)
            innerObject!!.put("beneficiaryName", beneficiaryName)
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_REMARKS, remarks)
            // The frequencies differ from createIntraSI: "Weekly" gives "W", and there is no
            // end-of-month option. "Monthly" and "Daily" map as before, and unmatched text or null
            // sends no frequency key.
            if (frequency.equals("Monthly")) {
                innerObject!!.put("frequency", "M")
            } else if (frequency.equals("Weekly")) {
                innerObject!!.put("frequency", "W")
            } else if (frequency.equals("Daily")) {
                innerObject!!.put("frequency", "D")
            }
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(credentials!!))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Builds a delete request that identifies the beneficiary by nick name only. It sends an empty
     * RRN, the fixed user id and the deviceTAG block.
     */
    fun deleteBomWithinBeneficiary(nickName: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_NICK_NAME, nickName)
            innerObject!!.put(VolleyRequestTag.KEY_RRN, "")
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Builds the delete request for a within-bank standing instruction. The record number and
     * frequency code come from the SIIntraDetailsModel, and the account, dates and beneficiary
     * account come from the arguments. credentials must be non-null.
     */
    fun deleteIntraSI(mobileNo: String?, accNo: String?, siStartDate: String?,
                               benAcctNo: String?, siEndDate: String?, credentials: String?,
                               siDetailsModel: SIIntraDetailsModel): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put("amount", UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put("accountno", accNo)
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put("siStartDate", siStartDate)
            innerObject!!.put("beneficiaryAccountNo", benAcctNo)
            // The record id is what the model holds for the stored instruction, so the model must
            // come from the listed instruction being deleted.
            innerObject!!.put("recordNo", siDetailsModel.recordId)
            innerObject!!.put("frequency", siDetailsModel.frequencyCode)
            innerObject!!.put("siEndDate", siEndDate)
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(credentials!!))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Builds the delete request for an other-bank standing instruction. Every instruction field is
     * copied from the SIOtherBankDetailsModel as stored. The dates and frequency therefore go back
     * in the model's own form rather than through createOtherBankSI's remapping. A null model
     * throws NullPointerException at the first !!.
     */
    fun deleteOtherSI(mobileNo: String?, credentials: String?,
                                model: SIOtherBankDetailsModel?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put("amount", UserInfoData.getInstance()!!.getValue("THMD"))
            // Once model!! succeeds, Kotlin smart-casts model to non-null, so the following lines
            // read it without !!.
            innerObject!!.put("accountno", model!!.remitAcct)
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put("beneIFSC", model.benfIFSC)
            innerObject!!.put("accountType", model.remitType)
            innerObject!!.put("siStartDate", model.siStartDate)
            innerObject!!.put("siTranDate", model.siTranDate)
            innerObject!!.put("siEndDate", model.siEndDate)
            innerObject!!.put("benAcctType", model.benfTYpe)
            innerObject!!.put("beneficiaryAccountNo", model.benfAccNo)
            innerObject!!.put("beneficiaryName", model.benfName)
            innerObject!!.put("benifAdd1", model.benfAddr1)
            innerObject!!.put("benifAdd2", model.benfAddr2)
            innerObject!!.put("benifAdd3", model.benfAddr3)
            innerObject!!.put("recordNo", model.recordNo)
            innerObject!!.put("frequency", model.frequency)
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            // The credential is encrypted like the others and must be non-null.
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(credentials!!))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Builds a delete request that names the beneficiary by type, nick name, group id and payee id
     * in the beneficiary block. beneType is also sent as the transaction type. A channel block
     * with an empty channel type is attached.
     */
    fun deleteWithinBeneficiary(nickName: String?, beneType: String?,
                                         payeeID: String?, groupID: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            val innerDetailsObject = JSONObject()
            channelDetailsObject = JSONObject()
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE, beneType)
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNELID, UserInfoData.getInstance()!!.getValue(
            "KCC"))
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNELTYPE, "")
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNEL_SUBCLASS, UserInfoData.getInstance()!!.getValue(
            "KRCF"))
            channelDetailsObject!!.put(VolleyRequestTag.KEY_BRANCH_CODE, "")
            innerDetailsObject.put(VolleyRequestTag.KEY_BENE_TYPE, beneType)
            innerDetailsObject.put(VolleyRequestTag.KEY_NICK_NAME, nickName)
            innerDetailsObject.put(VolleyRequestTag.KEY_GROUP_ID, groupID)
            innerDetailsObject.put(VolleyRequestTag.KEY_PAYEE_ID, payeeID)
            innerObject!!.put(VolleyRequestTag.KEY_BENEFIC_DETAILS_PARAM, innerDetailsObject)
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
     * Builds a request whose reqMsgType names the message kind. It carries the encrypted agent
     * credential, the payer and payee accounts, the payee IFSC and mobile, both amounts, feedback,
     * narration and the transaction id. The device is sent twice: as a raw id read through
     * BOMApplication.getContext(), and as the deviceTAG block built from mContext. agent must be
     * non-null.
     */
    fun efrmsService(minAmount: String?, paymentMode: String?, mobileNo: String, payerName: String,
                              agent: String?, payerAccNo: String, payerAccType: String, payeeAccNo: String,payeeIfsc:String,
                              payeeMMId:String,payerMMId:String,
                              payeeMobile: String, payeeName: String, payeeAcctype: String,
                              amount: String, remarks: String?, feedback: String?, narration: String?, txnId: String?,
                              reqMsgType: String): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put("reqMsgType",reqMsgType)
            // Reason code, action taken and, further down, merchant id, merchant name, schedule
            // date and mcc are always sent as empty strings.
            innerObject!!.put("reasonCode","")
            innerObject!!.put("actionTaken","")
            innerObject!!.put("narration",narration)
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(agent!!))
            innerObject!!.put("channelName","MBANKING")
            innerObject!!.put("fromAccount",payerAccNo)
            innerObject!!.put("toAccount",payeeAccNo)
            innerObject!!.put(VolleyRequestTag.KEY_IFSC,payeeIfsc)
            innerObject!!.put("benMobileNo",payeeMobile)
                innerObject!!.put("accountType", payerAccType)
                innerObject!!.put("benAcctType", payeeAcctype)
                // Known short modes are mapped: "P2A" gives "IMPSP2A", "OWN" gives "IFTOWN",
                // "INTRA" gives "IFT" and "NEFT" stays "NEFT". Any other text is sent unchanged.
                if (paymentMode != null) {
                    when (paymentMode) {
                        "P2A" -> innerObject!!.put("paymentMode", "IMPSP2A")
                        "OWN" -> innerObject!!.put("paymentMode", "IFTOWN")
                        "NEFT" -> innerObject!!.put("paymentMode", "NEFT")
                        "INTRA" -> innerObject!!.put("paymentMode", "IFT")
                        else -> innerObject!!.put("paymentMode", paymentMode)
                    }
                }else{
                    // A null mode passes null to put, which removes the key, so the request then
                    // has no paymentMode.
                    innerObject!!.put("paymentMode", paymentMode)
                }
                innerObject!!.put("minAmount", minAmount)
                innerObject!!.put("amount", amount)
                innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put("merchantId","")
            innerObject!!.put("merchantName","")
            innerObject!!.put("scheduleDate","")
            innerObject!!.put("mcc","")
            // The device's IPv4 address, as returned by DeviceInfo.getIPv4Address().
            innerObject!!.put("ipv4",DeviceInfo.getIPv4Address())
            innerObject!!.put("feedback", feedback)
            innerObject!!.put("deviceId", DeviceInfo.getDeviceId(BOMApplication.getContext()))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put("txn", txnId)
            // When the payee name holds "(", only the text between the first "(" and the first ")"
            // is sent as the nick name. For example, "Savings (Home)" gives "Home". The name must
            // then also hold a ")" after the "(", or substring throws
            // StringIndexOutOfBoundsException, which this handler does not catch.
            if (payeeName.contains("(")) {
                val name = payeeName.substring(payeeName.indexOf("(") + 1, payeeName.indexOf(")"))
                innerObject!!.put(VolleyRequestTag.KEY_BENE_NICK_NAME, name)
            } else {
                innerObject!!.put(VolleyRequestTag.KEY_BENE_NICK_NAME, payeeName)
            }
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            // JSON errors here go to Utilities.showStackTrace rather than to the log tag used by
            // most builders.
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * Builds the transfer request. It carries a transaction id from Utilities.getTxnId(), the
     * encrypted agent credential, the amount as a number, the secure number from Utilities, and
     * nested payer and payee blocks built by the companion helpers. agent must be non-null.
     */
    fun fundTransferService(paymentMode: String?, mobileNo: String, payerName: String,
                                     agent: String?, payerAccNo: String, payerAccType: String, payeeAccNo: String,
                                     payeeIfsc:String, payeeMMId:String,
                                     payerMMId:String,
                                     payeeMobile: String, payeeName: String, payeeAcctype: String,
                                     amount: String, remarks: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put("txnId", Utilities.getTxnId())
            innerObject!!.put(VolleyRequestTag.KEY_PAYMENT_MODE, paymentMode)
            // Transaction type is "02" only for paymentMode "OWN". Every other mode, and null,
            // gives "01".
            innerObject!!.put(VolleyRequestTag.KEY_TXN_TYPE, if (paymentMode == "OWN") "02" else "01")
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(agent!!))
            innerObject!!.put("mpin", "NA")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put("customerName", payerName)
            innerObject!!.put("sessionToken", "")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_REMARKS, remarks)
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_TXN_AMOUNT, amount.toDouble())
            innerObject!!.put(VolleyRequestTag.KEY_SECURE_NUMBER, Utilities.secureNumber)
            // payer details
            innerObject!!.put(VolleyRequestTag.KEY_PAYER_DETAILS,
                    payerDetails(payerAccNo, payerAccType, mobileNo, "", payerMMId, payerName))
            // The payer block always has an empty IFSC. Mode "P2P" sends a mobile-based payee:
            // mobile and MMID filled, type "MMID", and account, IFSC and account type empty. Any
            // other mode, including null, sends an account-based payee: account, IFSC and account
            // type filled, type "ACC", and mobile and MMID empty.
            if (paymentMode != null && paymentMode == "P2P") {
                //payee details for mobile tranx
                innerObject!!.put(VolleyRequestTag.KEY_PAYEE_DETAILS,
                        payeeDetails("", payeeMobile, "", payeeMMId, payeeName, "", "MMID"))

            } else {
                //payee details for Account tranx
                innerObject!!.put(VolleyRequestTag.KEY_PAYEE_DETAILS,
                        payeeDetails(payeeAccNo, "", payeeIfsc, "", payeeName, payeeAcctype, "ACC"))

            }
            // Same bracket rule as efrmsService: the text between "(" and ")" becomes the nick
            // name, so a name with "(" also needs a later ")".
            if (payeeName.contains("(")) {
                val name = payeeName.substring(payeeName.indexOf("(") + 1, payeeName.indexOf(")"))
                innerObject!!.put(VolleyRequestTag.KEY_BENE_NICK_NAME, name)
            } else {
                innerObject!!.put(VolleyRequestTag.KEY_BENE_NICK_NAME, payeeName)
            }

            // Input object and entity id are attached last, after all the nested blocks are in
            // place.
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")

        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * Requests an OTP for the fixed service id "AddBeneficiary". It sends an empty IFSC, the
     * session mobile number and customer id, and the raw device id. resendOTPService builds the
     * identical payload.
     */
    fun generationOTPService(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_IFSC, "")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put("deviceId", DeviceInfo.getDeviceId(mContext))
            innerObject!!.put("serviceId", "AddBeneficiary")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Same input object as generationOTPService. The only difference is that the session mobile
     * number is also written at the top level of baseJSON.
     */
    fun generationOTPServiceAfterEFRMS(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_IFSC, "")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put("deviceId", DeviceInfo.getDeviceId(mContext))
            innerObject!!.put("serviceId", "AddBeneficiary")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Looks up an account holder by account number. It sends the session mobile number and
     * customer id and the raw device id.
     */
    fun getAccountHolderName(accountNumber: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, accountNumber)
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put("deviceId", DeviceInfo.getDeviceId(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Takes no arguments. It sends the fixed channel id "MB", transaction type "BOM" and
     * "MBANKING" under the customerName key. The IFSC state, city, branch and details builders
     * send the same fixed fields and each adds one more filter: bank, then state, then city, then
     * branch.
     */
    fun getBankList(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_ID, "MB")
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put("customerName", "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Builds the limit request from the payment mode, language and session customer id. It is also
     * the first step of the three-argument overload, which adds fields to the innerObject this
     * call leaves behind.
     */
    fun getFundTransferLimit(paymentMode: String?, mobileNumber: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_PAYMENT_MODE, paymentMode)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * The limit request of the within-bank transfer: the payment mode with the payee's account
     * type and the last digits of the payee's account.
     */
    fun getFundTransferLimit(paymentMode: String?, accountType: String?, accountNumber: String?): JSONObject? {
        // Must run first: it replaces innerObject and attaches it to baseJSON, so the two puts
        // below land in the request being returned. Writing them before this call would put them
        // into the previous call's object instead.
        val request = getFundTransferLimit(paymentMode, "")
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_TYPE, accountType)
            innerObject!!.put("beneficiaryAccountNo", accountNumber)
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return request
    }

    /**
     * Third step of the IFSC lookup chain: bank, state and city together narrow the branch list.
     */
    fun getIFSCBranchList(bankName: String?, state: String?, cityName: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_ID, "MB")
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_BANK_NAME, bankName)
            innerObject!!.put(VolleyRequestTag.KEY_STATE, state)
            innerObject!!.put(VolleyRequestTag.KEY_CITY, cityName)
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Second step of the IFSC lookup chain: bank and state narrow the city list.
     */
    fun getIFSCCityList(bankName: String?, state: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_ID, "MB")
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_BANK_NAME, bankName)
            innerObject!!.put(VolleyRequestTag.KEY_STATE, state)
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Last step of the IFSC lookup chain. Unlike the list builders, it also sends the fixed user
     * id and the channel name.
     */
    fun getIFSCDetails(bankName: String?, state: String?, city: String?, branch: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_ID, "MB")
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, "LVBMOBILE")
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_BANK_NAME, bankName)
            innerObject!!.put(VolleyRequestTag.KEY_STATE, state)
            innerObject!!.put(VolleyRequestTag.KEY_CITY, city)
            innerObject!!.put(VolleyRequestTag.KEY_BRANCH, branch)
            // The chosen branch is sent under both KEY_BRANCH and KEY_BRANCH_NAME, so both keys
            // carry the same value.
            innerObject!!.put(VolleyRequestTag.KEY_BRANCH_NAME, branch)
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * First filtered step after getBankList: only the bank name narrows the state list.
     */
    fun getIFSCStateList(bankName: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_ID, "MB")
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_BANK_NAME, bankName)
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Limit request for the given mode. Unlike getFundTransferLimit, it sends the session mobile
     * number and no language key.
     */
    fun getImpsFundTransferLimit(mode: String): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_PAYMENT_MODE, mode)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Sends a beneficiary account and IFSC with the caller's mobile number, session customer id
     * and language. No device data is included.
     */
    fun ifscLookupdetails(mobileNumber: String, benificiaryAcctno: String?, beneficiaryifsc: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNumber)
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put("benAccountNo", benificiaryAcctno)
            innerObject!!.put("beneIFSC", beneficiaryifsc)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (je: JSONException) {
            Log.e(Constants.LOGKEY, "" + je.message)
        }
        return baseJSON
    }

    /**
     * Builds the same payload as ifscLookupdetails. Here the mobile number may be null, in which
     * case put leaves out the mobile key instead of failing.
     */
    fun ifscLookupdetailsET(mobileNo: String?, accountNumber: String?,
                                     ifscNumber: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put("benAccountNo", accountNumber)
            innerObject!!.put("beneIFSC", ifscNumber)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (je: JSONException) {
            Log.e(Constants.LOGKEY, "" + je.message)
        }
        return baseJSON
    }

    /**
     * Builds the new-card request. Apart from the request type "IssueNewDebitCard", its keys match
     * ReIssueNewDebitCard, including the pipe-joined account and type and the device-id-only
     * device object. password must be non-null.
     */
    fun issueNewDebitCard(mobileNo: String?, accountno: String, accType: String,
                                   password: String?, getcard: String?, reason: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, "$accountno|$accType")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(password!!))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put("debitCardNo", getcard)
            innerObject!!.put(VolleyRequestTag.KEY_REQUEST_TYPE, "IssueNewDebitCard")
            innerObject!!.put("reason", reason)
            val deviceParam = JSONObject()
            deviceParam.put("deviceId", DeviceInfo.getDeviceId(mContext))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, deviceParam)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Builds the modify-beneficiary request. The address and PIN sit at the top of the input
     * object, while the other details go in the beneficiary block. No device data is sent.
     */
    fun modifyBeneficiaryDetails(paymentMode: String, address: String?, nickName: String?,
                                          name: String?, accNumber: String?, email: String?,
                                          relationship: String?, strMobileNumb: String?,
                                          pinNumber: String?, groupId: String?): JSONObject? {
        innerObject = JSONObject()
        val ohj = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            // paymentMode is used twice: "CPI" gives flag "1" and anything else gives "2", and the
            // raw mode is also sent as the account type inside the beneficiary block.
            innerObject!!.put(VolleyRequestTag.KEY_FLAG, if (paymentMode == "CPI") "1" else "2")
            innerObject!!.put("benefAddress", address)
            innerObject!!.put("benPIN", pinNumber)
            ohj.put(VolleyRequestTag.KEY_NICK_NAME, nickName)
            ohj.put(VolleyRequestTag.KEY_BEN_CUSTNAME, name)
            ohj.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, accNumber)
            ohj.put("benEmail", email)
            ohj.put("benRelationship", relationship)
            ohj.put(VolleyRequestTag.KEY_BEN_MOBILE_NO, strMobileNumb)
            ohj.put(VolleyRequestTag.KEY_ACCOUNT_TYPE, paymentMode)
            innerObject!!.put(VolleyRequestTag.KEY_BENEFIC_DETAILS_PARAM, ohj)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Same payload as generationOTPService, including the fixed service id "AddBeneficiary".
     */
    fun resendOTPService(): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_IFSC, "")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put("deviceId", DeviceInfo.getDeviceId(mContext))
            innerObject!!.put("serviceId", "AddBeneficiary")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Resends the OTP for adding a beneficiary, with the beneficiary details. Besides the input
     * object, it writes the entity id, language and the raw device id at the top level of
     * baseJSON.
     */
    fun resendOtp(name: String?, accountType: String?, accNum: String?, strIFSC: String?,
                           strIsFavorite: String?, nickName: String?, transactionType: String, mmid: String?,
                           strPhoneNumber: String?): JSONObject? {
        innerObject = JSONObject()
        val beneficiaryDetailsParam = JSONObject()
        try {
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            baseJSON!!.put(VolleyRequestTag.KEY_DEVICE, DeviceInfo.getDeviceId(mContext))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, accountType)
            innerObject!!.put(VolleyRequestTag.KEY_TRANSACTION_TYPE, transactionType)
            beneficiaryDetailsParam.put(VolleyRequestTag.KEY_BEN_CUSTNAME, name)
            // For "MOBILE" in any letter case, the block carries the MMID and mobile number. For
            // any other transaction type it carries the IFSC and account number instead.
            if (transactionType.equals("MOBILE", ignoreCase = true)) {
                beneficiaryDetailsParam.put(VolleyRequestTag.KEY_MMID, mmid)
                beneficiaryDetailsParam.put(VolleyRequestTag.KEY_BEN_MOBILE_NO, strPhoneNumber)
            } else {
                beneficiaryDetailsParam.put(VolleyRequestTag.KEY_IFSC, strIFSC)
                beneficiaryDetailsParam.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER, accNum)
            }
            beneficiaryDetailsParam.put(VolleyRequestTag.KEY_IS_FAVOURITE, strIsFavorite)
            beneficiaryDetailsParam.put(VolleyRequestTag.KEY_NICK_NAME, nickName)
            innerObject!!.put(VolleyRequestTag.KEY_BENEFIC_DETAILS_PARAM, beneficiaryDetailsParam)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * Builds the internet banking password check. It carries the session user id and a permission
     * value read from UserInfoData under KEY_MB_PERMITTED. userId is sent as serviceId, and a
     * channel block with an empty channel type is attached.
     */
    fun validateIBPin(agentValue: String?, userId: String?): JSONObject? {
        innerObject = JSONObject()
        channelDetailsObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, UserInfoData.getInstance()!!.getValue("MBUSER"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_IB_PASSWORD, agentValue)
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MB_PERMITTED, UserInfoData.getInstance()!!.getValue("MBP"))
            innerObject!!.put("serviceId", userId)
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNELID, UserInfoData.getInstance()!!.getValue(
            "KCC"))
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNELTYPE, "")
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNEL_SUBCLASS, UserInfoData.getInstance()!!.getValue(
            "KRCF"))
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
     * Sends the entered OTP under the fixed service id "AddBeneficiary", the same id
     * generationOTPService and resendOTPService request the OTP for.
     */
    fun validateOTP(strOTP: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put("deviceId", DeviceInfo.getDeviceId(mContext))
            innerObject!!.put(VolleyRequestTag.KEY_OTP, strOTP)
            innerObject!!.put("serviceId", "AddBeneficiary")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Checks the encrypted mpin together with the amount. The amount is sent as text here, not
     * converted to a number as in fundTransferService. mpin must be non-null.
     */
    fun validateTPINService(amount: String, mobileNo: String, mpin: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(mpin!!))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put("amount", amount)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE_PARAM, InnerJsonHandler.deviceTAG(mContext))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
        return baseJSON
    }

    /**
     * Sends the encrypted tpin with the raw device id. userId is sent as serviceId, and tpin must
     * be non-null.
     */
    fun validateTPin(tpin: String?, userId: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put("deviceId", DeviceInfo.getDeviceId(mContext))
            innerObject!!.put(VolleyRequestTag.KEY_CRED_DATA, EncryptionUtils.encryptPassword(tpin!!))
            innerObject!!.put("serviceId", userId)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Checks a beneficiary by account number alone. The channel name is "MB" here, not the
     * "MBANKING" used by most other builders.
     */
    fun verifyBen(accountNumber: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNTNO, accountNumber)
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MB")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Sends the IFSC and the session customer id in addition to what verifyBen sends. The account
     * number goes under a literal key.
     */
    fun verifyBenIMPS(benificiaryAcctno: String?, beneficiaryifsc: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put("beneficiaryAccountNo", benificiaryAcctno)
            innerObject!!.put("beneIFSC", beneficiaryifsc)
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MB")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Lists the beneficiaries for the given mobile number. The deviceTAG block goes under
     * KEY_DEVICE, and a channel block with an empty channel type is attached.
     */
    fun viewBeneficiary(mobileno: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            channelDetailsObject = JSONObject()
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileno)
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, UserInfoData.getInstance()!!.getValue("MBUSER"))
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNELID, UserInfoData.getInstance()!!.getValue(
            "KCC"))
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNELTYPE, "")
            channelDetailsObject!!.put(VolleyRequestTag.KEY_CHANNEL_SUBCLASS, UserInfoData.getInstance()!!.getValue(
            "KRCF"))
            channelDetailsObject!!.put(VolleyRequestTag.KEY_BRANCH_CODE, "")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_DETAILS, channelDetailsObject)
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Fetches one beneficiary by nick name, with an empty RRN and the deviceTAG block under
     * KEY_DEVICE.
     */
    fun viewBeneficiaryDetails(genBeneficiaryNickName: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue(
            "FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_USER_ID, UserInfoData.getInstance()!!.getValue("MBUSER"))
            innerObject!!.put(VolleyRequestTag.KEY_BENE_NICK_NAME, genBeneficiaryNickName)
            innerObject!!.put(VolleyRequestTag.KEY_DEVICE, InnerJsonHandler.deviceTAG(mContext))
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_RRN, "")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Lists the standing instructions for one account. It sends no credential and no device data.
     */
    fun viewIntraSI(mobileNo: String?, accNo: String?): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue(
            "THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, mobileNo)
            innerObject!!.put("accountno", accNo)
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
        return baseJSON
    }

    /**
     * Runs after the property initialisers above, so baseJSON is first set to null and then
     * replaced here. Moving this block above the property declarations would let the = null
     * initialiser wipe out the result. The BaseRequest is serialised with Gson and parsed back so
     * the builders can add keys to it as a JSONObject.
     */
    init {
        val gson = Gson()
        try {
            // subAction!! and action!! throw NullPointerException for null arguments, which this
            // catch does not handle. A JSONException leaves baseJSON null.
            baseJSON = JSONObject(gson.toJson(BaseRequest(subAction!!, action!!)))
        } catch (e: JSONException) {
            Log.e(Constants.LOGKEY, "" + e.message)
        }
    }

    /**
     * Stateless helpers used only by fundTransferService to build its nested payer and payee
     * blocks.
     */
    companion object {
        /**
         * Returns a new payee block on each call. The payee code, address and KEY_PAYEE_AADHAR_NUM
         * are always empty. The caller decides which of account, mobile, IFSC, MMID and account
         * type are blank by passing "".
         */
        private fun payeeDetails(payeeAccount: String, payeeMobile: String, payeeIfsc: String,
                                 payeeMMId: String, payeeName: String, payeeAccType: String,
                                 payeeType: String): JSONObject {
            val payee_details = JSONObject()
            try {
                payee_details.put(VolleyRequestTag.KEY_PAYEE_CODE, "")
                payee_details.put(VolleyRequestTag.KEY_PAYEE_ACCOUNT, payeeAccount)
                payee_details.put(VolleyRequestTag.KEY_PAYEE_MMID, payeeMMId)
                payee_details.put(VolleyRequestTag.KEY_PAYEE_NAME, payeeName)
                payee_details.put(VolleyRequestTag.KEY_PAYEE_ACCOUNT_TYPE, payeeAccType)
                payee_details.put(VolleyRequestTag.KEY_PAYEE_TYPE, payeeType)
                payee_details.put(VolleyRequestTag.KEY_PAYEE_IFSC, payeeIfsc)
                payee_details.put(VolleyRequestTag.KEY_PAYEE_MOBILE, payeeMobile)
                payee_details.put(VolleyRequestTag.KEY_PAYEE_ADDR, "")
                payee_details.put(VolleyRequestTag.KEY_PAYEE_AADHAR_NUM, "")
            } catch (e: JSONException) {
                Log.e(Constants.LOGKEY, "" + e.message)
            }
            return payee_details
        }

        /**
         * Returns a new payer block on each call. fundTransferService passes its mobileNo argument
         * as the payer mobile and an empty IFSC.
         */
        private fun payerDetails(payerAccount: String, payerAccType: String, payerMobile: String,
                                 payerIfsc: String, payerMMId: String, payerName: String): JSONObject {
            val payerDetails = JSONObject()
            try {
                payerDetails.put(VolleyRequestTag.KEY_PAYER_ACCOUNT, payerAccount)
                payerDetails.put(VolleyRequestTag.KEY_PAYER_ACCOUNT_TYPE, payerAccType)
                payerDetails.put(VolleyRequestTag.KEY_PAYER_MOBILE, payerMobile)
                payerDetails.put(VolleyRequestTag.KEY_PAYER_IFSC, payerIfsc)
                payerDetails.put(VolleyRequestTag.KEY_PAYER_MMID, payerMMId)
                payerDetails.put(VolleyRequestTag.KEY_PAYER_NAME, payerName)
            } catch (e: JSONException) {
                Log.e(Constants.LOGKEY, "" + e.message)
            }
            return payerDetails
        }
    }
}
