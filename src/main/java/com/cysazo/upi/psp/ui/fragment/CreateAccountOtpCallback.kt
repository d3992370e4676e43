/*
 * After location arrives, asks the SDK manager for an OTP for VPA addition with the stored
 * request; the fragment receives the result.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.accountManagement.request.GenerateOTPReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

class CreateAccountOtpCallback(
    private val request: GenerateOTPReq,
    private val fragment: AddBankAccountFragment
) : LaunchUiSDKActivity.OnReceiveLocation {

    override fun onReceiveLocation() {
        LaunchUiSDKActivity.sdkManager?.generateOTPForVPAAddition(request, fragment)
    }
}
