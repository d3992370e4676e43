/*
 * Dismisses the given bottom sheet dialog on click; both mode branches do the same thing, so mode
 * does not change the result.
 */
package app.ui.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissDialogClickListener(
    private val dialog: BottomSheetDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(paramView: View) {
        when (mode) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
