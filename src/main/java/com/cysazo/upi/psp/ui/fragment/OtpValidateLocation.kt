/*
 * Runs once a location is available: it shows progress and asks the SDK manager to validate the
 * SMS OTP for device binding, with the fragment passed as the result handler.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.registration.request.DeviceBindingValidateOtpReq
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.utils.seqNumber

class OtpValidateLocation(
    private val fragment: VerifyMobileNumberFragment,
    private val smsOtp: String
): LaunchUiSDKActivity.OnReceiveLocation {
    override fun onReceiveLocation() {
        (fragment.activity as LaunchUiSDKActivity).showProgress()
        val req = DeviceBindingValidateOtpReq()
        req.seqNo = seqNumber
        req.otp = smsOtp
        // Nothing is sent while no manager has been set.
        LaunchUiSDKActivity.sdkManager?.deviceBindingValidateOTP(
            req,
            fragment
        )
    }
}
