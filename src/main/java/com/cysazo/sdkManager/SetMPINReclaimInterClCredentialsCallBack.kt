/*
 * Turns the result of the credentials step into a set-MPIN reclaim call and builds the same
 * RegisterResetMPinRequest as the reset flow. A failed credentials step is reported through the
 * manager as clInitializationFailed under the SET_MPIN_RECLAIM code. A response carrying a message
 * is returned to the caller as a failure. Otherwise the stored ResetMPinReq fields and the
 * credentials in clManager's credentialData fill the request, and its parameters go to
 * apiService.setMPINReclaim with the caller's callback.
 */
package com.cysazo.sdkManager

import com.cysazo.api.model.accountManagement.request.RegisterResetMPinRequest
import com.cysazo.api.model.accountManagement.request.ResetMPinReq
import com.cysazo.manager.listener.CLCredentialsCallBack
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse

internal class SetMPINReclaimInterClCredentialsCallBack(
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
        // Only the fixed error and the SET_MPIN_RECLAIM code are reported; the incoming response,
        // throwable and callback are ignored.
        manager.sendFailureResponse(error = UniversalSDKException.clInitializationFailed.error,
            reqCode= RequestCodes.SET_MPIN_RECLAIM.requestCode)
    }

    override fun onCLCredentialsResponse(
        response: UniversalSDKResponse,
        reqCode: String,
        flowName: String,
        ultraSDKCallBack: UniversalSDKCallBack
    ) {
        // Any message on the response is treated as an error, and the flow ends before a request
        // is built.
        if (response.message!=null){
            ultraSDKCallBack.onFailure(response,null)
        }else{
            val registerResetMPinRequest = RegisterResetMPinRequest()
            // A null selectedAccount or a null field turns into the text "null" through
            // toString(), and that text is what validateStringValue receives.
            registerResetMPinRequest.accountNumber = manager.validateStringValue(req.selectedAccount?.accRefNumber.toString())
            registerResetMPinRequest.accountProvider = manager.validateStringValue(req.accountProvider.toString())
            registerResetMPinRequest.ifsc = manager.validateStringValue(req.selectedAccount?.ifsc.toString())
            registerResetMPinRequest.mmid = manager.validateStringValue(req.selectedAccount?.mmid.toString())
            registerResetMPinRequest.name = manager.validateStringValue(req.selectedAccount?.name.toString())
            registerResetMPinRequest.note = manager.validateStringValue(req.note.toString())
            registerResetMPinRequest.va = manager.validateStringValue(req.payerVa.toString())
            // seqNo skips validateStringValue and is null when clManager is null.
            registerResetMPinRequest.seqNo = manager.clManager?.saltSeqNo
            registerResetMPinRequest.defaultCredit = manager.validateStringValue(req.defaultCredit.toString())
            registerResetMPinRequest.defaultDebit = manager.validateStringValue(req.defaultDebit.toString())
            registerResetMPinRequest.accountType = manager.validateStringValue(req.accountType.toString())
            // Unlike the reset flow, generateOtpSubtype is set only inside this branch, so for any
            // subtype other than UIDAI or BANK-UIDAI it is never assigned here.
            if (req.generateOtpSubtype!=null &&
                (req.generateOtpSubtype.equals("UIDAI") || req.generateOtpSubtype.equals("BANK-UIDAI") )){
                registerResetMPinRequest.aadhaarOtpTxnTs=manager.validateStringValue(req.aadhaarOtpTxnTs.toString())
                registerResetMPinRequest.aadhaarOtpTxnId=manager.validateStringValue(req.aadhaarOtpTxnId.toString())
                registerResetMPinRequest.generateOtpSubtype = manager.validateStringValue(req.generateOtpSubtype.toString())
            }

            // Each credential key present in credentialData is copied as a string; the !! throws
            // when clManager or credentialData is null.
            if (manager.clManager?.credentialData?.has(RequestCodes.MPIN.requestCode)!!){
                registerResetMPinRequest.mpin = manager.clManager?.credentialData?.get("MPIN").toString()
            }
            if (manager.clManager?.credentialData?.has(RequestCodes.NMPIN.requestCode)!!){
                registerResetMPinRequest.nMpin = manager.clManager?.credentialData?.get("NMPIN").toString()
            }
            if (manager.clManager?.credentialData?.has(RequestCodes.OTP.requestCode)!!){
                registerResetMPinRequest.otp = manager.clManager?.credentialData?.get("OTP").toString()
            }
            if (manager.clManager?.credentialData?.has(RequestCodes.ATMPIN.requestCode)!!){
                registerResetMPinRequest.atmpin=manager.clManager?.credentialData?.get("ATMPIN").toString()
            }
            if (manager.clManager?.credentialData?.has(RequestCodes.AADHAAR.requestCode)!!){
                registerResetMPinRequest.aadhaar_otp=manager.clManager?.credentialData?.get("AADHAAR").toString()
            }
            // When the card credential block is present, it is sent in place of the raw card
            // digits and expiry date.
            if (manager.clManager?.credentialData?.has(RequestCodes.CARDDETAILS.requestCode)!!){
                registerResetMPinRequest.card_cred_block=manager.clManager?.credentialData?.get("CARDDETAILS").toString()
            }else{
                registerResetMPinRequest.cardDigits=manager.validateStringValue(req.cardDigits.toString())
                registerResetMPinRequest.expiryDate=manager.validateStringValue(req.expiryDate.toString())
            }
            // The original reqCode is kept, and the caller's callback receives the reclaim result.
            manager.apiService.setMPINReclaim(reqCode,registerResetMPinRequest.getRequestParameters(),ultraSDKCallBack)
        }
    }
}
