/*
 * Closes the given bottom sheet on click. Both branches of the flow check make the same dismiss
 * call, so every flow value leads to the same result.
 */
package app.fundtransfer.click

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissListener(private var dialog: BottomSheetDialog, private var flow: Int): View.OnClickListener {
    override fun onClick(p0: View?) {
        when(flow){
            0 -> {//OtherBankFTFragment
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
