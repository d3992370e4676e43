/*
 * Turns the credentials captured by the CL manager into a register-mobile request for the
 * generate-OTP add-account flow. The request's account, VPA, note, flags and Aadhaar OTP fields
 * are copied from the GenerateOTPReq given at construction. The encrypted credential blocks (MPIN,
 * NMPIN, OTP, ATMPIN, Aadhaar, card) are read from clManager.credentialData. The built parameters
 * go to apiService.registerMobile, which reports back through the same UniversalSDKCallBack that
 * the CL layer handed in. A credential failure is forwarded unchanged to that callback.
 */
package com.cysazo.sdkManager

import com.cysazo.api.model.accountManagement.request.GenerateOTPReq
import com.cysazo.api.model.accountManagement.request.RegisterMobileNumberReq
import com.cysazo.helpers.logError
import com.cysazo.manager.listener.CLCredentialsCallBack
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONException

class GenerateOtpCLCallBack(
    private val sdkManager: BaseSDKManager,
    private val generateOtpReq: GenerateOTPReq,
) : CLCredentialsCallBack {
    override fun onCLCredentialsResponse(
        response: UniversalSDKResponse,
        reqCode: String,
        flowName: String,
        ultraSDKCallBack: UniversalSDKCallBack,
    ) {

        try {
            // A non-null message on the CL response is treated as a failure, and no request is
            // built.
            if (response.message != null) {
                ultraSDKCallBack.onFailure(
                    response, null
                )
                return
            }
            val requestParams = RegisterMobileNumberReq()
            // When a field is missing, the safe call followed by toString() gives the text "null",
            // and that text is what validateStringValue receives.
            requestParams.accountNumber =
                sdkManager.validateStringValue(generateOtpReq.accountRequest?.selectedAccount?.accRefNumber.toString())
            requestParams.accountProvider =
                sdkManager.validateStringValue(generateOtpReq.accountRequest?.accountProvider.toString())
            requestParams.ifsc =
                sdkManager.validateStringValue(generateOtpReq.accountRequest?.selectedAccount?.ifsc.toString())
            requestParams.mmid =
                sdkManager.validateStringValue(generateOtpReq.accountRequest?.selectedAccount?.mmid.toString())
            requestParams.name =
                sdkManager.validateStringValue(generateOtpReq.accountRequest?.selectedAccount?.name.toString())
            requestParams.va = sdkManager.validateStringValue(generateOtpReq.payerVa.toString())

            if (generateOtpReq.note != null) {
                requestParams.note = sdkManager.validateStringValue(generateOtpReq.note.toString())
            }
            requestParams.accountType =
                sdkManager.validateStringValue(generateOtpReq.accountRequest?.accountType.toString())
            requestParams.defaultDebit =
                sdkManager.validateStringValue(generateOtpReq.accountRequest?.defaultDebit.toString())
            requestParams.defaultCredit =
                sdkManager.validateStringValue(generateOtpReq.accountRequest?.defaultCredit.toString())

            if (generateOtpReq.generateOtpSubtype != null) {
                // The Aadhaar OTP timestamp, id and subtype are sent only for the exact,
                // case-sensitive subtypes "UIDAI" or "BANK-UIDAI".
                if (generateOtpReq.generateOtpSubtype.equals("UIDAI")
                    || generateOtpReq.generateOtpSubtype.equals(
                        "BANK-UIDAI"
                    )
                ) {
                    requestParams.aadhaarOtpTxnTs =
                        sdkManager.validateStringValue(generateOtpReq.aadhaarOtpTxnTs.toString())
                    requestParams.aadhaarOtpTxnId =
                        sdkManager.validateStringValue(generateOtpReq.aadhaarOtpTxnId.toString())
                    requestParams.generateOtpSubtype =
                        sdkManager.validateStringValue(generateOtpReq.generateOtpSubtype.toString())
                }
            }

            // The sequence number comes from the CL manager's salt, the same state that produced
            // the credential blocks below.
            requestParams.seqNo = sdkManager.clManager?.saltSeqNo

            val mpinData = sdkManager.clManager?.credentialData
            // Both clManager and credentialData must be non-null here. Otherwise the !! throws a
            // NullPointerException, which the JSONException handler below does not catch. Each
            // credential block is added only if the CL layer captured it.
            if (mpinData?.has(RequestCodes.MPIN.requestCode)!!) {
                requestParams.mpin = sdkManager.clManager?.credentialData?.getString("MPIN")
            }

            val nmpinData = sdkManager.clManager?.credentialData
            if (nmpinData?.has(RequestCodes.NMPIN.requestCode)!!){
                requestParams.nMpin = sdkManager.clManager?.credentialData?.getString("NMPIN").toString()
            }

            val otpData = sdkManager.clManager?.credentialData
            if (otpData?.has(RequestCodes.OTP.requestCode)!!){
                requestParams.otp = sdkManager.clManager?.credentialData?.getString("OTP").toString()
            }

            val atmpinData = sdkManager.clManager?.credentialData
            if (atmpinData?.has(RequestCodes.ATMPIN.requestCode)!!){
                requestParams.atmpin = sdkManager.clManager?.credentialData?.getString("ATMPIN")
            }

            val aadhaarData = sdkManager.clManager?.credentialData
            if (aadhaarData?.has(RequestCodes.AADHAAR.requestCode)!!){
                requestParams.aadhaar_otp = sdkManager.clManager?.credentialData?.getString("AADHAAR")
            }

            val cardphoneData = sdkManager.clManager?.credentialData
            // When a card credential block was captured it is sent on its own. Otherwise the plain
            // card digits and expiry date from the account request are sent.
            if (cardphoneData?.has(RequestCodes.CARDDETAILS.requestCode)!!){
                requestParams.card_cred_block = sdkManager.clManager?.credentialData?.getString("CARDDETAILS")
            }else {
                requestParams.cardDigits =
                    sdkManager.validateStringValue(generateOtpReq.accountRequest?.cardDigits.toString())
                requestParams.expiryDate = sdkManager.validateStringValue(
                    generateOtpReq.accountRequest?.expiryDate.toString()
                )
            }

            // The network result goes directly to the caller's callback. This class does not see
            // it.
            sdkManager.apiService.registerMobile(
                reqCode,
                requestParams.getRequestParameters(),
                ultraSDKCallBack
            )
        } catch (e: JSONException) {
            // A JSON error is only logged, and no callback is invoked on this path.
            logError("Exception: GenerateOTP ADD ACCOUNT::$e")
        }
    }

    override fun onCLCredentialsFailure(
        response: UniversalSDKResponse,
        e: Throwable?,
        reqCode: String,
        flowName: String,
        ultraSDKCallBack: UniversalSDKCallBack,
    ) {
        // The reqCode and flowName are not used; the response and error are passed through
        // unchanged.
        ultraSDKCallBack.onFailure(response, e)
    }

}
