/*
 * One listener class serves five unrelated screens. Each branch casts primary and secondary to its
 * own types, so a caller must pass the pair that matches its action or the cast throws
 * ClassCastException. Action 0 toggles masking of an account number, 1 swaps a bottom sheet for an
 * OTP sheet, 2 dismisses a dialog and calls getVMN, and 3 forwards to the hamburger menu handler.
 * Any other value opens UPI PIN setup for the current account.
 */
package app.ui.click

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import app.clicks3.OtpSheetDismissListener
import app.listeners5.BalanceSheetClickListener
import com.common.master.proto.messages.HamburgerItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.StatmentDetailActivity
import com.sysara.mahaplus.accountopening.fragment.DocumentDetailStep3Fragment
import com.sysara.mahaplus.registration.fragment.SendSmsFragment
import com.sysara.mahaplus.utils.Utilities
import com.ralnotec.sdk.landing.ui.viewholder.HamburgerMenuViewHolder
import com.cysazo.upi.psp.ui.fragment.AccountListFragment
import io.reactivex.subjects.PublishSubject

// action selects the click handler; primary and secondary carry the objects it works on
class ActionClickListener(
    val action: Int,
    val primary: Any?,
    val secondary: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // With the eye box checked, the number goes through formatAndMask with both counts
            // zero; otherwise it goes through maskAccountNumber. The eye icon switches to match.
            0 -> {
                val this_ = primary as StatmentDetailActivity
                val accountNumber = secondary as String
                if (this_.eyeCheckBox!!.isChecked) {
                    this_.eyeCheckBox!!.setBackgroundResource(R.drawable.ic_eye_hide)
                    this_.accountNumberText!!.text = Utilities.formatAndMask(accountNumber, 0, 0)
                } else {
                    this_.eyeCheckBox!!.setBackgroundResource(R.drawable.ic_eye_show)
                    this_.accountNumberText!!.text = Utilities.maskAccountNumber(accountNumber)
                }
            }
            // The first sheet is dismissed before the OTP sheet is built, so only one is on
            // screen.
            1 -> {
                val dialogBottomSheet = primary as BottomSheetDialog
                val this_ = secondary as DocumentDetailStep3Fragment
                dialogBottomSheet.dismiss()
                val context: Context = this_.activity!!
                val dialogBottomSheetOtp = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
                // otpConstraintLayout serves only as the source of layout params because
                // attachToRoot is false; setContentView attaches the view. If the lookup is not a
                // ConstraintLayout, the cast gives null and the view is inflated without parent
                // params.
                val viewBottomSheetOtp: View = LayoutInflater.from(this_.context).inflate(
                    R.layout.otp_dailog_bottom_sheet_layout,
                    this_.view!!
                        .findViewById<View>(R.id.otpConstraintLayout) as? ConstraintLayout,
                    false
                )
                dialogBottomSheetOtp.setContentView(viewBottomSheetOtp)
                dialogBottomSheetOtp.show()
                // Cancel closes the OTP sheet through action 0, and proceed hands the same sheet
                // and fragment to BalanceSheetClickListener action 1.
                viewBottomSheetOtp.findViewById<View>(R.id.cancleLL)
                    .setOnClickListener(OtpSheetDismissListener(dialogBottomSheetOtp, 0))
                viewBottomSheetOtp.findViewById<View>(R.id.otpProceedBT)
                    .setOnClickListener(BalanceSheetClickListener(1, dialogBottomSheetOtp, this_))
            }
            2 -> {
                // Here primary may be null; the safe call then skips dismissal, but getVMN still
                // runs.
                val dialog = primary as BottomSheetDialog?
                val this_ = secondary as SendSmsFragment
                dialog?.dismiss()
                this_.getVMN()
            }
            // The generic cast is unchecked, so a subject of another element type fails only
            // later, inside the handler.
            3 -> HamburgerMenuViewHolder.onHamburgerItemClick(
                primary as PublishSubject<Any?>,
                secondary as HamburgerItem,
                v,
            )
            else -> {
                val this_ = primary as AccountListFragment
                val dialog = secondary as BottomSheetDialog
                val bundle = Bundle()
                // The current account is serialized with Gson under "extra_account_detail" for the
                // PIN-setup destination.
                bundle.putString("extra_account_detail", Gson().toJson(this_.currentAccount))
                this_.findNavController()
                    .navigate(com.cysazo.upi.psp.R.id.action_account_list_to_set_upi_pin, bundle)
                // The dialog is dismissed only after navigate returns.
                dialog.dismiss()
            }
        }
    }
}
