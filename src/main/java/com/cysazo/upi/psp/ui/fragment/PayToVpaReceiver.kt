package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.payment.request.PayToVirtualAccountReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

/**
 * Holds a VPA payment request until location arrives, then passes it on.
 */
class PayToVpaReceiver(

    private val request: PayToVirtualAccountReq,
    private val fragment: PayWithQRFragment

) : LaunchUiSDKActivity.OnReceiveLocation {

    /**
     * If sdkManager is null, the payment call is skipped with no error.
     */
    override fun onReceiveLocation() {
        LaunchUiSDKActivity.sdkManager?.payToVPA(
            request,
            fragment
        )
    }

}
