/*
 * Handles two clicks chosen by flag. With 0 it records Groceries as the purpose on a
 * SelfFTFragment and clears the custom remarks. Otherwise it closes a confirmation AlertDialog and
 * runs the confirm callback. The first slot is typed KeyEvent.Callback because both a
 * TextInputLayout and an AlertDialog satisfy it.
 */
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
 * [first] is either the remarks layout or the confirmation dialog.
 */
class GroceriesOrConfirmClickListener constructor(
    private val flag: Int,
    private val first: KeyEvent.Callback?,
    private val owner: Any?,
    private val second: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (flag) {
            0 -> {
                val fragment = owner as SelfFTFragment
                val remarks = first as TextInputLayout
                val editTextOtherRemarks = second as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Groceries")
                fragment.remarks = "Groceries"
                remarks.visibility = View.GONE
                editTextOtherRemarks.setText("")
                fragment.handleRadioBtnClick(fragment.groceriesRadio!!)
            }

            else -> {
                val dialogBinding = owner as DialogConfirmationBinding
                val alertDialog = first as AlertDialog
                // Any zero-argument function fits this cast; whatever it returns is ignored.
                val onConfirmClick = second as Function0<*>

                // The confirm card's disableClick runs first, then the dialog is dismissed, and
                // only then is the callback invoked.
                dialogBinding.cvConfirm.disableClick()

                alertDialog.dismiss()
                onConfirmClick.invoke()
            }
        }
    }
}
