/*
 * Dismisses a bottom sheet dialog when its view is tapped. The integer kind only decides whether a
 * null dialog throws or is quietly skipped.
 */
package app.clicks3

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissDialogListener(
    val dialog: BottomSheetDialog?,
    val kind: Int,
) : View.OnClickListener {

    // kinds 0 and 2 require the dialog, the others tolerate a missing one
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                dialog!!.dismiss()
            }
            1 -> {
                dialog?.dismiss()
            }
            2 -> {
                dialog!!.dismiss()
            }
            else -> {
                // Any kind other than 0, 1 or 2, including negative values, lands here.
                dialog?.dismiss()
            }
        }
    }
}
