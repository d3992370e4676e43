package com.sysara.mahaplus.fundTransfer.fragments

import android.app.Dialog
import android.view.View

/**
 * Closes the account sheet of InstaFTFrag or OtherBankFTFragment; the sheet must be non-null when
 * this is clicked.
 */
class DismissDialogClickListener : View.OnClickListener {
    private val dialog: () -> Dialog?

    internal constructor(fragment: InstaFTFrag) {
        dialog = { fragment.selfTransferDialog }
    }

    constructor(fragment: OtherBankFTFragment) {
        dialog = { fragment.fromSheet }
    }

    override fun onClick(v: View) {
        (dialog()!!).dismiss()
    }

}
