/*
 * Sends a pay-to-self request through the SDK manager when LaunchUiSDKActivity calls
 * onReceiveLocation; the !! requires sdkManager to be set by then.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.payment.request.PayToSelfAccountReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

class PayToSelfReceiver(
    private val request: PayToSelfAccountReq,
    private val fragment: SendMoneyFragment
) : LaunchUiSDKActivity.OnReceiveLocation {

    override fun onReceiveLocation() {
        LaunchUiSDKActivity.Companion.sdkManager!!.payToSelf(request, fragment)
    }
}
