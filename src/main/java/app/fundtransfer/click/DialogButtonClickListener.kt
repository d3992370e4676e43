/*
 * Handles the two buttons of fund transfer bottom sheets. Mode 0 closes the IFSC sheet and opens
 * the confirmation screen with the transfer details. Any other mode closes the sheet and hands the
 * OK press to the callback.
 */
package app.fundtransfer.click

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.fragments.OtherBankFTFragment
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

/**
 * Mode 0: IFSC lookup dialog of [OtherBankFTFragment], opens the confirmation screen.
 * Other modes: success dialog, forwards the OK press to a [SuccessDialogCallBack].
 */
class DialogButtonClickListener(
    val dialog: BottomSheetDialog,
    val target: Any,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val fragment = target as OtherBankFTFragment
                // Dismissed before the bundle is built, so a failing !! below still leaves the
                // sheet closed.
                dialog.dismiss()
                val bundle = Bundle()
                bundle.putString("beneName", fragment.beneName)
                // amount must be non-null and convertible to Double before it is formatted;
                // beneName and ifscDataRevamped go into the bundle as they are.
                bundle.putString("amount",
                    Utilities.getFormattedAmount(fragment.amount!!.toDouble()))
                bundle.putString("flow", "FT")
                bundle.putParcelableArrayList("ConfirmationList", fragment.ifscDataRevamped)
                // The confirmation fragment also gets a reference to this fragment, and the
                // fragment's activity must be non-null.
                MyFragmentManager.callAddFragmentWithStackHide(
                    fragment.activity!!.supportFragmentManager, OtherBankFTFragment(),
                    ConfirmationFragment(fragment),
                    R.id.container,
                    bundle
                )
            }
            else -> {
                val callback = target as SuccessDialogCallBack
                // Closed before handleOkButton, so the callback runs with the sheet already gone.
                dialog.dismiss()
                callback.handleOkButton()
            }
        }
    }
}
