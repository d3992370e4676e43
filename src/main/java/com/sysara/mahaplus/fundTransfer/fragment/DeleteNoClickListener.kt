package com.sysara.mahaplus.fundTransfer.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * "No" of JnkFragment's delete sheet: the sheet closes and the payee stays.
 */
class DeleteNoClickListener(private val dialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
