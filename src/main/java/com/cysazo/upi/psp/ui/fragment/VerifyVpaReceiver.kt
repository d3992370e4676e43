/*
 * Passes its validation request and SendMoneyFragment to sdkManager.validateAddress once
 * onReceiveLocation fires; a null sdkManager makes the call a no-op.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.payment.request.ValidateVirtualAddressReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

class VerifyVpaReceiver(private val request: ValidateVirtualAddressReq,
                        private val fragment: SendMoneyFragment) : LaunchUiSDKActivity.OnReceiveLocation {
    override fun onReceiveLocation() {
        LaunchUiSDKActivity.Companion.sdkManager?.validateAddress(request, fragment)
    }
}
