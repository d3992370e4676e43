/*
 * Routes one click to one of four actions, chosen by `kind`. The three untyped constructor values
 * are cast to fit that kind, so a caller must pass matching objects or the cast throws
 * ClassCastException. For FT_BUTTON_CLICK, `listener` is a BottomSheetDialog, `target` is an
 * OtherFragment and `extra` is a Beneficiary. For the remark kinds, `listener` is the fragment,
 * `target` is the remark TextInputLayout and `extra` is its TextInputEditText.
 */
package app.transfer.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.fundTransfer.fragment.OtherFragment
import com.sysara.mahaplus.fundTransfer.fragments.InstaFTFrag
import com.sysara.mahaplus.fundTransfer.fragments.OtherBankFTFragment
import com.sysara.mahaplus.fundTransfer.fragments.WithinLVBFTFragment
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

// Click listener shared by the fund transfer screens: either confirms a beneficiary from the
// bottom sheet, or selects a preset remark, hides the remark field and clears its text.
class RemarkResetClickListener(
    val kind: Int,
    val listener: View.OnCreateContextMenuListener,
    val target: Any?,
    val extra: Any?
) : View.OnClickListener {

    /**
     * Any `kind` outside these constants, such as 3, takes the WithinLVBFTFragment branch.
     */
    companion object {
        /** [OtherFragment]: dismiss the sheet and show authentication for the beneficiary. */
        const val FT_BUTTON_CLICK = 0

        /** [InstaFTFrag] "Deposit Transfer" remark. */
        const val OTHER_FRAG = 1

        /** [OtherBankFTFragment] "Medical Expenses" remark. */
        const val OTHER_BANK = 2
    }

    override fun onClick(view: View) {
        when (kind) {
            // The sheet is dismissed before authentication is requested. `extra` is cast as
            // nullable, so a null beneficiary passes through to the fragment.
            FT_BUTTON_CLICK -> {
                (listener as BottomSheetDialog).dismiss()
                (target as OtherFragment).showAuthanticationBottomSheet(extra as Beneficiary?)
            }
            OTHER_FRAG -> {
                val fragment = listener as InstaFTFrag
                val tilRemark = target as TextInputLayout
                val edtRemark = extra as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "DepositTransfer")
                // Setting the preset remark also hides and empties the free-text remark field, so
                // no typed remark is left beside the preset.
                fragment.remarks = "Deposit Transfer"
                tilRemark.visibility = View.GONE
                edtRemark.setText("")
                // The `!!` throws NullPointerException if the fragment's radio button is still
                // null.
                fragment.handleRadioBtnClick(fragment.rbDeposit!!)
            }
            OTHER_BANK -> {
                val fragment = listener as OtherBankFTFragment
                val tilRemark = target as TextInputLayout
                val edtRemark = extra as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Medical Expenses")
                fragment.remarks = "Medical Expenses"
                tilRemark.visibility = View.GONE
                edtRemark.setText("")
                fragment.handleRadioBtnClick(fragment.radioMedical!!)
            }
            else -> {
                // This branch sets the same "Medical Expenses" remark as OTHER_BANK, but on
                // WithinLVBFTFragment and its rbMedical button.
                val fragment = listener as WithinLVBFTFragment
                val tilRemark = target as TextInputLayout
                val edtRemark = extra as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Medical Expenses")
                fragment.remarks = "Medical Expenses"
                tilRemark.visibility = View.GONE
                edtRemark.setText("")
                fragment.handleRadioBtnClick(fragment.rbMedical!!)
            }
        }
    }
}
