package com.sysara.mahaplus.fundTransfer.fragments

import android.view.View

class DismissDialogClickListener internal constructor(private val fragment: InstaFTFrag) :
    View.OnClickListener {
    /**
     * Closes the fragment's self-transfer dialog; throws if it is null.
     */
    override fun onClick(v: View) {
        (fragment.selfTransferDialog!!).dismiss()
    }

}
