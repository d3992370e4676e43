/*
 * Defers an SDK listAccounts call until the activity's location callback runs, sending the reply
 * to the given fragment's onFinish.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.accountManagement.request.ListAccountsReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

class AccountListReceiver(
    private val request: ListAccountsReq,
    private val fragment: SetMPinReclaimFragment,
) : LaunchUiSDKActivity.OnReceiveLocation {
    override fun onReceiveLocation() {
        LaunchUiSDKActivity.sdkManager?.listAccounts(request, fragment)
    }
}
