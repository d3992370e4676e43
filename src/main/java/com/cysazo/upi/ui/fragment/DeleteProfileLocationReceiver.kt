/*
 * Sends the given manage-beneficiary request once the host activity reports a location, passing
 * the fragment as the handler for the SDK result.
 */
package com.cysazo.upi.ui.fragment

import com.cysazo.api.model.beneficiary.request.ManageBeneficiaryReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

class DeleteProfileLocationReceiver(
    private val req: ManageBeneficiaryReq,
    private val fragment: BeneficiaryDailogFragment
) : LaunchUiSDKActivity.OnReceiveLocation {

    override fun onReceiveLocation() {
        LaunchUiSDKActivity.sdkManager?.manageBeneficiary(
            req, fragment
        )
    }
}
