/*
 * Reloads history for the date range when a fragment result arrives; a bundle lacking
 * "extra_is_back_perform" reads false, so it reloads.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Bundle

internal class InitResultListener(
    private val fragment: TransactionHistoryFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        if (!bundle.getBoolean("extra_is_back_perform")) fragment.loadHistoryForDateRange()
    }
}
