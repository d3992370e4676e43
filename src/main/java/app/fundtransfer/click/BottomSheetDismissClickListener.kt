/*
 * Dismisses the bottom-sheet dialog it was built with when the view is clicked. The type value
 * picks a branch, but all three branches (0, 1 and anything else) make the same dismiss call.
 */
package app.fundtransfer.click

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetDismissClickListener : View.OnClickListener{

    val type: Int
    val dialog : BottomSheetDialog

    constructor(dialog : BottomSheetDialog, type:Int)
    {
        this.type = type
        this.dialog = dialog
    }

    override fun onClick(view: View?) {

        when(type)
        {
            0->{
                dialog.dismiss()
            }
            1->{
                dialog.dismiss()
            }
            else->{
                dialog.dismiss()
            }
        }

    }

}
