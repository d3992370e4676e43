/*
 * Decodes an encrypted server answer into a UniversalSDKResponse whose mobileAppData is a typed
 * object. buildUniversalSDKResponseV2 decrypts the payload, reads the JSON with Gson and stamps
 * the caller's request code on it. It then looks that code up among RequestCodes and runs the
 * matching factory from the parser table. The fresh object reads the raw mobileAppData off the
 * response, and its result replaces it; an unreadable answer short-circuits into a failed response
 * built here.
 */
package com.cysazo.api.model

import com.cysazo.api.model.accountManagement.response.ChangeDefaultAccountMobileAppData
import com.cysazo.api.model.accountManagement.response.CheckBalanceMobileAppData
import com.cysazo.api.model.accountManagement.response.CheckVpaAvailabilityMobileAppData
import com.cysazo.api.model.accountManagement.response.CustomerAccountsMobileAppData
import com.cysazo.api.model.accountManagement.response.DeregisterProfileMobileAppData
import com.cysazo.api.model.accountManagement.response.GenerateOTPMobileAppData
import com.cysazo.api.model.accountManagement.response.GetMobileNumberMobileAppData
import com.cysazo.api.model.accountManagement.response.GetUPILiteDetailMobileAppData
import com.cysazo.api.model.accountManagement.response.ListAccountProviderMobileAppData
import com.cysazo.api.model.accountManagement.response.ListAccountsMobileAppData
import com.cysazo.api.model.accountManagement.response.ListBlockUPIMobileAppData
import com.cysazo.api.model.accountManagement.response.QRGeneratorMobileAppData
import com.cysazo.api.model.accountManagement.response.RemoveAccountMobileAppData
import com.cysazo.api.model.accountManagement.response.SetDefaultVpaMobileAppData
import com.cysazo.api.model.accountManagement.response.StoreAccountDetailsMobileAppData
import com.cysazo.api.model.accountManagement.response.UnblockUPIMobileAppData
import com.cysazo.api.model.beneficiary.response.ListBeneMobileAppData
import com.cysazo.api.model.centralMapper.response.GetUpiNumberStatusData
import com.cysazo.api.model.centralMapper.response.ListUpiNumberData
import com.cysazo.api.model.centralMapper.response.ManageUpiNumberData
import com.cysazo.api.model.common.CommonMobileAppData
import com.cysazo.api.model.common.MobileAppData
import com.cysazo.api.model.mandate.response.GetAllMandatesMobileAppData
import com.cysazo.api.model.mandate.response.InitiateCollectMandateMobileAppData
import com.cysazo.api.model.mandate.response.ManageMandatesMobileAppData
import com.cysazo.api.model.mandate.response.MandatesHistoryMobileAppData
import com.cysazo.api.model.mandate.response.PendingMandatesMobileAppData
import com.cysazo.api.model.mandate.response.StatusCheckMobileAppData
import com.cysazo.api.model.payment.response.CollectAuthMobileAppData
import com.cysazo.api.model.payment.response.CollectFromVpaMobileAppData
import com.cysazo.api.model.payment.response.GetComplaintReasonsMobileAppData
import com.cysazo.api.model.payment.response.PayToSelfMobileAppData
import com.cysazo.api.model.payment.response.PendingRequestsMobileAppData
import com.cysazo.api.model.payment.response.RaiseComplaintMobileAppData
import com.cysazo.api.model.payment.response.TransactionHistoryMobileAppData
import com.cysazo.api.model.payment.response.ValidateGlobalQrMobileAppData
import com.cysazo.api.model.payment.response.ValidateVPAMobileAppData
import com.cysazo.api.model.registration.response.GetProfileDetailsMobileAppData
import com.cysazo.api.model.registration.response.GetProfileIdMobileAppData
import com.cysazo.api.model.registration.response.GetTokenMobileAppData
import com.cysazo.api.model.registration.response.ListKeysMobileAppData
import com.cysazo.api.model.transaction.response.DisputeStatusMobileAppData
import com.cysazo.api.model.transaction.response.GetComplaintListMobileAppData
import com.cysazo.helpers.logError
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.network.security.CryptoUtilities
import com.google.gson.Gson

/**
 * Turns the server's encrypted payload into the answer of a call: decrypts it with the session key
 * and IV of the request, reads the answer's fields, then parses its mobileAppData into the
 * MobileAppData of the request code (CommonMobileAppData for codes without their own).
 */
