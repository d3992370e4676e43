/*
 * Commits the remark chosen or typed in a bottom sheet onto an InstaFTFrag, and closes the sheet
 * only once a non-empty remark exists.
 */
package app.fundtransfer.click

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.fragments.InstaFTFrag
import com.sysara.mahaplus.utils.Utilities

class RemarkSaveListener(private var remarkLayout: TextInputLayout, var fragment: InstaFTFrag, private var remarkInput : TextInputEditText, private var bottomSheet: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A free-text remark is only taken when the remark field is shown
        if (remarkLayout.visibility == View.VISIBLE) {
            fragment.remarks = remarkInput.text.toString()
            fragment.tvRemark!!.setText(fragment.remarks)
        }
        // This check runs after the optional copy, so a preset purpose such as Gift passes. An
        // empty typed remark keeps the sheet open and shows the empty-remark error. remarks must
        // be non-null here.
        if(fragment.remarks!!.isNotEmpty()){
            bottomSheet.dismiss()
            fragment.tvRemark!!.setText(fragment.remarks)
        }else{
            Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_error_empty_remark))
        }
    }
}
