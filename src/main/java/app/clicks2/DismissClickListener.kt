/*
 * Provides a click listener that closes a bottom sheet dialog, and several screens share it
 * through a case id.
 */
package app.clicks2

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

// Dismisses the given bottom sheet dialog
class DismissClickListener(
    val dialog: BottomSheetDialog,
    val caseId: Int,
) : View.OnClickListener {

    /**
     * Every branch dismisses the same dialog, so caseId does not change the outcome, and the
     * trailing comments only name the screen each id serves.
     */
    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                dialog.dismiss()
            } // StatementFragment
            1 -> {
                dialog.dismiss()
            } // CommonCardFragment
            else -> {
                dialog.dismiss()
            } // OtherBankFTFragment
        }
    }
}
