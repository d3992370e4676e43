/*
 * Sends a pay-to-account request through the SDK manager when LaunchUiSDKActivity calls
 * onReceiveLocation.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.payment.request.PayToGlobalAddressReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

class PayToAccountReceiver(private val fragment: SendMoneyFragment,
                           private val request: PayToGlobalAddressReq) : LaunchUiSDKActivity.OnReceiveLocation {

    override fun onReceiveLocation() {
        // Stored before the call, so the fragment keeps the request even when sdkManager is null
        // and nothing is sent.
        fragment.payToGlobalAddressReq = request
        val sdkManager = LaunchUiSDKActivity.Companion.sdkManager
        sdkManager?.payToAccount(request, fragment)
    }
}
