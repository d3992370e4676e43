/*
 * Confirm button of the self-transfer remark sheet. When the input field is shown, it takes the
 * typed remark; otherwise it keeps the remark already chosen on the fragment. It closes the sheet
 * only when the remark is non-empty.
 */
package app.fundtransfer.click

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.fragments.SelfFTFragment
import com.sysara.mahaplus.utils.Utilities

class RemarkConfirmClickListener : View.OnClickListener{

    val layout : TextInputLayout
    val fragment : SelfFTFragment
    val editText : TextInputEditText
    val dialog : BottomSheetDialog

    constructor(layout : TextInputLayout, fragment :  SelfFTFragment, editText : TextInputEditText, dialog : BottomSheetDialog)
    {
        this.layout = layout
        this.fragment = fragment
        this.editText = editText
        this.dialog = dialog
    }

    override fun onClick(view: View?) {

        // A visible input field means a custom remark was typed
        if(layout.visibility==View.VISIBLE)
        {
            fragment.remarks = editText.text.toString()
            fragment.remarkText!!.setText(fragment.remarks)
        }
        // An empty remark, for example a visible field left blank, shows the empty-remark toast
        // and leaves the sheet open; a null remark throws on !!.
        if(fragment.remarks!!.isNotEmpty())
        {
            dialog.dismiss()
            fragment.remarkText!!.setText(fragment.remarks)
        }
        else
            Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_error_empty_remark))

    }

}
