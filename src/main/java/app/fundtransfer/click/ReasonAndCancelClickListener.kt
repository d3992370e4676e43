/*
 * Handles two unrelated clicks: mode 0 opens the free-text remark of the instant transfer
 * fragment, and other modes submit a reason code from a dialog. target is typed as
 * View.OnCreateContextMenuListener because both Fragment and Dialog implement it, so one field can
 * hold either.
 */
package app.fundtransfer.click

import android.app.Dialog
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.fundTransfer.fragments.InstaFTFrag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.adapters.ReasonCodeAdapter
import com.cysazo.upi.psp.ui.fragment.TransactionHistoryFragment
import com.cysazo.upi.psp.utils.showToast

/**
 * Mode 0: "Other" remark option of [InstaFTFrag].
 * Other modes: submits the reason code chosen in the transaction history dialog.
 */
class ReasonAndCancelClickListener (
    val mode: Int,
    val target: View.OnCreateContextMenuListener,
    val first: Any,
    val second: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val tilRemark = first as TextInputLayout
                val edtRemark = second as TextInputEditText
                val fragment = target as InstaFTFrag
                Utilities.showLogE(Constants.LOGKEY, "Other")
                // The remark field is shown and cleared, and the custom radio button, which must
                // be non-null, is passed to the fragment's handler.
                tilRemark.visibility = View.VISIBLE
                edtRemark.setText("")
                fragment.handleRadioBtnClick(fragment.rbCustom!!)

            }
            else -> {
                val adapter = first as ReasonCodeAdapter
                val fragment = second as TransactionHistoryFragment
                val dialog = target as Dialog
                // With no code selected the dialog stays open, and a toast is shown only if the
                // fragment still has a context.
                if (adapter.getSelectedCode() == null) {
                    fragment.context?.let {
                        showToast(it,
                            fragment.getString(R.string.please_select_reason_code)
                        )
                    }
                } else {
                    // The code is stored on the fragment before raiseQuery runs, and the dialog is
                    // cancelled only after that call returns.
                    fragment.selectreasonCode =
                        adapter.getSelectedCode()
                    fragment.raiseQuery()
                    dialog.cancel()

                }
            }
        }

    }
}
