/*
 * Handles two clicks chosen by flag. With 0 it records Friend as the purpose on a SelfFTFragment,
 * hides the custom remarks field and clears its text. Any other flag asks a ViewOtherBankAdapter
 * to show the delete screen for one other-bank standing instruction model. Each branch casts owner
 * and second to its own types, so a mismatched flag fails with ClassCastException on click.
 */
package app.fundtransfer.click

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.fundTransfer.fragments.SelfFTFragment
import com.sysara.mahaplus.standingInstruction.adapter.ViewOtherBankAdapter
import com.sysara.mahaplus.standingInstruction.model.SIOtherBankDetailsModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

/**
 * Shared click listener; [flag] decides how the captured objects are interpreted.
 */
class FriendOrOtherBankClickListener constructor(
    private val owner: Any?,
    private val first: Any?,
    private val flag: Int,
    private val second: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (flag) {
            0 -> {
                val fragment = owner as SelfFTFragment
                val remarks = first as TextInputLayout
                val editTextOtherRemarks = second as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Friend")
                fragment.remarks = "Friend"
                remarks.visibility = View.GONE
                editTextOtherRemarks.setText("")
                // The !! throws if friendRadio is still null.
                fragment.handleRadioBtnClick(fragment.friendRadio!!)
            }
            else -> {
                // The delete branch reads only owner and second, so first is ignored here.
                val adapter = owner as ViewOtherBankAdapter
                val model = second as SIOtherBankDetailsModel
                adapter.showDeleteSIFragment(model)
            }
        }
    }
}
