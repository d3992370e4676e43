/*
 * Closes the given bottom sheet dialog on click. Kinds 0, 1, 2 and every other value all make the
 * same dismiss call, so kind never changes the behaviour.
 */
package app.listeners5

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetDismissClickListener(
    private val dialog: BottomSheetDialog,
    private val kind: Int,
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                dialog.dismiss()
            }

            1 -> {
                dialog.dismiss()
            }

            2 -> {
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
            }
        }
    }

}
