package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.payment.request.PayToMerchantVpaReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

/**
 * Holds a merchant payment request until location arrives, then passes it on.
 */
class PayToMerchantVpaReceiver(
    private val request: PayToMerchantVpaReq,
    private val fragment: PayWithQRFragment
) : LaunchUiSDKActivity.OnReceiveLocation {

    /**
     * If sdkManager is null, the payment call is skipped with no error.
     */
    override fun onReceiveLocation() {
        LaunchUiSDKActivity.sdkManager?.payToMerchant(
            request,
            fragment
        )
    }

}
