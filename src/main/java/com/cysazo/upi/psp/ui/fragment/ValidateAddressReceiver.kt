/*
 * Location callback that, when invoked, sends the held address-validation request through
 * sdkManager with the fragment; the call is skipped if sdkManager is null.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.payment.request.ValidateVirtualAddressReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

class ValidateAddressReceiver(
    private val req: ValidateVirtualAddressReq,
    private val fragment: CreateMandateFragment
) : LaunchUiSDKActivity.OnReceiveLocation {
    override fun onReceiveLocation() {
        LaunchUiSDKActivity.sdkManager?.validateAddress(req,fragment)
    }
}
