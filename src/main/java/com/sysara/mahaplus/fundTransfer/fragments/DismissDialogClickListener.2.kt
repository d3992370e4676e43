package com.sysara.mahaplus.fundTransfer.fragments

import android.view.View

/**
 * Closes the fragment's dialog; dialog must be non-null when this is clicked.
 */
class DismissDialogClickListener(private val fragment: OtherBankFTFragment) : View.OnClickListener {


    override fun onClick(view: View) {
        fragment.dialog!!.dismiss()
    }

}
