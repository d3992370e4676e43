package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.accountManagement.request.StoreAccountDetailsReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

/**
 * Callback invoked once the location has been received.
 * Triggers the storeAccountDetails API call.
 *
 * @property request The API request object for storing account details.
 * @property fragment The parent [AddBankAccountFragment] implementing the API callback interface.
 */
class CreateAccountStoreCallback(
    private val request: StoreAccountDetailsReq,
    private val fragment: AddBankAccountFragment
) : LaunchUiSDKActivity.OnReceiveLocation {
    /**
     * Runs only after location arrives. If sdkManager is null the request is dropped and the
     * fragment gets no API callback.
     */
    override fun onReceiveLocation() {
        LaunchUiSDKActivity.sdkManager?.storeAccountDetails(request, fragment)
    }
}
