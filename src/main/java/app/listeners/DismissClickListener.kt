/*
 * Click listener that dismisses the bottom sheet dialog it was built with, whatever its mode.
 */
package app.listeners

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.bbps.fragment.AccountSelectionFragment

class DismissClickListener(
    @JvmField val bottomSheetDialog: BottomSheetDialog,
    @JvmField val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Both branches dismiss the sheet. Mode 0 only reads AccountSelectionFragment.DEFAULT_VALUE
        // first.
        when (mode) {
            0 -> {
                AccountSelectionFragment.DEFAULT_VALUE
                bottomSheetDialog.dismiss()
            }

            else -> bottomSheetDialog.dismiss()
        }
    }
}
