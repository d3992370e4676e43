package com.sysara.mahaplus.fundTransfer.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.fundTransfer.model.Beneficiary

/**
 * "Yes" of JnkFragment's delete sheet: the sheet closes and the PIN sheet opens; the payee is
 * deleted once the PIN is validated.
 */
class DeleteYesClickListener(
    private val dialog: BottomSheetDialog,
    private val fragment: JnkFragment,
    private val beneficiary: Beneficiary?
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        fragment.showAuthanticationBottomSheet(beneficiary)
    }
}
