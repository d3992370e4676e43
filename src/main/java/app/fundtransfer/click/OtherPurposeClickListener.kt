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
    private val context: Any?,
    private val context1: Any?,
    private val flag: Int,
    private val context2: Any?
) : View.OnClickListener {

    /**
     * Reorders the arguments into the primary layout with flag 1: remarks layout, edit text, then
     * fragment.
     */
    constructor(
        fragment: SelfFTFragment,
        remarks: TextInputLayout,
        editTextOtherRemarks: TextInputEditText
    ) : this(remarks, editTextOtherRemarks, 1, fragment)

    override fun onClick(v: View) {
        when (flag) {
            0 -> {
                val remarks = context as TextInputLayout
                val editTextOtherRemarks = context1 as TextInputEditText
                val fragment = context2 as MmidFTFragment
                Utilities.showLogE(Constants.LOGKEY, "Other")
                // Shows the remarks field for free text. Unlike the fixed purposes, this branch
                // leaves remarksValue unchanged.
                remarks.visibility = View.VISIBLE
                editTextOtherRemarks.setText("")
                fragment.handleRadioBtnClick(fragment.customRadio!!)
            }
            1 -> {
                val remarks = context as TextInputLayout
                val editTextOtherRemarks = context1 as TextInputEditText
                val fragment = context2 as SelfFTFragment
                // The log tag differs from the stored remark "Deposit Transfer".
                Utilities.showLogE(Constants.LOGKEY, "DepositTransfer")
                fragment.remarks = "Deposit Transfer"
                remarks.visibility = View.GONE
                editTextOtherRemarks.setText("")
                fragment.handleRadioBtnClick(fragment.depositRadio!!)
            }
            else -> {
                // The delete branch reads only context and context2, so context1 is ignored here.
                val adapter = context as ViewIntraBankAdapter
                val model = context2 as SIIntraDetailsModel
                adapter.showDeleteSIFragment(model)
            }
        }
    }
}
