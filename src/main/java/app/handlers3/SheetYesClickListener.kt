/*
 * Confirm-button listener: opens the scanned intent through the home fragment, then dismisses the
 * given bottom sheet.
 */
package app.handlers3

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cysazo.upi.psp.ui.fragment.HomeFragment

class SheetYesClickListener(private val fragment: HomeFragment, private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.handleScannedIntent()
        dialog.dismiss()
    }
}
