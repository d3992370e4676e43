/*
 * Builds the provider-list request only when location arrives, so it takes the fragment's
 * accountFlag at that moment, then sends it with the fragment as the callback.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.accountManagement.request.ListAccountProviderReq
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.utils.seqNumber

class ProviderListCallback(
    private val fragment: AddBankAccountFragment
) : LaunchUiSDKActivity.OnReceiveLocation {

    override fun onReceiveLocation() {
        val req = ListAccountProviderReq().apply {
            seqNo = seqNumber
            accountFlag = fragment.accountFlag
        }

        LaunchUiSDKActivity.sdkManager?.listAccountProviders(req, fragment)
    }
}