class ResponseBuilder {
    /**
     * Holds no instance state; the table is built once with the class and only read afterwards.
     */
    companion object {

        /**
         * These are factories, not instances, because each parse mutates the object it runs on and
         * returns it (RaiseComplaintMobileAppData sets complaintRefNo on this). A shared instance
         * would carry one answer's fields into the next. Some codes share a class: PAY_TO_VPA,
         * PAY_TO_SELF, PAY_TO_MERCHANT and PAY_TO_GLOBAL all give PayToSelfMobileAppData. A code
         * left out here falls back to CommonMobileAppData, and if a key were listed twice, mapOf
         * would keep the last pair.
         */
        private val parsers: Map<RequestCodes, () -> MobileAppData> = mapOf(
            RequestCodes.GET_TOKEN to { GetTokenMobileAppData() },
            RequestCodes.LIST_KEYS to { ListKeysMobileAppData() },
            RequestCodes.GET_PROFILE_ID to { GetProfileIdMobileAppData() },
            RequestCodes.GET_PROFILE_DETAILS to { GetProfileDetailsMobileAppData() },
            RequestCodes.DEREGISTER_PROFILE to { DeregisterProfileMobileAppData() },
            RequestCodes.LIST_ACCOUNT_PROVIDER to { ListAccountProviderMobileAppData() },
            RequestCodes.LIST_ACCOUNTS to { ListAccountsMobileAppData() },
            RequestCodes.GET_CUSTOMER_ACCOUNTS to { CustomerAccountsMobileAppData() },
            RequestCodes.GENERATE_OTP to { GenerateOTPMobileAppData() },
            RequestCodes.ADD_ACCOUNT to { StoreAccountDetailsMobileAppData() },
            RequestCodes.GET_MOBILE_NUMBER to { GetMobileNumberMobileAppData() },
            RequestCodes.CHANGE_PRIMARY_ACCOUNT to { ChangeDefaultAccountMobileAppData() },
            RequestCodes.REMOVE_ACCOUNT to { RemoveAccountMobileAppData() },
            RequestCodes.SET_DEFAULT_VPA to { SetDefaultVpaMobileAppData() },
            RequestCodes.BALANCE_ENQUIRY to { CheckBalanceMobileAppData() },
            RequestCodes.CHECK_VPA_AVAILABILITY to { CheckVpaAvailabilityMobileAppData() },
            RequestCodes.VALIDATE_VPA to { ValidateVPAMobileAppData() },
            RequestCodes.VALIDATE_QR_GLOBAL to { ValidateGlobalQrMobileAppData() },
            RequestCodes.QR_GENERATOR to { QRGeneratorMobileAppData() },
            RequestCodes.PAY_TO_VPA to { PayToSelfMobileAppData() },
            RequestCodes.PAY_TO_SELF to { PayToSelfMobileAppData() },
            RequestCodes.PAY_TO_MERCHANT to { PayToSelfMobileAppData() },
            RequestCodes.PAY_TO_GLOBAL to { PayToSelfMobileAppData() },
            RequestCodes.COLLECT_FROM_VPA to { CollectFromVpaMobileAppData() },
            RequestCodes.COLLECT_AUTH to { CollectAuthMobileAppData() },
            RequestCodes.PENDING_TRANSACTIONS to { PendingRequestsMobileAppData() },
            RequestCodes.STATUS_CHECK to { StatusCheckMobileAppData() },
            RequestCodes.GET_TRANSACTION_HISTORY to { TransactionHistoryMobileAppData() },
            RequestCodes.RAISE_COMPLAINT to { RaiseComplaintMobileAppData() },
            RequestCodes.GET_COMPLAINT_LIST to { GetComplaintListMobileAppData() },
            RequestCodes.GET_COMPLAINT_REASONS to { GetComplaintReasonsMobileAppData() },
            RequestCodes.GET_TRANSACTION_STATUS to { DisputeStatusMobileAppData() },
            RequestCodes.LIST_BENEFICIARY to { ListBeneMobileAppData() },
            RequestCodes.LIST_BLOCK_UPI to { ListBlockUPIMobileAppData() },
            RequestCodes.UNBLOCK_UPI to { UnblockUPIMobileAppData() },
            RequestCodes.MANAGE_MANDATE to { ManageMandatesMobileAppData() },
            RequestCodes.MANAGE_PENDING_MANDATES to { ManageMandatesMobileAppData() },
            RequestCodes.GET_ALL_MANDATES to { GetAllMandatesMobileAppData() },
            RequestCodes.PENDING_MANDATES to { PendingMandatesMobileAppData() },
            RequestCodes.MANDATE_HISTORY to { MandatesHistoryMobileAppData() },
            RequestCodes.INITIATE_MANDATE_COLLECT to { InitiateCollectMandateMobileAppData() },
            RequestCodes.GET_UPI_NUMBER_STATUS to { GetUpiNumberStatusData() },
            RequestCodes.LIST_UPI_NUMBER to { ListUpiNumberData() },
            RequestCodes.MANAGE_UPI_NUMBER to { ManageUpiNumberData() },
            RequestCodes.UPI_LITE_GET_DETAILS to { GetUPILiteDetailMobileAppData() },
        )

        @JvmStatic
        fun buildUniversalSDKResponseV2(
            reqCode: String?, payload: String, sessionKey: ByteArray, initVector: ByteArray
        ): UniversalSDKResponse {
            // Decryption sits outside the try, so a decrypt failure propagates to the caller
            // instead of becoming the failed response below. The key and IV have to be the ones
            // kept on the request's SDKRequestModel.
            val plain = CryptoUtilities().decrypt(payload, sessionKey, initVector)
            val response = try {
                // Malformed JSON throws and is caught here, and Gson returns null for empty input;
                // either way the elvis below takes over.
                Gson().fromJson(plain, UniversalSDKResponse::class.java)
            } catch (e: Exception) {
                logError("ResponseBuilder: unreadable answer for $reqCode: ${e.message}")
                null
            } ?: return UniversalSDKResponse().also {
                // These three fields are all the failed response carries. It returns early, so
                // reqCode and mobileAppData are never assigned and no parser runs.
                it.success = "false"
                it.response = "-1"
                it.message = "Invalid server response"
            }
            // The request's own code overwrites whatever the server put in reqCode, so the answer
            // is reported under the code it was sent with.
            response.reqCode = reqCode
            // Linear search over every RequestCodes value by its requestCode string. A null or
            // unmatched reqCode, or a matched code absent from parsers, gives null. If two values
            // shared a string, the first in declaration order would win.
            val parser = RequestCodes.values().firstOrNull { it.requestCode == reqCode }?.let { parsers[it] }
            // The parser runs before the assignment, so it reads the raw mobileAppData Gson
            // produced, which RaiseComplaintMobileAppData and GetProfileDetailsMobileAppData only
            // use when it is a Map. Its returned object then replaces that raw value; a code with
            // no entry gets CommonMobileAppData instead.
            response.mobileAppData = (parser ?: { CommonMobileAppData() })().getParsedMobileAppData(response)
            return response
        }
    }
}
