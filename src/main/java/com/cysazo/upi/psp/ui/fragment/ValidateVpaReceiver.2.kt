package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.payment.request.ValidateVirtualAddressReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

class ValidateVpaReceiver(private val request: ValidateVirtualAddressReq,
                          private val fragment: SendMoneyFragment) : LaunchUiSDKActivity.OnReceiveLocation {
    override fun onReceiveLocation() {
        // When sdkManager is null, no validation is requested and nothing reports it.
        LaunchUiSDKActivity.Companion.sdkManager?.validateAddress(request, fragment)
    }
}
