/*
 * Runs when an account is picked: stores it on the fragment, shows it masked in the account field,
 * then refreshes the payment options.
 */
package com.cysazo.upi.psp.ui.fragment

import com.cysazo.models.Accounts
import com.cysazo.upi.psp.utils.setMaskedAccountText

class AccountSelectedAction(
    private val fragment: AddBankAccountFragment,
    private val accounts: Accounts
) : () -> Unit {

    override fun invoke() {
        fragment.selectedAccount = accounts
        fragment.binding.edtSelectAccount
            .setMaskedAccountText(
                fragment.selectedAccount?.account
            )
        fragment.updatePaymentOptions()
    }
}
