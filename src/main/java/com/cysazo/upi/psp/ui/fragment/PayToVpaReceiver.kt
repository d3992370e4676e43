package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.payment.request.PayToVirtualAccountReq
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.upi.psp.LaunchUiSDKActivity

/**
 * Holds a VPA payment request until location arrives, then passes it on. PayWithQRFragment passes
 * the request first, SendMoneyFragment itself first.
 */
internal class PayToVpaReceiver(

    private val request: PayToVirtualAccountReq,
    private val fragment: CompletionHandler

) : LaunchUiSDKActivity.OnReceiveLocation {

    constructor(fragment: SendMoneyFragment, request: PayToVirtualAccountReq) : this(request, fragment)

    /**
     * If sdkManager is null, the payment call is skipped with no error.
     */
    override fun onReceiveLocation() {
        // Stored on SendMoneyFragment even when sdkManager turns out null below.
        if (fragment is SendMoneyFragment) {
            fragment.payToVirtualAccountReq = request
        }
        LaunchUiSDKActivity.sdkManager?.payToVPA(
            request,
            fragment
        )
    }

}
