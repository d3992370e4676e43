/*
 * Turns the result of the credentials step into an MPIN reset call. If that step fails, the
 * manager reports a clInitializationFailed error under the RESET_MPIN code. If the step returns a
 * response with a message, that response goes straight back to the caller as a failure. Otherwise
 * the fields of the stored ResetMPinReq and the credentials held in clManager's credentialData are
 * copied into a RegisterResetMPinRequest, whose parameters are sent through apiService.resetPIN
 * with the caller's callback.
 */
package com.cysazo.sdkManager

import com.cysazo.api.model.accountManagement.request.RegisterResetMPinRequest
import com.cysazo.api.model.accountManagement.request.ResetMPinReq
import com.cysazo.manager.listener.CLCredentialsCallBack
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse

internal class ResetMPinInterClCredentialsCallBack(
    private val manager: BaseSDKManager,
    private val req: ResetMPinReq
) : CLCredentialsCallBack {

    override fun onCLCredentialsFailure(
        response: UniversalSDKResponse,
        e: Throwable?,
        reqCode: String,
        flowName: String,
        ultraSDKCallBack: UniversalSDKCallBack
    ) {
        // The passed response, throwable, reqCode and callback are not used; the failure always
        // goes through sendFailureResponse with a fixed error and the RESET_MPIN code.
        manager.sendFailureResponse(error = UniversalSDKException.clInitializationFailed.error,
            reqCode= RequestCodes.RESET_MPIN.requestCode)

    }

    override fun onCLCredentialsResponse(
        response: UniversalSDKResponse,
        reqCode: String,
        flowName: String,
        ultraSDKCallBack: UniversalSDKCallBack
    ) {
        // A non-null message marks the credentials response as an error, so it is forwarded
        // unchanged and no reset request is built.
        if (response.message!=null){
            ultraSDKCallBack.onFailure(response,null)
        }else{
            val registerResetMPinRequest = RegisterResetMPinRequest()
            // Kotlin's toString() on a null value gives the text "null", so a missing
            // selectedAccount yields "null" for each account field before validateStringValue sees
            // it.
            registerResetMPinRequest.accountNumber = manager.validateStringValue(req.selectedAccount?.accRefNumber.toString())
            registerResetMPinRequest.accountProvider = manager.validateStringValue(req.accountProvider.toString())
            registerResetMPinRequest.ifsc = manager.validateStringValue(req.selectedAccount?.ifsc.toString())
            registerResetMPinRequest.mmid = manager.validateStringValue(req.selectedAccount?.mmid.toString())
            registerResetMPinRequest.name = manager.validateStringValue(req.selectedAccount?.name.toString())
            registerResetMPinRequest.note = manager.validateStringValue(req.note.toString())
            registerResetMPinRequest.va = manager.validateStringValue(req.payerVa.toString())
            // seqNo is copied without validateStringValue and stays null if clManager is null.
            registerResetMPinRequest.seqNo = manager.clManager?.saltSeqNo
            registerResetMPinRequest.defaultCredit = manager.validateStringValue(req.defaultCredit.toString())
            registerResetMPinRequest.defaultDebit = manager.validateStringValue(req.defaultDebit.toString())
            registerResetMPinRequest.accountType = manager.validateStringValue(req.accountType.toString())
            // Aadhaar OTP transaction fields are added only for the UIDAI and BANK-UIDAI subtypes,
            // while generateOtpSubtype is set on the next step for every case.
            if (req.generateOtpSubtype!=null &&
                (req.generateOtpSubtype.equals("UIDAI") || req.generateOtpSubtype.equals("BANK-UIDAI") )){
                registerResetMPinRequest.aadhaarOtpTxnTs=manager.validateStringValue(req.aadhaarOtpTxnTs.toString())
                registerResetMPinRequest.aadhaarOtpTxnId=manager.validateStringValue(req.aadhaarOtpTxnId.toString())
            }
            registerResetMPinRequest.generateOtpSubtype = manager.validateStringValue(req.generateOtpSubtype.toString())

            // The !! throws a NullPointerException when clManager or its credentialData is null,
            // so credentials must be present before this branch runs; each key that is found is
            // copied as a string.
            if (manager.clManager?.credentialData?.has(RequestCodes.MPIN.requestCode)!!) {
                registerResetMPinRequest.mpin = manager.clManager?.credentialData?.get("MPIN").toString()
            }
            if (manager.clManager?.credentialData?.has(RequestCodes.NMPIN.requestCode)!!) {
                registerResetMPinRequest.nMpin = manager.clManager?.credentialData?.get("NMPIN").toString()
            }
            if (manager.clManager?.credentialData?.has(RequestCodes.OTP.requestCode)!!) {
                registerResetMPinRequest.otp = manager.clManager?.credentialData?.get("OTP").toString()
            }
            if (manager.clManager?.credentialData?.has(RequestCodes.ATMPIN.requestCode)!!) {
                registerResetMPinRequest.atmpin = manager.clManager?.credentialData?.get("ATMPIN").toString()
            }
            if (manager.clManager?.credentialData?.has(RequestCodes.AADHAAR.requestCode)!!) {
                registerResetMPinRequest.aadhaar_otp = manager.clManager?.credentialData?.get("AADHAAR").toString()
            }
            // Either the card credential block or the raw card digits and expiry date are sent,
            // never both.
            if (manager.clManager?.credentialData?.has(RequestCodes.CARDDETAILS.requestCode)!!) {
                registerResetMPinRequest.card_cred_block = manager.clManager?.credentialData?.get("CARDDETAILS").toString()
            } else {
                registerResetMPinRequest.cardDigits = manager.validateStringValue(req.cardDigits.toString())
                registerResetMPinRequest.expiryDate = manager.validateStringValue(req.expiryDate.toString())
            }
            // The original reqCode is passed on, and the caller's callback receives the reset
            // result.
            manager.apiService.resetPIN(reqCode,registerResetMPinRequest.getRequestParameters(),ultraSDKCallBack)
        }
    }

}
