package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.payment.request.ValidateVirtualAddressReq
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.upi.psp.LaunchUiSDKActivity

/**
 * Holds an address validation request until location arrives, then passes it on to the fragment
 * that asked (PayWithQRFragment or SendMoneyFragment).
 */
class ValidateVpaReceiver(
    private val request: ValidateVirtualAddressReq,
    private val fragment: CompletionHandler
) : LaunchUiSDKActivity.OnReceiveLocation {

    /**
     * If sdkManager is null, validation is skipped with no callback.
     */
    override fun onReceiveLocation() {
        LaunchUiSDKActivity.sdkManager?.validateAddress(
            request,
            fragment
        )
    }

}
