/*
 * Handles the lite-token API response during UPI Lite onboarding. The token XML in the response
 * result is passed to the CL manager's registerUPILiteOnboarding with the cached mobile number,
 * device id and the selected account's reference. The response is forwarded, tagged with reqCode,
 * only when that registration returns true. Otherwise a failure is reported through the CL manager
 * to the same callback.
 */
package com.cysazo.sdkManager

import com.cysazo.api.model.common.CommonMobileAppData
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.helpers.logDebug
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.models.UPILiteRequest
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.utils.constants.UniversalSdkError

class GetTokenCallBack(
    private val manager: BaseSDKManager,
    private val request: UPILiteRequest?,
    private val reqCode: String,
    private val callBack: UniversalSDKCallBack,
) :UniversalSDKCallBack{
    override fun onFailure(response: UniversalSDKResponse?, e: Throwable?) {
        // A network failure is reported as the generic lite-registration error, and the given
        // response and exception are dropped.
        manager.clManager?.sendFailureResponse(UniversalSdkError.getErrorDescription(UniversalSdkError.LITE_REGISTRATION_FAILED), reqCode, callBack)
    }

    override fun onResponse(response: UniversalSDKResponse?) {
        logDebug("Lite token response:: $response")
        response!!
        var isRegister:Boolean? = null
        // Unlike AddMoneyCallBack, this success check is case-sensitive.
        if (response.success.equals("true")) {
            val data = response.mobileAppData as CommonMobileAppData
            logDebug("Lite token xml:: ${data.result}")
            isRegister = manager.clManager?.registerUPILiteOnboarding(
                UniversalSDKCache.mobileNo,
                UniversalSDKCache.deviceID, request!!.selectedAccount!!.accRefNumber,
                data.result
            )
            logDebug("isRegister:: $isRegister")
            response.reqCode = reqCode
            // If clManager is null, isRegister stays null and this !! throws.
            if (isRegister!!){
                callBack.onResponse(response)
            }else{
                manager.clManager?.sendFailureResponse(UniversalSdkError.getErrorDescription(UniversalSdkError.LITE_REGISTRATION_FAILED), reqCode, callBack)
            }
        } else {
            // For an unsuccessful response, the server's message is required and is used as the
            // failure text.
            manager.clManager?.sendFailureResponse(response.message!!, reqCode, callBack)
        }
    }
}
