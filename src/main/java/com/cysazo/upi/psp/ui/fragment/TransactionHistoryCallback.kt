/*
 * Requests transaction history once the location callback fires. Because the call is null-safe, a
 * null sdkManager skips the request silently instead of throwing.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.api.model.payment.request.TransactionHistoryReq
import com.cysazo.upi.psp.LaunchUiSDKActivity

internal class TransactionHistoryCallback(
    private val request: TransactionHistoryReq,
    private val fragment: TransactionHistoryFragment
) : LaunchUiSDKActivity.OnReceiveLocation {

    override fun onReceiveLocation() {
        LaunchUiSDKActivity.sdkManager?.getTransactionHistory(request, fragment)
    }
}
