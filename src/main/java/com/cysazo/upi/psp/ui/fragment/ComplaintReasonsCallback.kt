/*
 * Fetches complaint reasons once the location callback fires, passing the fragment along. The
 * shared sdkManager must already be set when this runs.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.payment.request.ComplaintReasonsReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

class ComplaintReasonsCallback(
    private val complaintReasonsRequest: ComplaintReasonsReq,
    private val fragment: TransactionHistoryFragment
) : LaunchUiSDKActivity.OnReceiveLocation {

    override fun onReceiveLocation() {
        LaunchUiSDKActivity.sdkManager!!.getComplaintReasons(complaintReasonsRequest, fragment)
    }
}
