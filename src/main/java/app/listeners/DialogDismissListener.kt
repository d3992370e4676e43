/*
 * Dismisses a bottom-sheet dialog on click. Mode MOBILE_RECHARGE_PLAN_DIALOG (0) does nothing when
 * the dialog is null; any other mode throws NullPointerException in that case.
 */
package app.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissListener(private val dialog : BottomSheetDialog?, val mode : Int ) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(mode){
            MOBILE_RECHARGE_PLAN_DIALOG -> {
                dialog?.dismiss()
            }
            else ->{
                dialog!!.dismiss()
            }
        }
    }

    companion object {
        val MOBILE_RECHARGE_PLAN_DIALOG = 0
    }
}
