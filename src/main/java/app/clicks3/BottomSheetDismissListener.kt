/*
 * Dismisses a bottom sheet dialog on click. Types 0 and 1 force-unwrap the dialog and throw if it
 * is null, while any other type skips a null dialog.
 */
package app.clicks3

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetDismissListener(val dialog: BottomSheetDialog?, val dispachClickType: Int): View.OnClickListener{


    override fun onClick(v: View?) {

        when(dispachClickType){


            0 ->{
                dialog!!.dismiss()

            }

            1 ->{
                dialog!!.dismiss()
            }


            else ->{
                dialog?.dismiss()
            }
        }

    }

}
