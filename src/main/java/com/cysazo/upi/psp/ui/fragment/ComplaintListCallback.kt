/*
 * Fetches the complaint list once the location callback fires, passing the fragment along. The
 * shared sdkManager must already be set when this runs.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.transaction.request.ComplaintListReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

internal class ComplaintListCallback(
    private val complaintListRequest: ComplaintListReq,
    private val fragment: TransactionHistoryFragment
) : LaunchUiSDKActivity.OnReceiveLocation {

    override fun onReceiveLocation() {
        LaunchUiSDKActivity.sdkManager!!.getComplaintList(complaintListRequest, fragment)
    }
}
