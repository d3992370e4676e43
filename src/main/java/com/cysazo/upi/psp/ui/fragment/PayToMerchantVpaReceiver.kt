package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.payment.request.PayToMerchantVpaReq
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.upi.psp.LaunchUiSDKActivity

/**
 * Holds a merchant payment request until location arrives, then passes it on. PayWithQRFragment
 * passes the request first, SendMoneyFragment itself first.
 */
class PayToMerchantVpaReceiver(
    private val request: PayToMerchantVpaReq,
    private val fragment: CompletionHandler
) : LaunchUiSDKActivity.OnReceiveLocation {

    constructor(fragment: SendMoneyFragment, request: PayToMerchantVpaReq) : this(request, fragment)

    /**
     * If sdkManager is null, the payment call is skipped with no error.
     */
    override fun onReceiveLocation() {
        // Stored on SendMoneyFragment before the SDK call, so it is kept even when sdkManager is null.
        if (fragment is SendMoneyFragment) {
            fragment.payToMerchantVpaReq = request
        }
        LaunchUiSDKActivity.sdkManager?.payToMerchant(
            request,
            fragment
        )
    }

}
