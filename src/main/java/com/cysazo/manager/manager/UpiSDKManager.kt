package com.cysazo.manager.manager

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri

import com.google.gson.Gson
import com.cysazo.api.model.accountManagement.request.ChangeMpinReq
import com.cysazo.api.model.accountManagement.request.ChangePrimaryAccountReq
import com.cysazo.api.model.accountManagement.request.CheckAvailabilityReq
import com.cysazo.api.model.accountManagement.request.CheckBalanceReq
import com.cysazo.api.model.accountManagement.request.DeregisterProfileReq
import com.cysazo.api.model.accountManagement.request.GenerateOTPReq
import com.cysazo.api.model.accountManagement.request.GenerateQRCodeReq
import com.cysazo.api.model.accountManagement.request.GetMobileNumberReq
import com.cysazo.api.model.accountManagement.request.GetQRDataReq
import com.cysazo.api.model.accountManagement.request.LinkAccountRequest
import com.cysazo.api.model.accountManagement.request.ListAccountProviderReq
import com.cysazo.api.model.accountManagement.request.ListAccountsReq
import com.cysazo.api.model.accountManagement.request.ListBlockUPIReq
import com.cysazo.api.model.accountManagement.request.ListCustomerAccountsReq
import com.cysazo.api.model.accountManagement.request.RemoveAccountReq
import com.cysazo.api.model.accountManagement.request.ResetMPinReq
import com.cysazo.api.model.accountManagement.request.SetDefaultVpaReq
import com.cysazo.api.model.accountManagement.request.StoreAccountDetailsReq
import com.cysazo.api.model.accountManagement.request.UnblockUPIReq
import com.cysazo.api.model.beneficiary.request.ListBeneficiaryReq
import com.cysazo.api.model.beneficiary.request.ManageBeneficiaryReq
import com.cysazo.api.model.centralMapper.request.GetUpiNumberReq
import com.cysazo.api.model.centralMapper.request.ListUpiNumberReq
import com.cysazo.api.model.centralMapper.request.ManageUpiNumberReq
import com.cysazo.api.model.location.request.LocationConsentRequest
import com.cysazo.api.model.mandate.request.GetAllMandatesReq
import com.cysazo.api.model.mandate.request.InitiateMandatecollectReq
import com.cysazo.api.model.mandate.request.ManageMandateReq
import com.cysazo.api.model.mandate.request.ManagePendingMandatesReq
import com.cysazo.api.model.mandate.request.MandateHistoryReq
import com.cysazo.api.model.mandate.request.PendingRequestReq
import com.cysazo.api.model.mandate.request.StatusCheckReq
import com.cysazo.api.model.payment.request.CollectAuthReq
import com.cysazo.api.model.payment.request.CollectFromVpaReq
import com.cysazo.api.model.payment.request.ComplaintReasonsReq
import com.cysazo.api.model.payment.request.PayToGlobalAddressReq
import com.cysazo.api.model.payment.request.PayToMerchantVpaReq
import com.cysazo.api.model.payment.request.PayToSelfAccountReq
import com.cysazo.api.model.payment.request.PayToVirtualAccountReq
import com.cysazo.api.model.payment.request.RaiseComplaintReq
import com.cysazo.api.model.payment.request.TransactionHistoryReq
import com.cysazo.api.model.payment.request.ValidateVirtualAddressReq
import com.cysazo.api.model.registration.request.DeviceBindingGenerateOtpReq
import com.cysazo.api.model.registration.request.DeviceBindingValidateOtpReq
import com.cysazo.api.model.registration.request.GetProfileDetailsReq
import com.cysazo.api.model.registration.request.GetProfileIdReq
import com.cysazo.api.model.registration.request.GetUpiLiteDetails
import com.cysazo.api.model.registration.request.SetFCMTokenReq
import com.cysazo.api.model.transaction.request.CheckTransactionStatusReq
import com.cysazo.api.model.transaction.request.ComplaintListReq
import com.cysazo.api.model.transaction.request.ManageInternationalTransactionReq
import com.cysazo.api.model.transaction.request.SyncUpiLiteRequest
import com.cysazo.api.model.transaction.request.ValidateQrGlobalReq
import com.cysazo.extentions.StringExt
import com.cysazo.extentions.UserDefaultsPrefs
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.helpers.logDebug
import com.cysazo.helpers.logError
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.models.GetUPILiteBalanceRequest
import com.cysazo.models.UPILiteRequest
import com.cysazo.network.APIMethod
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.sdkManager.BaseSDKManager
import com.cysazo.sdkManager.printJsonRequest
import com.cysazo.utils.TLVParser
import com.cysazo.utils.constants.UniversalSdkError

/**
 * Every instance method reads sdkManager and context from the companion, never from instance
 * fields. Any two instances therefore behave the same and talk to the same BaseSDKManager, which
 * is whichever one the most recent construction created.
 */
class UpiSDKManager(mContext: Context) {
    /**
     * Used only as a prefix in debug log lines.
     */
    private val tag = "UpiSDKManager"
    /**
     * Each construction, whether direct or through getInstance, overwrites the shared context and
     * replaces the shared sdkManager with a new BaseSDKManager. Instances created earlier then
     * forward to the new one as well.
     */
    init {
        context = mContext
        sdkManager = BaseSDKManager(context)
    }

    companion object {
        /**
         * Set by the constructor, and set again by getInstance. Because it is lateinit, reading it
         * before any instance has been built throws UninitializedPropertyAccessException.
         * initCLSDK passes this context on to sdkManager.initializeSDK.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
        /**
         * Also lateinit, so every forwarding method needs an instance to have been constructed
         * first. It is internal, so code elsewhere in the module can reach the same manager.
         */
        internal lateinit var sdkManager: BaseSDKManager

        @Volatile
        private var instance: UpiSDKManager? = null

        fun parseQueryParams(paramString: String): HashMap<String, String> {
            val queryParamsHashMap: HashMap<String, String> = HashMap<String, String>()
            // A literal '+' would be decoded as a space by Uri, so escape it first
            val fixedParamString: String = paramString.replace("\\+".toRegex(), "%2b")
            val queryParams: Uri = Uri.parse(fixedParamString)
            // getQueryParameterNames throws UnsupportedOperationException for an opaque URI, one
            // whose text after the scheme does not start with '/'. getQRData catches that and
            // replies INVALID_QR; loadData does not catch it.
            val queryNames: MutableSet<String> = queryParams.queryParameterNames!!
            for (queryName: String in queryNames) {
                // getQueryParameter decodes percent escapes, so the %2b written above comes back
                // as a literal '+' in the value.
                queryParamsHashMap[queryName] = queryParams.getQueryParameter(queryName)
            }
            return queryParamsHashMap
        }

        /**
         * Builds a failure response for reqCode with success set to "false" and response set to
         * "-1". The message is the invalid-response text unless one is given.
         */
        private fun errorResponse(
            manager: UpiSDKManager,
            reqCode: RequestCodes,
            message: String = UniversalSDKException.invalidResponse.error
        ): UniversalSDKResponse {
            logError("errorResponse")
            val response: UniversalSDKResponse = UniversalSDKResponse()
            response.success = "false"
            response.reqCode = reqCode.requestCode
            response.response = "-1"
            response.message = message
            return response
        }

        /**
         * Reply used by every unsupported operation in this class. success is "false" and response
         * carries the METHOD_NOT_SUPPORTED request code rather than "-1". reqCode still names the
         * operation that was asked for, so one handler can tell which call was refused.
         */
        private fun methodNotSupportedResponse(
            manager: UpiSDKManager,
            reqCode: RequestCodes,
            message: String = UniversalSDKException.methodNotSupported.error
        ): UniversalSDKResponse {
            logError("methodNotSupportedResponse")
            val response: UniversalSDKResponse = UniversalSDKResponse()
            response.success = "false"
            response.reqCode = reqCode.requestCode
            response.response = RequestCodes.METHOD_NOT_SUPPORTED.requestCode
            response.message = message
            return response
        }


        /**
         * Returns the shared instance. A new one is created when none exists yet or when
         * parameters.reInitializeApp is true. Construction replaces the companion sdkManager, so
         * re-initialising swaps the BaseSDKManager for every holder of an older instance too.
         */
        fun getInstance(
            context: Context,
            parameters: SDKParameters
        ): UpiSDKManager {
            // Locking on the companion makes the null check and the creation a single step.
            // Concurrent first calls therefore produce one instance; with reInitializeApp true,
            // each call still builds its own in turn.
            synchronized(this) {
                logDebug("UpiSDKManager:: getInstance() called")
                val localInstance = instance
                if (localInstance == null || parameters.reInitializeApp) {
                    instance = UpiSDKManager(context)
                    Companion.context = context
                }
                return instance!!
            }
        }
    }

