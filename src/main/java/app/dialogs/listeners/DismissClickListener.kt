/*
 * Dismisses the bottom sheet it was built with on every click; each value of the dismiss code,
 * including unknown ones, takes the same action.
 */
package app.dialogs.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissClickListener(private val dialog: BottomSheetDialog, private val dismiss: Int) : View.OnClickListener {
    companion object {
        const val FORM_FILL = 0
        const val MMID_FILL = 1
    }

    override fun onClick(view: View?) {
        when (dismiss) {
            FORM_FILL ->
                dialog.dismiss()
            MMID_FILL ->
                dialog.dismiss()
            else ->
                dialog.dismiss()
        }
    }
}
