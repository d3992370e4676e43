/*
 * Holds a beneficiary-management request until the activity reports location, then hands it to the
 * shared SDK manager, with the fragment receiving the completion.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.beneficiary.request.ManageBeneficiaryReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

class BeneficiaryDeleteProfileListener(private val req: ManageBeneficiaryReq, private val fragment: BeneficiaryFragment) : LaunchUiSDKActivity.OnReceiveLocation{
    override    fun onReceiveLocation() {
        LaunchUiSDKActivity.sdkManager?.manageBeneficiary(
            req,
            fragment
        )
      }

}
