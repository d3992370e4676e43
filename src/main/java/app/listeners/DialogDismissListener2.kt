/*
 * Dismisses the given bottom sheet dialog when the view is clicked; every kind value ends in the
 * same dismiss call.
 */
package app.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissListener2(val dialog: BottomSheetDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (this.kind) {
            0 -> {
                (this.dialog)?.dismiss()
            }

            else -> {
                this@DialogDismissListener2.dialog.dismiss()
            }
        }
    }
}
