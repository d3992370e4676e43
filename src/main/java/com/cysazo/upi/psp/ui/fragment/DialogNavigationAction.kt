/*
 * Handles a dialog result by navigating from add bank account to the home fragment.
 */
package com.cysazo.upi.psp.ui.fragment

import androidx.navigation.fragment.findNavController
import com.cysazo.upi.psp.R

class DialogNavigationAction(
    private val fragment: AddBankAccountFragment
) : (Boolean) -> Unit {

    /**
     * The confirmed flag is ignored, so both answers go home.
     */
    override fun invoke(confirmed: Boolean) {
        fragment.findNavController()
            .navigate(R.id.action_add_bank_account_to_home_fragment)
    }
}
