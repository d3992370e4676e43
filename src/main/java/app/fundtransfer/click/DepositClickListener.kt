/*
 * Handles two click modes chosen by item. With 0, the listener slot holds an MmidFTFragment, cast
 * from its View.OnCreateContextMenuListener type, and the click applies the preset remark "Deposit
 * Transfer". With any other value, the slot holds a BottomSheetDialog, which is dismissed before
 * tilRemark, read as a nullable CustomDialogClick, gets a negative press carrying the
 * ErrorDialogTag stored in mEditText.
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

class DepositClickListener : View.OnClickListener {
    /**
     * Fragment and Dialog both implement this interface, so either can be stored here before the
     * cast in onClick.
     */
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
                // The log text lacks the space, but only the value on the next line reaches the
                // fragment.
                Utilities.showLogE(Constants.LOGKEY, "DepositTransfer")
                fragment.remarksValue = "Deposit Transfer"
                // While the layout stays hidden, RemarkSaveListener2 saves "Deposit Transfer"
                // rather than reading the edit text.
                remarkLayout.visibility = View.GONE
                edtRemark.setText("")
                fragment.handleRadioBtnClick(fragment.depositRadio!!)
            }
            else -> {
                (listener as BottomSheetDialog).dismiss()
                (tilRemark as CustomDialogClick?)?.onNegativePressed(
                    (mEditText as Constants.ErrorDialogTag)
                )
            }
        }
    }
}