    /**
     * Constants named after URI and QR field keys. Several of them, such as pa, pn, mc, am, cu,
     * tr, tn, mam and url, are the same strings that parseBharatQRTags writes as map keys.
     */
    enum class Parameter {
        pa, pn, mc, mode, tid, tr, tn, am, mam, cu, url, purpose, sign, orgid, mid, msid, mtid, Query, aid, amt, acc, accname, rrn, statusmsg, responsecode, page,
        note, vpa, txnsectionid, staus, type, code, pin
    }

    /**
     * Calls completionHandler synchronously, before returning, with a method-not-supported
     * response for UPI_LITE_BALANCE. sdkManager is never contacted.
     */
    fun getUPILiteBalance(liteRequest: GetUPILiteBalanceRequest, completionHandler: CompletionHandler) {
        logError("getUPILiteBalance")
        completionHandler.onFinish(methodNotSupportedResponse(this, RequestCodes.UPI_LITE_BALANCE))
    }

    /**
     * Older overload that takes separate strings. It behaves exactly like the request-object
     * version and replies at once that UPI_LITE_BALANCE is not supported.
     */
    @Deprecated("Use with GetUPILiteBalanceRequest data object")
    fun getUPILiteBalance(accountRefNumber: String, lrn: String, completionHandler: CompletionHandler) {
        logError("getUPILiteBalance")
        completionHandler.onFinish(methodNotSupportedResponse(this, RequestCodes.UPI_LITE_BALANCE))
    }

    /**
     * Works out a request code and a default note before replying method-not-supported. The note
     * default is written into the caller's request object, so the caller sees it after the call
     * even though nothing is sent.
     */
    fun addMoney(request: UPILiteRequest, completionHandler: CompletionHandler) {
        logError("addMoney")
        var reqCode: RequestCodes = RequestCodes.UPI_LITE_LOAD_MONEY
        // The comparison is exact and case-sensitive. LOAD keeps UPI_LITE_LOAD_MONEY and fills an
        // empty note with the load text. TOPUP switches to UPI_LITE_TOP_UP_MONEY with the top-up
        // text. Any other value, including "topup", keeps the load code and leaves note unchanged.
        if (request.liteTxnType.equals("LOAD")) {
            if (request.note.isNullOrEmpty()) {
                request.note = "UPI Lite load money"
            }
        } else if (request.liteTxnType.equals("TOPUP")) {
            reqCode = RequestCodes.UPI_LITE_TOP_UP_MONEY
            if (request.note.isNullOrEmpty()) {
                request.note = "UPI Lite top up money"
            }
        }
        // Whichever branch ran, the reply is the same unsupported response; only its reqCode
        // differs.
        completionHandler.onFinish(methodNotSupportedResponse(this, reqCode))
    }

    // Maps Bharat QR (TLV) tags to UPI intent parameter keys
    fun parseBharatQRTags(bharatQRTagList: List<TLVParser.Companion.Tag>): HashMap<String, String> {
        // Builds the map in one pass over the top-level tags. Sub-tags are read only for the
        // template tags 26, 27, 28 and 62, and each of those maps at most two sub-tag numbers. The
        // top-level tags 52, 53, 54, 59 and 08 map directly. Unknown tags and sub-tags are
        // ignored, a key written twice keeps the last value, and an empty list gives an empty map.
        logError("getHashMapFromBharatQRTagList")
        val bharatQRHashMap: HashMap<String, String> = HashMap()
        if (bharatQRTagList.isNotEmpty()) {
            // Template tags whose sub tags carry UPI fields
            val templateTags = arrayOf("26", "27", "28", "62")
            for (qrTag in bharatQRTagList) {
                println("tag: ${qrTag.tag}, length: ${qrTag.length}, value: ${qrTag.value}")
                // A template tag with no sub-tags adds nothing. The template numbers also never
                // match the top-level when below, so a template tag's own value is never stored.
                if (qrTag.tag in templateTags && qrTag.subTagList.isNotEmpty()) {
                    for (subTag in qrTag.subTagList) {
                        when (qrTag.tag) {
                            "26" -> when (subTag.tag) {
                                "01" -> bharatQRHashMap["pa"] = subTag.value
                                "02" -> bharatQRHashMap["mam"] = subTag.value
                            }
                            "27" -> when (subTag.tag) {
                                "01" -> bharatQRHashMap["tr"] = subTag.value
                                "02" -> bharatQRHashMap["url"] = subTag.value
                            }
                            "28" -> if (subTag.tag == "01") bharatQRHashMap["AadhaarNumber"] = subTag.value
                            "62" -> if (subTag.tag == "08") bharatQRHashMap["tn"] = subTag.value
                        }
                        println("subTag: ${subTag.tag}, length: ${subTag.length}, value: ${subTag.value}")
                    }
                }
                // Runs for every tag. Example for currency: tag 53 with value 356 yields cu=INR,
                // while a value of 840 is stored unchanged as cu=840.
                when (qrTag.tag) {
                    "52" -> bharatQRHashMap["mc"] = qrTag.value
                    // 356 is the ISO 4217 numeric code of INR
                    "53" -> bharatQRHashMap["cu"] = if (qrTag.value == "356") "INR" else qrTag.value
                    "54" -> bharatQRHashMap["am"] = qrTag.value
                    "59" -> bharatQRHashMap["pn"] = qrTag.value
                    "08" -> {
                        // IFSC (11 characters) followed by the account number
                        val ifsc = qrTag.value.substring(0, 11)
                        // Everything after the first 11 characters becomes accountNo; for example,
                        // a 17-character value splits into an 11-character ifsc and a 6-character
                        // accountNo. A value shorter than 11 characters makes substring throw
                        // StringIndexOutOfBoundsException. getQRData turns that into an INVALID_QR
                        // reply, while getBaratQRData and loadData let it propagate.
                        val accountNo = qrTag.value.substring(11, qrTag.value.length)
                        bharatQRHashMap["ifsc"] = ifsc
                        bharatQRHashMap["accountNo"] = accountNo
                    }
                }
            }
        }
        logDebug("$tag SDK LOGS $bharatQRHashMap")
        return bharatQRHashMap
    }

