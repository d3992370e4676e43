/*
 * Closes the bottom-sheet dialog it was built with whenever the bound view is clicked.
 */
package app.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * mode does not change which dialog is closed, because every branch dismisses the same dialog.
 */
class DismissDialogClickListener(private val dialog: BottomSheetDialog, private val mode: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        // every mode only dismisses its dialog
        when(mode){
            0->{
                dialog.dismiss()
            }
            1->{
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }

    }
}
