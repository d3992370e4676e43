/*
 * Handles three clicks chosen by flag: 0 picks the custom Other purpose on an MmidFTFragment, 1
 * records Deposit Transfer on a SelfFTFragment, and any other value opens the delete screen for an
 * intra-bank standing instruction. Unlike the sibling listeners, the remarks branches take the
 * layout in owner, the edit text in first and the fragment in second.
 */
package app.fundtransfer.click

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.fundTransfer.fragments.MmidFTFragment
import com.sysara.mahaplus.fundTransfer.fragments.SelfFTFragment
import com.sysara.mahaplus.standingInstruction.adapter.ViewIntraBankAdapter
import com.sysara.mahaplus.standingInstruction.model.SIIntraDetailsModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

/**
 * Shared click listener; [flag] decides how the captured objects are interpreted.
 */
class OtherPurposeClickListener(
    private val owner: Any?,
    private val first: Any?,
    private val flag: Int,
    private val second: Any?
) : View.OnClickListener {

    /**
     * Builds the Deposit Transfer variant, moving remarks into owner, the edit text into first and
     * the fragment into second with flag 1.
     */
    constructor(
        fragment: SelfFTFragment,
        remarks: TextInputLayout,
        editTextOtherRemarks: TextInputEditText
    ) : this(remarks, editTextOtherRemarks, 1, fragment)

    override fun onClick(v: View) {
        when (flag) {
            0 -> {
                val remarks = owner as TextInputLayout
                val editTextOtherRemarks = first as TextInputEditText
                val fragment = second as MmidFTFragment
                Utilities.showLogE(Constants.LOGKEY, "Other")
                // The remarks field is shown for free text here and no purpose string is stored,
                // unlike branch 1.
                remarks.visibility = View.VISIBLE
                editTextOtherRemarks.setText("")
                fragment.handleRadioBtnClick(fragment.customRadio!!)
            }
            1 -> {
                val remarks = owner as TextInputLayout
                val editTextOtherRemarks = first as TextInputEditText
                val fragment = second as SelfFTFragment
                Utilities.showLogE(Constants.LOGKEY, "DepositTransfer")
                fragment.remarks = "Deposit Transfer"
                remarks.visibility = View.GONE
                editTextOtherRemarks.setText("")
                fragment.handleRadioBtnClick(fragment.depositRadio!!)
            }
            else -> {
                // The delete branch reads only owner and second, so first is ignored here.
                val adapter = owner as ViewIntraBankAdapter
                val model = second as SIIntraDetailsModel
                adapter.showDeleteSIFragment(model)
            }
        }
    }
}
