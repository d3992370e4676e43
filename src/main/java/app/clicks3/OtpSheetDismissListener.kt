/*
 * Dismisses its non-null bottom sheet dialog on click; every value of the click type leads to the
 * same dismiss call.
 */
package app.clicks3

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class OtpSheetDismissListener(val dialog: BottomSheetDialog, val dispachClickType: Int): View.OnClickListener{


    override fun onClick(v: View?) {

        when(dispachClickType){


            0 ->{
                dialog.dismiss()

            }

            1 ->{
                dialog.dismiss()
            }


            else ->{
                dialog.dismiss()
            }
        }

    }

}
