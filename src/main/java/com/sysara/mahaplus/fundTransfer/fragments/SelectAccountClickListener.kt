/*
 * On click, closes InstaFTFrag's self transfer dialog, which must then be non-null, and lets its
 * adapter handle proceeding; without an adapter, the click does nothing.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import android.view.View

class SelectAccountClickListener internal constructor(private val fragment: InstaFTFrag) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.selfTransferAdapter != null) {
            (fragment.selfTransferDialog!!).dismiss()
            (fragment.selfTransferAdapter!!).handleProceedButtonClick()
        }
    }

}
