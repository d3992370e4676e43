package app.fundtransfer.click

import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.fundTransfer.fragments.SelfFTFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.upi.psp.databinding.DialogConfirmationBinding
import com.cysazo.upi.psp.utils.disableClick

/**
 * Shared click listener; [flag] decides how the captured objects are interpreted.
 * [context1] is either the remarks layout or the confirmation dialog.
 */
class GroceriesOrConfirmClickListener constructor(
    private val flag: Int,
    private val context1: KeyEvent.Callback?,
    private val context: Any?,
    private val context2: Any?
) : View.OnClickListener {

    /**
     * Flag 0 expects the fragment, the remarks layout and the edit text. Any other flag expects
     * the dialog binding, the AlertDialog and a no-argument function whose result is ignored.
     */
    override fun onClick(v: View) {
        when (flag) {
            0 -> {
                val fragment = context as SelfFTFragment
                val remarks = context1 as TextInputLayout
                val editTextOtherRemarks = context2 as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Groceries")
                fragment.remarks = "Groceries"
                remarks.visibility = View.GONE
                editTextOtherRemarks.setText("")
                // Requires groceriesRadio to be set; a null throws NullPointerException.
                fragment.handleRadioBtnClick(fragment.groceriesRadio!!)
            }

            else -> {
                val dialogBinding = context as DialogConfirmationBinding
                val alertDialog = context1 as AlertDialog
                val onConfirmClick = context2 as Function0<*>

                // The button is disabled before the dialog closes and before the confirm action
                // runs.
                dialogBinding.cvConfirm.disableClick()

                alertDialog.dismiss()
                onConfirmClick.invoke()
            }
        }
    }
}