    /**
     * String-keyed entry point. Each branch compares apiName with the method string of one
     * APIMethod entry, decodes requestStr into that API's request class, and calls the typed
     * method with the same completionHandler, so results arrive just as they would from a direct
     * call. The first matching branch wins. In the two branches that call Gson directly, malformed
     * JSON throws JsonSyntaxException out of commonAPI with no handler call.
     */
    fun commonAPI(apiName: String, requestStr: String, completionHandler: CompletionHandler) {
        // Runs before the name is matched and before any decoding, so it also runs for names that
        // have no branch.
        apiName.printJsonRequest(requestStr)
        logError("commonAPI")
        // Adding an operation needs both a name in APIMethod and a branch here. Device binding,
        // initCLSDK, setProfileId, setLocationToSdk, clearSDKData and the QR string helpers have
        // no branch and can only be called directly.
        if (apiName == APIMethod.getProfileID.method) {
            val getProfileIdReq = GsonHelper.fromJson(requestStr, GetProfileIdReq::class.java)
            getProfileID(getProfileIdReq, completionHandler)
        } else if (apiName == APIMethod.getProfileDetails.method) {
            val getProfileDetails = GsonHelper.fromJson(requestStr, GetProfileDetailsReq::class.java)
            getProfileDetails(getProfileDetails, completionHandler)
        } else if (apiName == APIMethod.checkVPAAvailability.method) {
            val checkVPAAvailability = GsonHelper.fromJson(requestStr, com.cysazo.api.model.accountManagement.request.CheckAvailabilityReq::class.java)
            checkVPAAvailability(checkVPAAvailability, completionHandler)
        } else if (apiName == APIMethod.getCustomerAccounts.method) {
            val listCustomerAccounts = GsonHelper.fromJson(requestStr, com.cysazo.api.model.accountManagement.request.ListCustomerAccountsReq::class.java)
            getCustomerAccounts(listCustomerAccounts, completionHandler)
        } else if (apiName == APIMethod.listAccountProviders.method) {
            val listAccountProviders = GsonHelper.fromJson(requestStr, com.cysazo.api.model.accountManagement.request.ListAccountProviderReq::class.java)
            listAccountProviders(listAccountProviders, completionHandler)
        } else if (apiName == APIMethod.listAccounts.method) {
            val listAccounts = GsonHelper.fromJson(requestStr, com.cysazo.api.model.accountManagement.request.ListAccountsReq::class.java)
            listAccounts(listAccounts, completionHandler)
        } else if (apiName == APIMethod.storeAccountDetails.method) {
            val storeAccountDetails =
                Gson().fromJson<com.cysazo.api.model.accountManagement.request.StoreAccountDetailsReq>(
                    requestStr,
                    com.cysazo.api.model.accountManagement.request.StoreAccountDetailsReq::class.java
                )
            storeAccountDetails(storeAccountDetails, completionHandler)
        } else if (apiName == APIMethod.generateOTPForVPAAddition.method) {
            val generateOTPForVPAAddition = GsonHelper.fromJson(requestStr, GenerateOTPReq::class.java)
            generateOTPForVPAAddition(generateOTPForVPAAddition, completionHandler)
        } else if (apiName == APIMethod.checkBalance.method) {
            val checkBalance = GsonHelper.fromJson(requestStr, com.cysazo.api.model.accountManagement.request.CheckBalanceReq::class.java)
            checkBalance(checkBalance, completionHandler)
        } else if (apiName == APIMethod.deRegisterProfile.method) {
            val deregisterProfile = GsonHelper.fromJson(requestStr, com.cysazo.api.model.accountManagement.request.DeregisterProfileReq::class.java)
            deRegisterProfile(deregisterProfile, completionHandler)
        } else if (apiName == APIMethod.changeMPIN.method) {
            val changeMPIN = GsonHelper.fromJson(requestStr, com.cysazo.api.model.accountManagement.request.ChangeMpinReq::class.java)
            changeMPIN(changeMPIN, completionHandler)
        } else if (apiName == APIMethod.validateAddress.method) {
            val validateAddress = GsonHelper.fromJson(requestStr, com.cysazo.api.model.payment.request.ValidateVirtualAddressReq::class.java)
            validateAddress(validateAddress, completionHandler)
        } else if (apiName == APIMethod.payToAccount.method) {
            val payToAccount = GsonHelper.fromJson(requestStr, com.cysazo.api.model.payment.request.PayToGlobalAddressReq::class.java)
            payToAccount(payToAccount, completionHandler)
        } else if (apiName == APIMethod.payToSelf.method) {
            val payToSelf = GsonHelper.fromJson(requestStr, com.cysazo.api.model.payment.request.PayToSelfAccountReq::class.java)
            payToSelf(payToSelf, completionHandler)
        } else if (apiName == APIMethod.collectFromVPA.method) {
            val collectFromVPA = GsonHelper.fromJson(requestStr, com.cysazo.api.model.payment.request.CollectFromVpaReq::class.java)
            collectFromVPA(collectFromVPA, completionHandler)
        } else if (apiName == APIMethod.collectStatusCheck.method) {
            val statusCheck = GsonHelper.fromJson(requestStr, com.cysazo.api.model.mandate.request.StatusCheckReq::class.java)
            statusCheck(statusCheck, completionHandler)
        } else if (apiName == APIMethod.manageMandates.method) {
            val manageMandates = GsonHelper.fromJson(requestStr, com.cysazo.api.model.mandate.request.ManageMandateReq::class.java)
            manageMandates(manageMandates, completionHandler)
        } else if (apiName == APIMethod.managePendingMandates.method) {
            val managePendingMandates = GsonHelper.fromJson(requestStr, com.cysazo.api.model.mandate.request.ManagePendingMandatesReq::class.java)
            managePendingMandates(managePendingMandates, completionHandler)
        } else if (apiName == APIMethod.pendingMandates.method) {
            // pendingMandates and getPendingRequests both decode PendingRequestReq. The API name
            // alone decides which request code and which sdkManager call are used.
            val pendingMandate = GsonHelper.fromJson(requestStr, com.cysazo.api.model.mandate.request.PendingRequestReq::class.java)
            pendingMandates(pendingMandate, completionHandler)
        } else if (apiName == APIMethod.getAllMandates.method) {
            val getAllMandates = GsonHelper.fromJson(requestStr, com.cysazo.api.model.mandate.request.GetAllMandatesReq::class.java)
            getAllMandates(getAllMandates, completionHandler)
        } else if (apiName == APIMethod.collectAuth.method) {
            val collectAuth = GsonHelper.fromJson(requestStr, com.cysazo.api.model.payment.request.CollectAuthReq::class.java)
            collectAuth(collectAuth, completionHandler)
        } else if (apiName == APIMethod.payToVPA.method) {
            val payToVPA = GsonHelper.fromJson(requestStr, com.cysazo.api.model.payment.request.PayToVirtualAccountReq::class.java)
            payToVPA(payToVPA, completionHandler)
        } else if (apiName == APIMethod.getPendingRequests.method) {
            val getPendingRequests = GsonHelper.fromJson(requestStr, com.cysazo.api.model.mandate.request.PendingRequestReq::class.java)
            getPendingRequests(getPendingRequests, completionHandler)
        } else if (apiName == APIMethod.setMPIN.method) {
            // setMPIN and setMPinReclaim decode the same ResetMPinReq. The branch taken decides
            // whether RESET_MPIN or SET_MPIN_RECLAIM is sent.
            val resetMPIN = GsonHelper.fromJson(requestStr, com.cysazo.api.model.accountManagement.request.ResetMPinReq::class.java)
            setMPIN(resetMPIN, completionHandler)
        } else if (apiName == APIMethod.payToMerchant.method) {
            val payToMerchant = GsonHelper.fromJson(requestStr, com.cysazo.api.model.payment.request.PayToMerchantVpaReq::class.java)
            payToMerchant(payToMerchant, completionHandler)
        } else if (apiName == APIMethod.getTransactionHistory.method) {
            val getTransactionHistory = GsonHelper.fromJson(requestStr, com.cysazo.api.model.payment.request.TransactionHistoryReq::class.java)
            getTransactionHistory(getTransactionHistory, completionHandler)
        } else if (apiName == APIMethod.getComplaintReasons.method) {
            val getComplaintReasons = GsonHelper.fromJson(requestStr, com.cysazo.api.model.payment.request.ComplaintReasonsReq::class.java)
            getComplaintReasons(getComplaintReasons, completionHandler)
        } else if (apiName == APIMethod.getDisputeStatus.method) {
            val getDisputeStatus = GsonHelper.fromJson(requestStr, com.cysazo.api.model.transaction.request.CheckTransactionStatusReq::class.java)
            getDisputeStatus(getDisputeStatus, completionHandler)
        } else if (apiName == APIMethod.raiseComplaint.method) {
            val raiseComplaint = GsonHelper.fromJson(requestStr, com.cysazo.api.model.payment.request.RaiseComplaintReq::class.java)
            raiseComplaint(raiseComplaint, completionHandler)
        } else if (apiName == APIMethod.initiateCollectMandate.method) {
            val initiateCollectMandate = GsonHelper.fromJson(requestStr, com.cysazo.api.model.mandate.request.InitiateMandatecollectReq::class.java)
            initiateCollectMandate(initiateCollectMandate, completionHandler)
        } else if (apiName == APIMethod.manageBeneficiary.method) {
            val manageBeneficiary = GsonHelper.fromJson(requestStr, com.cysazo.api.model.beneficiary.request.ManageBeneficiaryReq::class.java)
            manageBeneficiary(manageBeneficiary, completionHandler)
        } else if (apiName == APIMethod.listBeneficiary.method) {
            val listBeneficiary = GsonHelper.fromJson(requestStr, com.cysazo.api.model.beneficiary.request.ListBeneficiaryReq::class.java)
            listBeneficiary(listBeneficiary, completionHandler)
        } else if (apiName == APIMethod.getComplaintList.method) {
            val getComplaintList = GsonHelper.fromJson(requestStr, com.cysazo.api.model.transaction.request.ComplaintListReq::class.java)
            getComplaintList(getComplaintList, completionHandler)
        } else if (apiName == APIMethod.validateQRGlobal.method) {
            val validateQRGlobal = GsonHelper.fromJson(requestStr, com.cysazo.api.model.transaction.request.ValidateQrGlobalReq::class.java)
            validateQRGlobal(validateQRGlobal, completionHandler)
        } else if (apiName == APIMethod.changeDefaultAccount.method) {
            val changeDefaultAccount = GsonHelper.fromJson(requestStr, com.cysazo.api.model.accountManagement.request.ChangePrimaryAccountReq::class.java)
            changeDefaultAccount(changeDefaultAccount, completionHandler)
        } else if (apiName == APIMethod.manageInternationalTransaction.method) {
            val manageInternationalTransaction =
                GsonHelper.fromJson(requestStr, com.cysazo.api.model.transaction.request.ManageInternationalTransactionReq::class.java)
            manageInternationalTransaction(manageInternationalTransaction, completionHandler)
        } else if (apiName == APIMethod.removeAccount.method) {
            val removeAccount = GsonHelper.fromJson(requestStr, com.cysazo.api.model.accountManagement.request.RemoveAccountReq::class.java)
            removeAccount(removeAccount, completionHandler)
        } else if (apiName == APIMethod.getQRData.method) {
            val getQRData = GsonHelper.fromJson(requestStr, com.cysazo.api.model.accountManagement.request.GetQRDataReq::class.java)
            getQRData(getQRData, completionHandler)
        } else if (apiName == APIMethod.getGenerateQRCode.method) {
            val getGenerateQRCodeReq = GsonHelper.fromJson(requestStr, com.cysazo.api.model.accountManagement.request.GenerateQRCodeReq::class.java)
            getGenerateQRCode(getGenerateQRCodeReq, completionHandler)
        } else if (apiName == APIMethod.getRegisteredMobileNumber.toString()) {
            val getMobileNumberReq =
                Gson().fromJson<com.cysazo.api.model.accountManagement.request.GetMobileNumberReq>(
                    requestStr,
                    com.cysazo.api.model.accountManagement.request.GetMobileNumberReq::class.java
                )
            getRegisteredMobileNumber(getMobileNumberReq, completionHandler)
        } else if (apiName == APIMethod.setMPINReclaim.method) {
            val resetMPin = GsonHelper.fromJson(requestStr, com.cysazo.api.model.accountManagement.request.ResetMPinReq::class.java)
            setMPinReclaim(resetMPin, completionHandler)
        } else if (apiName == APIMethod.getUpiNumberStatus.method) {
            val getUpiNumberReq = GsonHelper.fromJson(requestStr, com.cysazo.api.model.centralMapper.request.GetUpiNumberReq::class.java)
            getUpiNumberStatus(getUpiNumberReq, completionHandler)
        } else if (apiName == APIMethod.manageUpiNumber.method) {
            val getManageReq = GsonHelper.fromJson(requestStr, com.cysazo.api.model.centralMapper.request.ManageUpiNumberReq::class.java)
            manageUpiNumber(getManageReq, completionHandler)
        } else if (apiName == APIMethod.listUpiNumber.method) {
            val getListUpiNumberReq = GsonHelper.fromJson(requestStr, com.cysazo.api.model.centralMapper.request.ListUpiNumberReq::class.java)
            listUpiNumber(getListUpiNumberReq, completionHandler)
        } else if (apiName == APIMethod.linkAccount.method) {
            val getLinkAccount = GsonHelper.fromJson(requestStr, com.cysazo.api.model.accountManagement.request.LinkAccountRequest::class.java)
            linkAccount(getLinkAccount, completionHandler)
        } else if (apiName == APIMethod.setLocationConsent.method) {
            val setLocation = GsonHelper.fromJson(requestStr, com.cysazo.api.model.location.request.LocationConsentRequest::class.java)
            setLocationConsent(setLocation, completionHandler)
        } else if (apiName == APIMethod.getMandateHistory.method) {
            val getMandateHistory = GsonHelper.fromJson(requestStr, com.cysazo.api.model.mandate.request.MandateHistoryReq::class.java)
            getMandateHistory(getMandateHistory, completionHandler)
        } else if (apiName == APIMethod.setDefaultVpa.method) {
            val setDefaultVpa = GsonHelper.fromJson(requestStr, com.cysazo.api.model.accountManagement.request.SetDefaultVpaReq::class.java)
            setDefaultVpa(setDefaultVpa, completionHandler)
        } else if (apiName == APIMethod.listBlockUPI.method) {
            val getListBlockUPI = GsonHelper.fromJson(requestStr, com.cysazo.api.model.accountManagement.request.ListBlockUPIReq::class.java)
            listBlockUPI(getListBlockUPI, completionHandler)
        } else if (apiName == APIMethod.unBlockUPI.method) {
            val unblockUPIReq = GsonHelper.fromJson(requestStr, com.cysazo.api.model.accountManagement.request.UnblockUPIReq::class.java)
            unblockUPI(unblockUPIReq, completionHandler)
        } else if (apiName == APIMethod.getUpiLiteDetails.method) {
            val getUpiLiteDetails = GsonHelper.fromJson(requestStr, com.cysazo.api.model.registration.request.GetUpiLiteDetails::class.java)
            getUpiLiteDetails(getUpiLiteDetails, completionHandler)
        } else if (apiName == APIMethod.registerUPILiteOnBoarding.method) {
            // Three UPI Lite names decode the same UPILiteRequest class. All three reach handlers
            // that reply method-not-supported.
            val registerUPILite = GsonHelper.fromJson(requestStr, UPILiteRequest::class.java)
            registerUPILiteOnBoarding(registerUPILite, completionHandler)
        } else if (apiName == APIMethod.addMoney.method) {
            val addMoney = GsonHelper.fromJson(requestStr, UPILiteRequest::class.java)
            addMoney(addMoney, completionHandler)
        } else if (apiName == APIMethod.deleteUPILite.method) {
            val upiLiteRequest = GsonHelper.fromJson(requestStr, UPILiteRequest::class.java)
            deleteUPILite(upiLiteRequest, completionHandler)
        } else if (apiName == APIMethod.syncLite.method) {
            val syncLite = GsonHelper.fromJson(requestStr, SyncUpiLiteRequest::class.java)
            syncLite(syncLite, completionHandler)
        } else if (apiName == APIMethod.getUPILiteBalance.method) {
            val upiLiteRequest = GsonHelper.fromJson(requestStr, GetUPILiteBalanceRequest::class.java)
            getUPILiteBalance(upiLiteRequest, completionHandler)
        } else if (apiName == APIMethod.setFCMToken.method) {
            val fcmtoken = GsonHelper.fromJson(requestStr, com.cysazo.api.model.registration.request.SetFCMTokenReq::class.java)
            setFCMToken(fcmtoken, completionHandler)
        } else {
            // Unknown apiName: the reply is built from UniversalSdkError.INVALID_RESPONSE, not
            // from methodNotSupportedResponse, and it is delivered through the same handler.
            completionHandler.onFinish(UniversalSDKResponse(UniversalSdkError.INVALID_RESPONSE))
        }
    }

