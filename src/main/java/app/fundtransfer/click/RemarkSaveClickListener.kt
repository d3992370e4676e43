/*
 * Handles the save or confirm button of three dialogs. For the fund transfer fragments it takes
 * the remark from the edit text only while the custom field is visible. An empty remark shows a
 * toast and keeps the sheet open; otherwise the sheet closes. For a UPI number it either queries
 * the status or sends a MODIFY request, then closes the alert.
 */
package app.fundtransfer.click

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.fragments.OtherBankFTFragment
import com.sysara.mahaplus.fundTransfer.fragments.WithinLVBFTFragment
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.models.ListUpiNumber
import com.cysazo.upi.psp.ui.fragment.ManageUpiNumberFragment
import com.cysazo.upi.psp.utils.PrefsStore

/**
 * Modes 0 and 1: saves the remark of the fund transfer fragments.
 * Other modes: modifies a UPI number, or checks its status when it is the user's own deregistered number.
 */
class RemarkSaveClickListener (
    val first: Any,
    val fragment: Fragment,
    val second: Any?,
    val dialog: AppCompatDialog,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val tilRemark = first as TextInputLayout
                val otherBankFragment = fragment as OtherBankFTFragment
                val edtRemark = second as TextInputEditText
                val bottomSheetDialog = dialog as BottomSheetDialog
                // With the field hidden, remarks keeps the value set earlier, for example "Rent".
                // With it visible, typing "Books" sets both remarks and remarkView to "Books".
                if (tilRemark.visibility == View.VISIBLE) {
                    otherBankFragment.remarks = (edtRemark.text.toString())
                    otherBankFragment.remarkView!!.setText(otherBankFragment.remarks)
                }
                // remarks must be non-null here. A visible but blank field gives "", which shows
                // the empty-remark toast and leaves the sheet open.
                if (otherBankFragment.remarks!!.isEmpty()) {
                    Utilities.showToastMessage(
                        otherBankFragment.context,
                        otherBankFragment.getString(R.string.str_error_empty_remark)
                    )
                } else {
                    bottomSheetDialog.dismiss()
                    otherBankFragment.remarkView!!.setText(otherBankFragment.remarks)
                }
            }
            1 -> {
                val tilRemark = first as TextInputLayout
                val withinFragment = fragment as WithinLVBFTFragment
                val edtRemark = second as TextInputEditText
                val bottomSheetDialog = dialog as BottomSheetDialog
                // Same flow as mode 0, with tvRemark as the remark view.
                if (tilRemark.visibility == View.VISIBLE) {
                    withinFragment.remarks = (edtRemark.text.toString())
                    withinFragment.tvRemark!!.setText(withinFragment.remarks)
                }
                if (withinFragment.remarks!!.isEmpty()) {
                    Utilities.showToastMessage(
                        withinFragment.context,
                        withinFragment.getString(R.string.str_error_empty_remark)
                    )
                } else {
                    bottomSheetDialog.dismiss()
                    withinFragment.tvRemark!!.setText(withinFragment.remarks)
                }
            }
            else -> {
                // first is the UPI number entry and second is the action string passed to
                // manageUpiNumber.
                val listUpiNumber = first as ListUpiNumber
                val upiFragment = fragment as ManageUpiNumberFragment
                val action = second as String
                val alertDialog = dialog as AlertDialog
                // Status is compared ignoring case, while the number is compared exactly against
                // the stored mobile number. Only a deregistered entry matching that number gets a
                // status check.
                if (listUpiNumber.status.equals("DEREGISTERED", true) &&
                    listUpiNumber.upiNumber.equals(
                        upiFragment.viewModel.myPreference.getPrefString(PrefsStore.MOBILE_NO)
                    )
                ) {
                    upiFragment.getUpiNumberStatus(listUpiNumber)
                } else {
                    upiFragment.manageUpiNumber(listUpiNumber, "MODIFY", action)
                }
                // Closed after either request is started.
                alertDialog.dismiss()
            }
        }
    }
}
