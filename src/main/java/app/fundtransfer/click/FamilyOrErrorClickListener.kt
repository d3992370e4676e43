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
 * [context] is either the fragment or the error bottom sheet.
 */
class FamilyOrErrorClickListener constructor(
    private val flag: Int,
    private val context: View.OnCreateContextMenuListener?,
    private val context1: Any?,
    private val context2: Any?
) : View.OnClickListener {

    /**
     * Flag 0 expects the fragment, the remarks layout and the edit text. Any other flag expects
     * the bottom sheet, the callback and a nullable tag.
     */
    override fun onClick(v: View) {

        when (flag) {

            0 -> {
                val fragment = context as MmidFTFragment
                val remarks = context1 as TextInputLayout
                val editTextOtherRemarks = context2 as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Family")
                fragment.remarksValue = "Family"
                remarks.visibility = View.GONE
                editTextOtherRemarks.setText("")
                // Requires familyRadio to be set; a null throws NullPointerException.
                fragment.handleRadioBtnClick(fragment.familyRadio!!)
            }

            else -> {
                val dialog = context as BottomSheetDialog
                val callback = context1 as CustomDialogClick
                val errorDialogTag = context2 as Constants.ErrorDialogTag?
                dialog.dismiss()
                // The callback runs only after the sheet is dismissed, and it gets the tag even
                // when the tag is null.
                callback.onNegativePressed(errorDialogTag)
            }
        }
    }
}
