/*
 * Submits the complaint request through the shared sdkManager once the location callback fires,
 * passing the fragment to the call.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.payment.request.RaiseComplaintReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

internal class RaiseComplaintCallback(
    private val request: RaiseComplaintReq,
    private val fragment: TransactionHistoryFragment
) : LaunchUiSDKActivity.OnReceiveLocation {

    override fun onReceiveLocation() {
        LaunchUiSDKActivity.sdkManager!!.raiseComplaint(request, fragment)
    }
}
