/*
 * Handles two unrelated clicks chosen by flag. With 0 it picks Family as the transfer purpose on
 * an MmidFTFragment. Otherwise it closes an error bottom sheet and reports the negative button to
 * a CustomDialogClick. The owner, first and second slots are cast to different types in each
 * branch, so callers must pass objects that match the flag or a ClassCastException is thrown on
 * click.
 */
package app.fundtransfer.click

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.fundTransfer.fragments.MmidFTFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities

/**
 * Shared click listener; [flag] decides how the captured objects are interpreted.
 * [owner] is either the fragment or the error bottom sheet.
 */
class FamilyOrErrorClickListener constructor(
    private val flag: Int,
    private val owner: View.OnCreateContextMenuListener?,
    private val first: Any?,
    private val second: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (flag) {

            0 -> {
                val fragment = owner as MmidFTFragment
                val remarks = first as TextInputLayout
                val editTextOtherRemarks = second as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Family")
                fragment.remarksValue = "Family"
                remarks.visibility = View.GONE
                editTextOtherRemarks.setText("")
                // familyRadio must be set by the time of the click, since !! throws otherwise.
                fragment.handleRadioBtnClick(fragment.familyRadio!!)
            }

            else -> {
                // Dismissal runs before the callback, and a null tag is passed through unchanged.
                val dialog = owner as BottomSheetDialog
                val callback = first as CustomDialogClick
                val errorDialogTag = second as Constants.ErrorDialogTag?
                dialog.dismiss()
                callback.onNegativePressed(errorDialogTag)
            }
        }
    }
}
