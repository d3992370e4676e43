/*
 * Applies a chosen bank: stores it, shows its name and closes the picker, then resets the account
 * and Aadhaar OTP state before refreshing the options.
 */
package com.cysazo.upi.psp.ui.fragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cysazo.models.Providers

class ProviderSelectionHandler(
    private val fragment: AddBankAccountFragment,
    private val dialog: BottomSheetDialog
) : (Providers) -> Unit {

    override fun invoke(provider: Providers) {
        fragment.selectedProvider = provider

        fragment.binding.edtSelectBank
            .setText(provider.accountProvider)

        dialog.dismiss()

        // The account from the previous bank no longer applies, so it is cleared before the new
        // list is fetched.
        fragment.selectedAccount = null
        fragment.binding.edtSelectAccount.setText("")

        fragment.isAadhaarOtpFlow = false
        fragment.updatePaymentOptions()
        fragment.fetchAccountList()
    }
}
