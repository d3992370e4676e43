package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.payment.request.PayToMerchantVpaReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

class PayToMerchantVpaReceiver(private val fragment: SendMoneyFragment,
                               private val request: PayToMerchantVpaReq) : LaunchUiSDKActivity.OnReceiveLocation {

    override fun onReceiveLocation() {
        // Stored on the fragment before the SDK call, so it is kept even when sdkManager is null.
        fragment.payToMerchantVpaReq = request
        val sdkManager = LaunchUiSDKActivity.Companion.sdkManager
        // No payment starts when sdkManager is null.
        sdkManager?.payToMerchant(request, fragment)
    }
}
