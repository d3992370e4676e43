/*
 * When location arrives, sends the stored profile-details request through the SDK manager with the
 * fragment as the callback; it is skipped when sdkManager is null.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.registration.request.GetProfileDetailsReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

class ProfileDetailsCallback(
    private val request: GetProfileDetailsReq,
    private val fragment: AddBankAccountFragment
) : LaunchUiSDKActivity.OnReceiveLocation {

    override fun onReceiveLocation() {
        LaunchUiSDKActivity.sdkManager?.getProfileDetails(request, fragment)
    }
}
