/*
 * Location callback that, once the host activity reports a location, sends the held
 * collect-mandate request through sdkManager with the fragment; it is skipped when sdkManager is
 * null.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.mandate.request.InitiateMandatecollectReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

class InitiateCollectMandateReceiver(
    private val req: InitiateMandatecollectReq,
    private val fragment: CreateMandateFragment
) : LaunchUiSDKActivity.OnReceiveLocation {
    override fun onReceiveLocation() {
        LaunchUiSDKActivity.sdkManager?.initiateCollectMandate(req, fragment)
    }
}
