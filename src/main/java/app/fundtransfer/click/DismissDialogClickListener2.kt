/*
 * Closes the given bottom sheet on every click; the flag kept in context picks one of three
 * branches, yet each only calls dismiss, so any flag value gives the same result.
 */
package app.fundtransfer.click

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissDialogClickListener2 : View.OnClickListener{
    val dialog: BottomSheetDialog

    private val context:Int
    constructor(dialog: BottomSheetDialog, flag: Int){
        this.context=flag
        this.dialog = dialog
    }
    override fun onClick(v: View?) {
        if (context==0) {
            dialog.dismiss()
        }
        else if (context==1) {
                dialog.dismiss()
        }      else {
                dialog.dismiss()
            }
        }

}
