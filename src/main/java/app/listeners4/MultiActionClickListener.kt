/*
 * Routes one click to one of four actions chosen by kind. Each action casts target and argument to
 * the types it needs, so a caller that passes the wrong pair gets a ClassCastException at click
 * time. Kind 0 and the fallback branch both close a dialog after acting. Kind 1 only reports PIN
 * problems by toast. Kind 2 forwards the tapped account to the adapter's callback.
 */
package app.listeners4

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.fundTransfer.fragment.OtherFragment
import com.sysara.mahaplus.offers.activity.CommonActivity
import com.sysara.mahaplus.offers.fragments.PreApprovedOffersFragment
import com.sysara.mahaplus.registration.customviews.PinEntryEditText
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.models.Accounts
import com.cysazo.upi.psp.ui.adapters.AccountAdapter
import com.cysazo.upi.psp.ui.fragment.ManageUpiNumberFragment

class MultiActionClickListener(
    val kind : Int,
    val target : Any?,
    val argument : Any?) : View.OnClickListener {
    // Runs the click action selected by kind on target with argument.
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as DashBoardNavigationActivity
                val dialog = argument as Dialog
                // Stores "N" under the pre-approved loan dialog key before anything else, so the
                // value is saved even though the dialog is dismissed only after the offers
                // activity starts.
                UserInfoData.Companion.getInstance()!!.saveValue(
                    UserInfoData.Companion.showPreApprovedLoanDialog, "N"
                )
                val intent: Intent = Intent(activity, CommonActivity::class.java)
                intent.putExtra(
                    "flowIdentifier",
                    PreApprovedOffersFragment.TAG
                )
                activity.startActivity(intent)
                dialog.dismiss()
            }
            1 -> {
                val pinEntryEditText = target as PinEntryEditText
                val othersFragment = argument as OtherFragment
                val mPinText: String =
                    pinEntryEditText.text.toString()
                // Empty and short PINs get different messages: "" triggers the empty message, "12"
                // triggers the length message, and "1234" passes both checks with no toast.
                if (TextUtils.isEmpty(mPinText)) {
                    Utilities.showToastMessage(
                        othersFragment.activity,
                        othersFragment.getString(R.string.str_empty_mtpin)
                    )
                } else if (mPinText.length < 4) {
                    Utilities.showToastMessage(
                        othersFragment.activity,
                        othersFragment.getString(R.string.str_valid_mtpin)
                    )
                }
            }
            2 -> {
                val adapter = target as AccountAdapter
                val item = argument as Accounts
                adapter.onCategorySelected.invoke(item)
            }
            else -> {
                val manageUpiNumberFragment = target as ManageUpiNumberFragment
                val dialog = argument as AlertDialog
                // Every kind outside 0 to 2 lands here. The fragment's selected number is sent
                // with the fixed values "MODIFY" and "ACTIVE", then the alert dialog is dismissed.
                manageUpiNumberFragment.manageUpiNumber(manageUpiNumberFragment.selectedNumber, "MODIFY", "ACTIVE")
                dialog.dismiss()
            }
        }
    }
}
