/*
 * Waits for location, then sends the stored list-accounts request through the SDK manager with the
 * fragment receiving the result; nothing is sent if sdkManager is null.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.accountManagement.request.ListAccountsReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

class AccountListCallback(
    private val request: ListAccountsReq,
    private val fragment: AddBankAccountFragment
) : LaunchUiSDKActivity.OnReceiveLocation {

    override fun onReceiveLocation() {
        LaunchUiSDKActivity.sdkManager?.listAccounts(request, fragment)
    }
}
