/*
 * Hands out navigation directions for the scan screen, all without arguments. Four wrap fixed
 * action IDs, and the My QR action is forwarded to NavGraphDirections.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections
import com.cysazo.upi.psp.R

class ScanQrCodeFragmentDirections private constructor() {
    companion object {
        fun aactionScanToToPayQr(): NavDirections =
            ActionOnlyNavDirections(R.id.aaction_scan_to_to_pay_qr)

        /**
         * Every directions class here forwards to the same NavGraphDirections call, so that target
         * is defined in one place.
         */
        fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()

        fun actionScanToCreateMandate(): NavDirections =
            ActionOnlyNavDirections(R.id.action_scan_to_create_mandate)

        fun actionScanToScanFromFile(): NavDirections =
            ActionOnlyNavDirections(R.id.action_scan_to_scan_from_file)

        fun actionScanToToPayToGlobal(): NavDirections =
            ActionOnlyNavDirections(R.id.action_scan_to_to_pay_to_global)
    }
}
