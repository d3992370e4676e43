/*
 * Handles the "Other" remark option of both fund transfer fragments; the branches differ only in
 * the fragment type and the radio button field passed on.
 */
package app.fundtransfer.click

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.fundTransfer.fragments.OtherBankFTFragment
import com.sysara.mahaplus.fundTransfer.fragments.WithinLVBFTFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

/** "Other" remark option: mode 0 for [OtherBankFTFragment], other modes for [WithinLVBFTFragment]. */
class RemarkOptionClickListener (
    val mode: Int,
    val fragment: Fragment,
    val text: TextInputEditText,
    val layout: TextInputLayout
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val otherBankFragment = fragment as OtherBankFTFragment
                Utilities.showLogE(Constants.LOGKEY, "Other")
                // Unlike the Rent option, remarks is not set here. Showing the layout makes
                // RemarkSaveClickListener take the typed text as the remark on save.
                layout.visibility = View.VISIBLE
                text.setText("")
                // radioCustom here, and rbCustom in the other branch, must be non-null.
                otherBankFragment.handleRadioBtnClick(otherBankFragment.radioCustom!!)
            }
            else -> {
                // Reached for any mode other than 0.
                val withinFragment = fragment as WithinLVBFTFragment
                Utilities.showLogE(Constants.LOGKEY, "Other")
                layout.visibility = View.VISIBLE
                text.setText("")
                withinFragment.handleRadioBtnClick(
                    withinFragment.rbCustom!!
                )
            }
        }
    }
}
