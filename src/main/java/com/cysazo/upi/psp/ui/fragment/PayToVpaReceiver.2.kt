package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.payment.request.PayToVirtualAccountReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

class PayToVpaReceiver(private val fragment: SendMoneyFragment,
                       private val request: PayToVirtualAccountReq) : LaunchUiSDKActivity.OnReceiveLocation {

    override fun onReceiveLocation() {
        // Stored on the fragment even when sdkManager turns out null below.
        fragment.payToVirtualAccountReq = request
        val sdkManager = LaunchUiSDKActivity.Companion.sdkManager
        // No VPA payment starts when sdkManager is null.
        sdkManager?.payToVPA(request, fragment)
    }
}