    /**
     * Forwards with CHANGE_PRIMARY_ACCOUNT. The trailing lambda adapts sdkManager's callback to
     * completionHandler.onFinish, the pattern every forwarding method below repeats. When, and on
     * which thread, the result arrives is decided by sdkManager.
     */
    fun changeDefaultAccount(request: ChangePrimaryAccountReq, completionHandler: CompletionHandler) {
        logError("changeDefaultAccount")
        val reqCode: RequestCodes = RequestCodes.CHANGE_PRIMARY_ACCOUNT
        sdkManager.changePrimaryAccount(reqCode.requestCode, request) { completionHandler.onFinish(it) }
    }

    /**
     * Sent under CHANGE_MPIN. The request goes on exactly as the caller built it; no field is
     * filled in here.
     */
    fun changeMPIN(request: ChangeMpinReq, completionHandler: CompletionHandler) {
        logError("changeMPIN")
        val reqCode: RequestCodes = RequestCodes.CHANGE_MPIN
        sdkManager.changeMpin(reqCode.requestCode, request) { completionHandler.onFinish(it) }
    }

    /**
     * Uses the BALANCE_ENQUIRY code, which is named differently from this method, together with
     * sdkManager.checkBalance.
     */
    fun checkBalance(request: CheckBalanceReq, completionHandler: CompletionHandler) {
        logError("checkBalance")
        val reqCode: RequestCodes = RequestCodes.BALANCE_ENQUIRY
        sdkManager.checkBalance(reqCode.requestCode, request) { completionHandler.onFinish(it) }
    }

