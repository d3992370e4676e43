/*
 * Supplies this fragment's navigation action by delegating to the global action in
 * NavGraphDirections.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.NavDirections

import com.cysazo.upi.psp.NavGraphDirections

class MyQrCodeFragmentDirections private constructor() {
    companion object {
        fun actionGenerateQrMyQr(): NavDirections = NavGraphDirections.actionGenerateQrMyQr()
    }
}
