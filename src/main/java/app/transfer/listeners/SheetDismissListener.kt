/*
 * Dismisses the BottomSheetDialog it was built with on any click. Every `kind` branch runs the
 * same dismiss call, so `kind` changes nothing about the result.
 */
package app.transfer.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

// Dismisses the bottom sheet shown by the MMID, other-bank and within-LVB transfer screens.
class SheetDismissListener(
    val dialog: BottomSheetDialog,
    val kind: Int
) : View.OnClickListener {

    /**
     * Values other than these two, such as 2, reach the else branch, which dismisses the sheet the
     * same way.
     */
    companion object {
        /** MmidFragment sheet. */
        const val MMID = 0

        /** OtherBankFTFragment sheet. */
        const val OTHER_BANK = 1
    }

    override fun onClick(view: View) {
        when (kind) {
            MMID -> {
                val sheet = this@SheetDismissListener.dialog
                sheet.dismiss()
            }
            OTHER_BANK -> {
                val sheet = this@SheetDismissListener.dialog
                sheet.dismiss()
            }
            else -> {
                val sheet = this@SheetDismissListener.dialog
                sheet.dismiss()
            }
        }
    }
}
