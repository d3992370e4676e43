/*
 * Click handler that closes the given bottom-sheet dialog; type 0 and every other type both just
 * call dismiss, so the type passed in never changes the outcome.
 */
package app.fundtransfer.click

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissDialogClickListener : View.OnClickListener{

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
            else->{
                dialog.dismiss()
            }
        }

    }
}
