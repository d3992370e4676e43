/*
 * Defers a pay-to-VPA call until location is reported: onReceiveLocation sends the stored request
 * through the activity's shared sdkManager, if set, with the fragment receiving the result.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.payment.request.PayToVirtualAccountReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

internal class PayToUpiNumberCallPayListener(
    private val req: PayToVirtualAccountReq,
    private val fragment: PayToUpiNumberFragment
) : LaunchUiSDKActivity.OnReceiveLocation {
    override fun onReceiveLocation() {
        LaunchUiSDKActivity.sdkManager?.payToVPA(req, fragment)
    }
}
