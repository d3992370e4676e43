/*
 * Offers only the shared My QR action, which is forwarded to NavGraphDirections.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.NavDirections
import com.cysazo.upi.psp.NavGraphDirections

class ScanQrFromFileFragmentDirections private constructor() {
    companion object {
        fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
    }
}
