/*
 * Performs one of four click actions: the preset remark "Donation" on an MmidFTFragment, the
 * preset remark "Family" on a SelfFTFragment, a call to showDeleteSIFragment on a
 * ViewOtherBankAdapter, or dismissing a bottom sheet and sending a positive press to a
 * CustomDialogClick. The same three untyped slots are reinterpreted per branch, so target, first
 * and second must match the item value the caller passes. Any item above 2, not only 3, falls
 * through to the dialog action.
 */
package app.fundtransfer.click

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.fundTransfer.fragments.MmidFTFragment
import com.sysara.mahaplus.fundTransfer.fragments.SelfFTFragment
import com.sysara.mahaplus.standingInstruction.adapter.ViewOtherBankAdapter
import com.sysara.mahaplus.standingInstruction.model.SIOtherBankDetailsModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities

// item selects which of the shared click actions runs
class SwitchClickListener : View.OnClickListener {
    private var target: Any?= null
    var first: Any?=null
    var second: Any?=null
    private var item = 0

    constructor(target: Any?, first: Any?, item: Int, second: Any?) {
        this.target = target
        this.first = first
        this.item = item
        this.second = second
    }

    override fun onClick(v: View?) {
        when (item) {
            0 -> {
                val fragment = target as MmidFTFragment
                val tilRemark = first as TextInputLayout
                val edtRemark = second as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Donation")
                // Hiding and clearing the custom field makes a later save keep the preset
                // "Donation".
                fragment.remarksValue = "Donation"
                tilRemark.visibility = View.GONE
                edtRemark.setText("")
                fragment.handleRadioBtnClick(fragment.donationRadio!!)
            }
            // This branch follows the same preset steps on SelfFTFragment, with rbFamily passed on
            // as the selected radio.
            1 -> {
                val fragment = target as SelfFTFragment
                val tilRemark = first as TextInputLayout
                val edtRemark = second as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Family")
                fragment.remarksValue = "Family"
                tilRemark.visibility = View.GONE
                edtRemark.setText("")
                fragment.handleRadioBtnClick(fragment.rbFamily!!)
            }
            // Only target and second are read here; first is ignored.
            2 -> {
                (target as ViewOtherBankAdapter).showDeleteSIFragment(
                    second as SIOtherBankDetailsModel
                )
            }
            else -> {
                (target as BottomSheetDialog).dismiss()
                (first as CustomDialogClick).onPositivePressed((second as Constants.ErrorDialogTag))
            }
        }
    }
}
