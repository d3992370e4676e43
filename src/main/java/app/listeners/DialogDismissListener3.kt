/*
 * Dismisses a bottom sheet dialog on click.
 */
package app.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissListener3(
    private val dialog: BottomSheetDialog?,
    private val isPendingRequestFragment:Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only flag 0 tolerates a null dialog; other values throw NullPointerException if it is
        // null.
        if (isPendingRequestFragment==0)
        dialog?.dismiss()
        else
            dialog!!.dismiss()
    }
}
