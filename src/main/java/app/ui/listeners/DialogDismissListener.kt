/*
 * Closes the bottom sheet dialog when the view is clicked. Each branch of kind, whether 0, 1 or
 * any other value, makes the same dismiss call.
 */
package app.ui.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissListener(private val dialog: BottomSheetDialog, private val kind: Int) :
    View.OnClickListener {

        override fun onClick(view: View) {
            when (kind) {
                0 -> {
                    dialog.dismiss()
                }
                1 -> {
                    dialog.dismiss()
                }
                else -> {
                    dialog.dismiss()
                }
            }
        }

    }
