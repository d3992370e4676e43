/*
 * Dismisses the held bottom sheet dialog on click; action 1 tolerates a null dialog, every other
 * action needs it non-null.
 */
package app.ui.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetDismissListener(
    val dialog: BottomSheetDialog?,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> dialog!!.dismiss()
            1 -> dialog?.dismiss()
            else -> dialog!!.dismiss()
        }
    }
}
