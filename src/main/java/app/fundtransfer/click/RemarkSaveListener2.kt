/*
 * Commits the remark chosen in a bottom sheet to an MmidFTFragment, and closes the sheet only when
 * the resulting remark is non-empty.
 */
package app.fundtransfer.click

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.fragments.MmidFTFragment
import com.sysara.mahaplus.utils.Utilities

class RemarkSaveListener2(
    private val tilRemark: TextInputLayout,
    private val fragment: MmidFTFragment,
    private val edtRemark: TextInputEditText,
    private val bottomSheetDialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A visible layout means the custom entry is in use, so the typed text replaces any
        // preset; while it is hidden, the preset set by the option listeners is kept.
        if (tilRemark.visibility == View.VISIBLE) {
            fragment.remarksValue = edtRemark.text.toString()
            fragment.remarkText!!.text = fragment.remarksValue
        }
        // A visible field left blank yields "", which shows a toast and keeps the sheet open;
        // remarksValue must already be non-null here, or the !! throws.
        if (fragment.remarksValue!!.isNotEmpty()) {
            bottomSheetDialog.dismiss()
            fragment.remarkText!!.text = fragment.remarksValue
        } else
            Utilities.showToastMessage(
                fragment.context,
                fragment.getString(R.string.str_error_empty_remark)
            )
    }
}
