/*
 * Wraps a caller's UniversalSDKCallBack around an add-money call for UPI Lite and decides what to
 * do with the result. On success it either passes the response to the SDK manager's sync handling
 * or, for a DELETE request, unbinds the device and marks the lite status as deleted. Failed or
 * unsuccessful responses go straight back to the original callback.
 */
package com.cysazo.sdkManager

import com.cysazo.api.model.common.CommonMobileAppData
import com.cysazo.api.model.payment.request.PayToVirtualAccountReq
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.UniversalSDKCallBack
import com.cysazo.models.UPILiteRequest
import com.cysazo.network.response.UniversalSDKResponse

class AddMoneyCallBack(val liteRequest: UPILiteRequest,val sdkManager: BaseSDKManager,
                       val originalCallBack:UniversalSDKCallBack,val payToVirtualAccountRequest:PayToVirtualAccountReq):
    UniversalSDKCallBack {
    override fun onFailure(response: UniversalSDKResponse?, e: Throwable?) {
        originalCallBack.onFailure(response)
    }

    override fun onResponse(response: UniversalSDKResponse?) {
        response!!
        // The success flag is compared case-insensitively, so "TRUE" also counts as success.
        if (response.success.equals("true",true)) {
            // This comparison is case-sensitive. The account reference is stored on the manager
            // before handleSyncResponse so the sync step can read it.
            if(!liteRequest.liteTxnType.equals("DELETE")){
                sdkManager.accRefNumber = payToVirtualAccountRequest.accRefNumber
                sdkManager.handleSyncResponse(response)
            }else {
                sdkManager.clManager!!.unBindDevice(
                    UniversalSDKCache.mobileNo,
                    UniversalSDKCache.deviceID, liteRequest.selectedAccount!!.accRefNumber
                )
                // The cast assumes a successful delete response carries CommonMobileAppData. The
                // status is set here before the response is forwarded to the caller.
                var data = response.mobileAppData as CommonMobileAppData
                data.upiLiteStatus="LITE_DELETED"
                response.mobileAppData=data
                originalCallBack.onResponse(response)
            }
        }else
            originalCallBack.onResponse(response)
    }
}
