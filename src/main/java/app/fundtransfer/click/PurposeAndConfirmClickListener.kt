/*
 * Handles four clicks chosen by flag. With 0 it records Rent as the purpose on an MmidFTFragment,
 * and with 1 it records Loan Repayment on a SelfFTFragment. With 2 it closes an error bottom sheet
 * and reports the negative button to a CustomDialogClick, and any other value closes a UPI number
 * confirmation dialog and runs the confirm callback. Owner, first and second are cast to each
 * branch's types, so a flag that does not match the passed objects throws ClassCastException on
 * click.
 */
package app.fundtransfer.click

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.fundTransfer.fragments.MmidFTFragment
import com.sysara.mahaplus.fundTransfer.fragments.SelfFTFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.upi.psp.databinding.DialogUpiNumberConfirmationBinding
import com.cysazo.upi.psp.utils.disableClick

/**
 * Shared click listener; [flag] decides how the captured objects are interpreted.
 */
class PurposeAndConfirmClickListener constructor(
    private val owner: Any?,
    private val first: Any?,
    private val flag: Int,
    private val second: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (flag) {
            0 -> {
                val fragment = owner as MmidFTFragment
                val remarks = first as TextInputLayout
                val editTextOtherRemarks = second as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Rent")
                // The MmidFTFragment stores the purpose in remarksValue, while the SelfFTFragment
                // branch below writes remarks.
                fragment.remarksValue = "Rent"
                remarks.visibility = View.GONE
                editTextOtherRemarks.setText("")
                fragment.handleRadioBtnClick(fragment.rentRadio!!)
            }
            1 -> {
                val fragment = owner as SelfFTFragment
                val remarks = first as TextInputLayout
                val editTextOtherRemarks = second as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Loan Repayment")
                fragment.remarks = "Loan Repayment"
                remarks.visibility = View.GONE
                editTextOtherRemarks.setText("")
                fragment.handleRadioBtnClick(fragment.loanRepaymentRadio!!)
            }
            2 -> {
                val dialog = owner as BottomSheetDialog
                val callback = first as CustomDialogClick
                // A null tag is accepted and forwarded after the sheet is dismissed.
                val errorDialogTag = second as Constants.ErrorDialogTag?
                dialog.dismiss()
                callback.onNegativePressed(errorDialogTag)
            }
            else -> {
                val dialogBinding = owner as DialogUpiNumberConfirmationBinding
                val alertDialog = first as AlertDialog
                val onConfirmClick = second as Function0<*>
                // The yes card's disableClick runs before dismissal, and the callback runs last;
                // its return value is ignored.
                dialogBinding.cvYes.disableClick()
                alertDialog.dismiss()
                onConfirmClick.invoke()
            }
        }
    }
}
