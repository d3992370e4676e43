/*
 * Location callback that, when invoked, sends the held manage-mandate request through sdkManager
 * with the fragment; it does nothing if sdkManager is null.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.mandate.request.ManageMandateReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

class ManageMandatesReceiver(
    private val req: ManageMandateReq,
    private val fragment: CreateMandateFragment
) : LaunchUiSDKActivity.OnReceiveLocation {
    override fun onReceiveLocation() {
        LaunchUiSDKActivity.sdkManager?.manageMandates(req,fragment)
    }
}