    /**
     * Forwards under CHECK_VPA_AVAILABILITY. The response object comes straight from sdkManager
     * without being changed.
     */
    fun checkVPAAvailability(request: CheckAvailabilityReq, completionHandler: CompletionHandler) {
        logError("checkVPAAvailability")
        val reqCode: RequestCodes = RequestCodes.CHECK_VPA_AVAILABILITY
        sdkManager.checkVPAAvailability(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Resets the init flag in UniversalSDKCache and clears the stored preferences. The companion
     * sdkManager and the cached instance are not replaced, and no callback is made.
     */
    fun clearSDKData() {
        logError("clearSDKData")
        UniversalSDKCache.isUPIInitSuccess = false
        UserDefaultsPrefs.clearAllPrefs()
    }

    /**
     * Answers a pending collect request through sdkManager.collectAuth under COLLECT_AUTH. The
     * request object is passed unchanged.
     */
    fun collectAuth(request: CollectAuthReq, completionHandler: CompletionHandler) {
        logError("collectAuth")
        val reqCode: RequestCodes = RequestCodes.COLLECT_AUTH
        sdkManager.collectAuth(reqCode.requestCode, request) { completionHandler.onFinish(it) }
    }

    /**
     * Sends a collect request to a VPA under COLLECT_FROM_VPA. Nothing is validated here before
     * forwarding.
     */
    fun collectFromVPA(request: CollectFromVpaReq, completionHandler: CompletionHandler) {
        logError("collectFromVPA")
        val reqCode: RequestCodes = RequestCodes.COLLECT_FROM_VPA
        sdkManager.collectFromVPA(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Forwards under DEREGISTER_PROFILE. Local preferences are not touched here; clearing them is
     * the separate clearSDKData call.
     */
    fun deRegisterProfile(request: DeregisterProfileReq, completionHandler: CompletionHandler) {
        logError("deRegisterProfile")
        val reqCode: RequestCodes = RequestCodes.DEREGISTER_PROFILE
        sdkManager.deregisterProfile(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Refused at once for UPI_LITE_DELETE. The request is not sent anywhere.
     */
    fun deleteUPILite(request: UPILiteRequest, completionHandler: CompletionHandler) {
        logError("deleteUPILite")
        val reqCode: RequestCodes = RequestCodes.UPI_LITE_DELETE
        completionHandler.onFinish(methodNotSupportedResponse(this, reqCode))
    }

    /**
     * Has no commonAPI branch and is reached only by a direct call. It forwards the OTP check
     * under DEVICE_BINDING_VALIDATE_OTP and pairs with resendDeviceBindingOTP, which uses
     * DEVICE_BINDING_GENERATE_OTP.
     */
    fun deviceBindingValidateOTP(
        deviceBindingValidateOtpReq: DeviceBindingValidateOtpReq,
        completionHandler: CompletionHandler
    ) {
        logError("deviceBindingValidateOTP")
        val reqCode: RequestCodes = RequestCodes.DEVICE_BINDING_VALIDATE_OTP
        sdkManager.deviceBindingValidateOTP(
            reqCode.requestCode,
            deviceBindingValidateOtpReq
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Passes the ADD_ACCOUNT code, the same one storeAccountDetails passes. Which operation runs
     * depends on the sdkManager method called, here generateOtp, not on the code.
     */
    fun generateOTPForVPAAddition(request: GenerateOTPReq, completionHandler: CompletionHandler) {
        logError("generateOTPForVPAAddition")
        val reqCode: RequestCodes = RequestCodes.ADD_ACCOUNT
        sdkManager.generateOtp(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Fetches mandates through sdkManager.getAllMandates under GET_ALL_MANDATES.
     */
    fun getAllMandates(request: GetAllMandatesReq, completionHandler: CompletionHandler) {
        logError("getAllMandates")
        val reqCode: RequestCodes = RequestCodes.GET_ALL_MANDATES
        sdkManager.getAllMandates(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Parses a Bharat QR string into the map that parseBharatQRTags builds. On a reported TLV
     * error, or an empty tag list, the result is an empty map rather than an exception. A short
     * tag 08 value still throws, as described in parseBharatQRTags.
     */
    fun getBaratQRData(data: String): HashMap<String, String> {
        logError("getBaratQRData")
        var bharatQRHashMap: HashMap<String, String> = HashMap()
        var isValidData = true
        // The callback only flips a local flag. The flag is read right after getParsedTLVData
        // returns, so only errors reported during that call affect the result.
        TLVParser.setTlvParsingErrorCallBack { isValidData = false }

        val bharatQRTagList = TLVParser.getParsedTLVData(data)
        if (!isValidData) return bharatQRHashMap
        logError("BharatQR Scanned:: loadData: $bharatQRTagList")
        if (bharatQRTagList.isNotEmpty()) {
            bharatQRHashMap = parseBharatQRTags(bharatQRTagList)
            logDebug(
                "$tag SDK LOGS ${listOf(bharatQRHashMap)}"
            )
        }
        return bharatQRHashMap
    }

    /**
     * Uses GET_COMPLAINT_LIST and calls sdkManager.complainList under that name as it stands.
     */
    fun getComplaintList(request: ComplaintListReq, completionHandler: CompletionHandler) {
        logError("getComplaintList")
        val reqCode: RequestCodes = RequestCodes.GET_COMPLAINT_LIST
        sdkManager.complainList(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Fetches the reasons a complaint can be raised with, under GET_COMPLAINT_REASONS.
     */
    fun getComplaintReasons(request: ComplaintReasonsReq, completionHandler: CompletionHandler) {
        logError("getComplaintReasons")
        val reqCode: RequestCodes = RequestCodes.GET_COMPLAINT_REASONS
        sdkManager.complaintReasons(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Sends ListCustomerAccountsReq under GET_CUSTOMER_ACCOUNTS through listCustomerAccounts.
     * listAccounts is a different call that uses LIST_ACCOUNTS.
     */
    fun getCustomerAccounts(request: ListCustomerAccountsReq, completionHandler: CompletionHandler) {
        logError("getCustomerAccounts")
        val reqCode: RequestCodes = RequestCodes.GET_CUSTOMER_ACCOUNTS
        sdkManager.listCustomerAccounts(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Sends under GET_TRANSACTION_STATUS via checkTxnDisputeStatus. statusCheck uses STATUS_CHECK
     * and transactionStatusCheck instead.
     */
    fun getDisputeStatus(request: CheckTransactionStatusReq, completionHandler: CompletionHandler) {
        logError("getDisputeStatus")
        val reqCode: RequestCodes = RequestCodes.GET_TRANSACTION_STATUS
        sdkManager.checkTxnDisputeStatus(
            reqCode.requestCode, request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Asks sdkManager.getQRGenerator to build a QR code under QR_GENERATOR.
     */
    fun getGenerateQRCode(request: GenerateQRCodeReq, completionHandler: CompletionHandler) {
        logError("getGenerateQRCode")
        val reqCode: RequestCodes = RequestCodes.QR_GENERATOR
        sdkManager.getQRGenerator(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Forwards under MANDATE_HISTORY through sdkManager.mandateHistory.
     */
    fun getMandateHistory(request: MandateHistoryReq, completionHandler: CompletionHandler) {
        logError("getMandateHistory")
        val reqCode: RequestCodes = RequestCodes.MANDATE_HISTORY
        sdkManager.mandateHistory(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Uses PENDING_TRANSACTIONS through getAllPendingTransactions. pendingMandates takes the same
     * request type but uses PENDING_MANDATES.
     */
    fun getPendingRequests(request: PendingRequestReq, completionHandler: CompletionHandler) {
        logError("getPendingRequests")
        val reqCode: RequestCodes = RequestCodes.PENDING_TRANSACTIONS
        sdkManager.getAllPendingTransactions(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Forwards under GET_PROFILE_DETAILS. The request is not changed, unlike in getProfileID.
     */
    fun getProfileDetails(request: GetProfileDetailsReq, completionHandler: CompletionHandler) {
        logError("getProfileDetails")
        val reqCode: RequestCodes = RequestCodes.GET_PROFILE_DETAILS
        sdkManager.getProfileDetails(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Overwrites request.seqNo with a newly generated sequence number before forwarding. Any value
     * the caller set is lost, and the caller's object is modified.
     */
    fun getProfileID(request: GetProfileIdReq, completionHandler: CompletionHandler) {
        logError("getProfileID")
        val reqCode: RequestCodes = RequestCodes.GET_PROFILE_ID
        request.seqNo = StringExt.generateSeqNumber()
        sdkManager.getProfileId(reqCode.requestCode, request) { completionHandler.onFinish(it) }
    }

    fun getQRData(getQRDataReq: GetQRDataReq, completionHandler: CompletionHandler) {
        logError("getQRData")
        var getQRDataMap: HashMap<String, String> = HashMap<String, String>()
        // An exception thrown anywhere in this block, such as a null content reaching !!, an
        // opaque URI or a tag 08 value shorter than 11 characters, ends in a single INVALID_QR
        // reply through completionHandler.
        try {
            getQRDataMap = if (getQRDataReq.content!!.contains("upi://")) {
                val newData = getQRDataReq.content!!
                logError("getNormalQRData")
                val upiIntentMap = (parseQueryParams(newData))
                logDebug(
                    "$tag SDK LOGS $upiIntentMap"
                )
                upiIntentMap
            } else {
                val bharatQR = getQRDataReq.content!!.let {
                    getBaratQRData(it)
                }
                bharatQR
            }
            val reqCode: RequestCodes = RequestCodes.QR_DETAILS
            sdkManager.getQRDetails(
                getQRDataMap,
                getQRDataReq,
                reqCode.requestCode
            ) { completionHandler.onFinish(it) }
        } catch (e: Exception) {
            completionHandler.onFinish(UniversalSDKResponse(UniversalSdkError.INVALID_QR))
        }
    }

    /**
     * Forwards under GET_MOBILE_NUMBER. In commonAPI, its branch decodes with a plain Gson
     * instance.
     */
    fun getRegisteredMobileNumber(
        getMobileNumberReq: GetMobileNumberReq,
        completionHandler: CompletionHandler
    ) {
        logError("getRegisteredMobileNumber")
        val reqCode: RequestCodes = RequestCodes.GET_MOBILE_NUMBER
        sdkManager.getMobileNumber(
            reqCode.requestCode,
            getMobileNumberReq
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Fetches history through sdkManager.transactionHistory under GET_TRANSACTION_HISTORY.
     */
    fun getTransactionHistory(request: TransactionHistoryReq, completionHandler: CompletionHandler) {
        logError("getTransactionHistory")
        val reqCode: RequestCodes = RequestCodes.GET_TRANSACTION_HISTORY
        sdkManager.transactionHistory(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Refused at once for UPI_LITE_GET_DETAILS without contacting sdkManager.
     */
    fun getUpiLiteDetails(request: GetUpiLiteDetails, completionHandler: CompletionHandler) {
        logError("getUpiLiteDetails")
        val reqCode: RequestCodes = RequestCodes.UPI_LITE_GET_DETAILS
        completionHandler.onFinish(methodNotSupportedResponse(this, reqCode))
    }

    /**
     * Serialises the request to JSON and passes it to printJsonRequest, then replies
     * method-not-supported for GET_UPI_NUMBER_STATUS. sdkManager is not contacted.
     */
    fun getUpiNumberStatus(request: GetUpiNumberReq, completionHandler: CompletionHandler) {
        logError("getUpiNumberStatus")
        val reqCode: RequestCodes = RequestCodes.GET_UPI_NUMBER_STATUS
        val getUpiNumberReq = Gson().toJson(request).toString()
        "getUpiNumberStatus".printJsonRequest(getUpiNumberReq)
        completionHandler.onFinish(methodNotSupportedResponse(this, reqCode))
    }

    /**
     * Initialises through the companion context, not a context passed here. The context given to
     * the most recent constructor call is the one used.
     */
    fun initCLSDK(sdkParameters: SDKParameters, completionHandler: CompletionHandler) {
        logError("initCLSDK")
        sdkManager.initializeSDK(context, sdkParameters) { completionHandler.onFinish(it) }
    }

    /**
     * Forwards under INITIATE_MANDATE_COLLECT through sdkManager.initiateMandateCollect.
     */
    fun initiateCollectMandate(
        request: InitiateMandatecollectReq,
        completionHandler: CompletionHandler
    ) {
        logError("initiateCollectMandate")
        val reqCode: RequestCodes = RequestCodes.INITIATE_MANDATE_COLLECT
        sdkManager.initiateMandateCollect(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Forwards under LINK_ACCOUNT. The request goes unchanged to sdkManager.linkAccount.
     */
    fun linkAccount(request: LinkAccountRequest, completionHandler: CompletionHandler) {
        logError("linkAccount")
        val reqCode: RequestCodes = RequestCodes.LINK_ACCOUNT
        sdkManager.linkAccount(reqCode.requestCode, request) { completionHandler.onFinish(it) }
    }

    /**
     * Lists providers through sdkManager.listAccountProviders under LIST_ACCOUNT_PROVIDER.
     */
    fun listAccountProviders(request: ListAccountProviderReq, completionHandler: CompletionHandler) {
        logError("listAccountProviders")
        val reqCode: RequestCodes = RequestCodes.LIST_ACCOUNT_PROVIDER
        sdkManager.listAccountProviders(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Sends under LIST_ACCOUNTS. getCustomerAccounts covers customer accounts with its own code.
     */
    fun listAccounts(request: ListAccountsReq, completionHandler: CompletionHandler) {
        logError("listAccounts")
        val reqCode: RequestCodes = RequestCodes.LIST_ACCOUNTS
        sdkManager.listAccounts(reqCode.requestCode, request) { completionHandler.onFinish(it) }
    }

    /**
     * Forwards under LIST_BENEFICIARY. manageBeneficiary is the call that changes entries.
     */
    fun listBeneficiary(request: ListBeneficiaryReq, completionHandler: CompletionHandler) {
        logError("listBeneficiary")
        val reqCode: RequestCodes = RequestCodes.LIST_BENEFICIARY
        sdkManager.listBeneficiary(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Lists blocked entries under LIST_BLOCK_UPI. unblockUPI is the matching call to undo a block.
     */
    fun listBlockUPI(request: ListBlockUPIReq, completionHandler: CompletionHandler) {
        logError("listBlockUPI")
        val reqCode: RequestCodes = RequestCodes.LIST_BLOCK_UPI
        sdkManager.listBlockUPI(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Prints the request JSON like getUpiNumberStatus does, then refuses LIST_UPI_NUMBER.
     */
    fun listUpiNumber(request: ListUpiNumberReq, completionHandler: CompletionHandler) {
        logError("listUpiNumber")
        val reqCode: RequestCodes = RequestCodes.LIST_UPI_NUMBER
        val getListNumberReq = Gson().toJson(request).toString()
        "getUpiNumberStatus".printJsonRequest(getListNumberReq)
        completionHandler.onFinish(methodNotSupportedResponse(this, reqCode))
    }

    /**
     * Parses a QR string the same way getQRData does, but only writes the resulting map to the
     * debug log. It returns nothing and sends nothing to sdkManager. A TLV error, or an empty tag
     * list, returns early.
     */
    fun loadData(srt: String) {
        logError("loadData")
        val isUPIQRCode = srt.contains("upi://")
        if (!isUPIQRCode) {
            var isValidData = true
            TLVParser.setTlvParsingErrorCallBack { isValidData = false }
            val bharatQRTagList = TLVParser.getParsedTLVData(srt)
            if (!isValidData) return
            logError("BharatQR Scanned:: loadData: $bharatQRTagList")
            if (bharatQRTagList.isEmpty()) {
                logError("QrCodeScannerFragment::loadData: Empty list of BharatQR TAGs received")
                return
            }
            val bharatQRHashMap = parseBharatQRTags(bharatQRTagList)
            logDebug(
                "$tag SDK LOGS ${listOf(bharatQRHashMap)}"
            )
        } else logDebug(
            "$tag SDK LOGS ${parseQueryParams(srt)}"
        )
    }

    /**
     * Sends beneficiary changes under MANAGE_BENEFICIARY through sdkManager.manageBeneficiary.
     */
    fun manageBeneficiary(request: ManageBeneficiaryReq, completionHandler: CompletionHandler) {
        logError("manageBeneficiary")
        val reqCode: RequestCodes = RequestCodes.MANAGE_BENEFICIARY
        sdkManager.manageBeneficiary(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Refused at once with MANAGE_INTERNATIONAL_TRANSACTION as the reqCode.
     */
    fun manageInternationalTransaction(
        request: ManageInternationalTransactionReq,
        completionHandler: CompletionHandler
    ) {
        logError("manageInternationalTransaction")
        completionHandler.onFinish(
            methodNotSupportedResponse(
                this,
                RequestCodes.MANAGE_INTERNATIONAL_TRANSACTION
            )
        )
    }

    /**
     * Forwards under MANAGE_MANDATE. managePendingMandates below handles pending ones with its own
     * code.
     */
    fun manageMandates(request: ManageMandateReq, completionHandler: CompletionHandler) {
        logError("manageMandates")
        val reqCode: RequestCodes = RequestCodes.MANAGE_MANDATE
        sdkManager.manageMandate(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Forwards under MANAGE_PENDING_MANDATES through sdkManager.managePendingMandates.
     */
    fun managePendingMandates(
        request: ManagePendingMandatesReq,
        completionHandler: CompletionHandler
    ) {
        logError("managePendingMandates")
        val reqCode: RequestCodes = RequestCodes.MANAGE_PENDING_MANDATES
        sdkManager.managePendingMandates(
            reqCode.requestCode, request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Prints the request JSON, then refuses MANAGE_UPI_NUMBER without contacting sdkManager.
     */
    fun manageUpiNumber(request: ManageUpiNumberReq, completionHandler: CompletionHandler) {
        logError("manageUpiNumber")
        val reqCode: RequestCodes = RequestCodes.MANAGE_UPI_NUMBER
        val getManageNumberReq = Gson().toJson(request).toString()
        "getUpiNumberStatus".printJsonRequest(getManageNumberReq)
        completionHandler.onFinish(methodNotSupportedResponse(this, reqCode))
    }

    /**
     * A non-empty lrn marks a UPI Lite payment. It selects LITE_PAY_TO_GLOBAL, which gets the
     * unsupported reply. A null or empty lrn selects PAY_TO_GLOBAL, and the request goes to
     * payGlobal. Example: with lrn null the payment is forwarded; with lrn "x" it is refused.
     */
    fun payToAccount(request: PayToGlobalAddressReq, completionHandler: CompletionHandler) {
        logError("payToAccount")
        val reqCode: RequestCodes = if (!request.lrn.isNullOrEmpty()) {
            RequestCodes.LITE_PAY_TO_GLOBAL
        } else RequestCodes.PAY_TO_GLOBAL
        if (reqCode == RequestCodes.LITE_PAY_TO_GLOBAL) {
            completionHandler.onFinish(methodNotSupportedResponse(this, reqCode))
        } else {
            sdkManager.payGlobal(
                reqCode.requestCode,
                request
            ) { completionHandler.onFinish(it) }
        }
    }

    /**
     * Same lrn rule as payToAccount. A non-empty lrn gives LITE_PAY_TO_MERCHANT and is refused;
     * otherwise the request goes to payMerchantVPA under PAY_TO_MERCHANT.
     */
    fun payToMerchant(request: PayToMerchantVpaReq, completionHandler: CompletionHandler) {
        logError("payToMerchant")
        val reqCode: RequestCodes = if (!request.lrn.isNullOrEmpty()) {
            RequestCodes.LITE_PAY_TO_MERCHANT
        } else RequestCodes.PAY_TO_MERCHANT

        if (reqCode == RequestCodes.LITE_PAY_TO_MERCHANT) {
            completionHandler.onFinish(methodNotSupportedResponse(this, reqCode))
        } else {
            sdkManager.payMerchantVPA(
                reqCode.requestCode,
                request
            ) { completionHandler.onFinish(it) }
        }
    }

    /**
     * No lrn check here. A self transfer always goes to sdkManager.payToSelf under PAY_TO_SELF.
     */
    fun payToSelf(request: PayToSelfAccountReq, completionHandler: CompletionHandler) {
        logError("payToSelf")
        val reqCode: RequestCodes = RequestCodes.PAY_TO_SELF
        sdkManager.payToSelf(reqCode.requestCode, request) { completionHandler.onFinish(it) }
    }

    /**
     * Same lrn rule again. A non-empty lrn is refused as LITE_PAY_TO_VPA; otherwise the payment
     * goes to sdkManager.payToVPA under PAY_TO_VPA.
     */
    fun payToVPA(request: PayToVirtualAccountReq, completionHandler: CompletionHandler) {
        logError("payToVPA")
        val reqCode: RequestCodes = if (!request.lrn.isNullOrEmpty()) {
            RequestCodes.LITE_PAY_TO_VPA
        } else RequestCodes.PAY_TO_VPA

        if (reqCode == RequestCodes.LITE_PAY_TO_VPA) {
            completionHandler.onFinish(methodNotSupportedResponse(this, reqCode))
        } else {
            sdkManager.payToVPA(reqCode.requestCode, request) { completionHandler.onFinish(it) }
        }
    }

    /**
     * Uses PENDING_MANDATES through sdkManager.pendingMandates. getPendingRequests sends the same
     * request type as PENDING_TRANSACTIONS.
     */
    fun pendingMandates(request: PendingRequestReq, completionHandler: CompletionHandler) {
        logError("pendingMandates")
        val reqCode: RequestCodes = RequestCodes.PENDING_MANDATES
        sdkManager.pendingMandates(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Forwards under RAISE_COMPLAINT. getComplaintReasons supplies the reasons and
     * getComplaintList lists the results.
     */
    fun raiseComplaint(request: RaiseComplaintReq, completionHandler: CompletionHandler) {
        logError("raiseComplaint")
        val reqCode: RequestCodes = RequestCodes.RAISE_COMPLAINT
        sdkManager.raiseComplaint(reqCode.requestCode, request) { completionHandler.onFinish(it) }
    }

    /**
     * Refused at once for UPI_LITE_ONBOARDING.
     */
    fun registerUPILiteOnBoarding(request: UPILiteRequest, completionHandler: CompletionHandler) {
        logError("registerUPILiteOnBoarding")
        val reqCode: RequestCodes = RequestCodes.UPI_LITE_ONBOARDING
        completionHandler.onFinish(methodNotSupportedResponse(this, reqCode))
    }

    /**
     * Forwards under REMOVE_ACCOUNT through sdkManager.removeAccount.
     */
    fun removeAccount(request: RemoveAccountReq, completionHandler: CompletionHandler) {
        logError("removeAccount")
        val reqCode: RequestCodes = RequestCodes.REMOVE_ACCOUNT
        sdkManager.removeAccount(reqCode.requestCode, request) { completionHandler.onFinish(it) }
    }

    /**
     * Has no commonAPI branch. It requests a new binding OTP under DEVICE_BINDING_GENERATE_OTP
     * through deviceBindingGenerateOTP.
     */
    fun resendDeviceBindingOTP(
        deviceBindingGenerateOtpReq: DeviceBindingGenerateOtpReq,
        completionHandler: CompletionHandler
    ) {
        logError("resendDeviceBindingOTP")
        val reqCode: RequestCodes = RequestCodes.DEVICE_BINDING_GENERATE_OTP
        sdkManager.deviceBindingGenerateOTP(
            reqCode.requestCode, deviceBindingGenerateOtpReq
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Forwards under SET_DEFAULT_VPA through sdkManager.setDefaultVpa.
     */
    fun setDefaultVpa(request: SetDefaultVpaReq, completionHandler: CompletionHandler) {
        logError("setDefaultVpa")
        val reqCode: RequestCodes = RequestCodes.SET_DEFAULT_VPA
        sdkManager.setDefaultVpa(reqCode.requestCode, request) { completionHandler.onFinish(it) }
    }

    /**
     * Sends the token under SET_FCM_TOKEN. The request is passed unchanged.
     */
    fun setFCMToken(request: SetFCMTokenReq, completionHandler: CompletionHandler) {
        logError("setFCMToken")
        val reqCode: RequestCodes = RequestCodes.SET_FCM_TOKEN
        sdkManager.setFCMToken(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Prints the request JSON as the UPI number calls do, but then actually forwards to
     * sdkManager.setLocationConsent under SET_LOCATION_CONSENT.
     */
    fun setLocationConsent(request: LocationConsentRequest, completionHandler: CompletionHandler) {
        logError("setLocationConsent")
        val reqCode: RequestCodes = RequestCodes.SET_LOCATION_CONSENT
        val setLocation = Gson().toJson(request).toString()
        "setLocationConsent".printJsonRequest(setLocation)
        sdkManager.setLocationConsent(
            reqCode.requestCode, request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Only stores the two values in UniversalSDKCache; there is no sdkManager call and no
     * callback. Each call overwrites both fields, and neither value is checked.
     */
    fun setLocationToSdk(geocode: String, location: String) {
        logError("setLocationToSdk")
        UniversalSDKCache.geocode = geocode
        UniversalSDKCache.location = location
    }

    /**
     * The method name says set, but the code sent is RESET_MPIN, through sdkManager.resetMPin.
     */
    fun setMPIN(request: ResetMPinReq, completionHandler: CompletionHandler) {
        logError("setMPIN")
        val reqCode: RequestCodes = RequestCodes.RESET_MPIN
        sdkManager.resetMPin(reqCode.requestCode, request) { completionHandler.onFinish(it) }
    }

    /**
     * Takes the same ResetMPinReq as setMPIN, but uses SET_MPIN_RECLAIM and
     * sdkManager.setMPINReclaim.
     */
    fun setMPinReclaim(request: ResetMPinReq, completionHandler: CompletionHandler) {
        logError("setMPinReclaim")
        val reqCode: RequestCodes = RequestCodes.SET_MPIN_RECLAIM
        sdkManager.setMPINReclaim(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Synchronous hand-off of the profile id to the shared sdkManager, with no request code or
     * callback.
     */
    fun setProfileId(profileId: String) {
        logError("setProfileId")
        sdkManager.setProfileID(profileId)
    }

    /**
     * Takes two callbacks. completionHandler receives a UniversalSDKResponse, while profileId
     * receives an id, a BaseSDKManager.CheckBindingState and an optional response. Both are
     * wrapped and passed to sdkManager.skipDeviceBinding, which decides which of them runs and
     * when.
     */
    fun skipDeviceBinding(
        mobileNo: String,
        completionHandler: CompletionHandler,
        profileId: (String?, BaseSDKManager.CheckBindingState, UniversalSDKResponse?) -> Unit
    ) {
        logError("skipDeviceBinding")
        sdkManager.skipDeviceBinding(
            mobileNo, { completionHandler.onFinish(it) },
            { id, state, response -> profileId(id, state, response) }
        )
    }

    /**
     * Starts binding under the GENERATE_TOKEN code. It passes the full SDKParameters rather than a
     * request model.
     */
    fun startDeviceBinding(sdkParameters: SDKParameters, completionHandler: CompletionHandler) {
        logError("startDeviceBinding")
        sdkManager.startDeviceBinding(
            RequestCodes.GENERATE_TOKEN.requestCode,
            sdkParameters
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Forwards under STATUS_CHECK through transactionStatusCheck. commonAPI reaches this method
     * through the collectStatusCheck name.
     */
    fun statusCheck(request: StatusCheckReq, completionHandler: CompletionHandler) {
        logError("statusCheck")
        val reqCode: RequestCodes = RequestCodes.STATUS_CHECK
        sdkManager.transactionStatusCheck(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Passes the ADD_ACCOUNT code, shared with generateOTPForVPAAddition, to
     * sdkManager.storeAccountDetails. In commonAPI, its branch decodes with a plain Gson instance.
     */
    fun storeAccountDetails(request: StoreAccountDetailsReq, completionHandler: CompletionHandler) {
        logError("storeAccountDetails")
        val reqCode: RequestCodes = RequestCodes.ADD_ACCOUNT
        sdkManager.storeAccountDetails(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Refused at once for UPI_LITE_SYNC_STATE.
     */
    fun syncLite(checkStatus: SyncUpiLiteRequest, completionHandler: CompletionHandler) {
        logError("syncLite")
        val reqCode: RequestCodes = RequestCodes.UPI_LITE_SYNC_STATE
        completionHandler.onFinish(methodNotSupportedResponse(this, reqCode))
    }

    /**
     * Forwards under UNBLOCK_UPI, the counterpart of listBlockUPI.
     */
    fun unblockUPI(request: UnblockUPIReq, completionHandler: CompletionHandler) {
        logError("unblockUPI")
        val reqCode: RequestCodes = RequestCodes.UNBLOCK_UPI
        sdkManager.unblockUPI(reqCode.requestCode, request) { completionHandler.onFinish(it) }
    }

    /**
     * Checks a virtual address under VALIDATE_VPA through sdkManager.validateVPA.
     */
    fun validateAddress(request: ValidateVirtualAddressReq, completionHandler: CompletionHandler) {
        logError("validateAddress")
        val reqCode: RequestCodes = RequestCodes.VALIDATE_VPA
        sdkManager.validateVPA(
            reqCode.requestCode,
            request
        ) { completionHandler.onFinish(it) }
    }

    /**
     * Refused at once with VALIDATE_QR_GLOBAL as the reqCode. The request is not sent anywhere.
     */
    fun validateQRGlobal(request: ValidateQrGlobalReq, completionHandler: CompletionHandler) {
        logError("validateQRGlobal")
        completionHandler.onFinish(
            methodNotSupportedResponse(this, RequestCodes.VALIDATE_QR_GLOBAL)
        )
    }
}
