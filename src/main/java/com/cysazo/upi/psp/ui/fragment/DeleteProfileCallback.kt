/*
 * Holds a beneficiary delete request until the activity reports a location, then sends it with the
 * fragment as receiver; nothing is sent when sdkManager is null.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.beneficiary.request.ManageBeneficiaryReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

class DeleteProfileCallback(private val request: ManageBeneficiaryReq, private val fragment: BeneficiaryPaymentFragment) : LaunchUiSDKActivity.OnReceiveLocation {
    override fun onReceiveLocation() {
        LaunchUiSDKActivity.sdkManager?.manageBeneficiary(request, fragment)
    }

}
