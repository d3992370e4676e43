/*
 * Dismisses the bottom sheet dialog it was built with when the view it is attached to is clicked,
 * whatever the case value.
 */
package app.ui.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissClickListener(val dialog: BottomSheetDialog, val case: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(case) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
