/*
 * Handles two click modes chosen by item. With 0, the listener slot holds an MmidFTFragment, and
 * the click applies the preset remark "Groceries" and marks groceriesRadio through
 * handleRadioBtnClick. With any other value, the slot holds a BottomSheetDialog, which is
 * dismissed, and tilRemark must be a non-null CustomDialogClick, because the cast is non-null. It
 * then receives a negative press with the ErrorDialogTag stored in mEditText.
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

class PurposeClickListener2 : View.OnClickListener {
    private var listener: View.OnCreateContextMenuListener?= null
    var tilRemark: Any?=null
    var mEditText: Any?=null
    private var item = 0


    constructor(item: Int, listener: View.OnCreateContextMenuListener?, tilRemark: Any?, mEditText: Any?) {
        this.item = item
        this.listener = listener
        this.tilRemark = tilRemark
        this.mEditText = mEditText
    }

    override fun onClick(v: View?) {
        when (item) {
            0 -> {
                val fragment = listener as MmidFTFragment
                val remarkLayout = tilRemark as TextInputLayout
                val edtRemark = mEditText as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Groceries")
                // The preset is stored and the custom field is hidden and cleared, so a later save
                // keeps "Groceries".
                fragment.remarksValue = "Groceries"
                remarkLayout.visibility = View.GONE
                edtRemark.setText("")
                fragment.handleRadioBtnClick(fragment.groceriesRadio!!)
            }
            else -> {
                (listener as BottomSheetDialog).dismiss()
                (tilRemark as CustomDialogClick).onNegativePressed(
                    (mEditText as Constants.ErrorDialogTag)
                )
            }
        }
    }
}
