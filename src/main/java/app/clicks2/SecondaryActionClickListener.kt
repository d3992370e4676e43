package app.clicks2

import android.view.View
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.bbps.fragment.TNEBRegisterPayAccountSelectionFragment
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.hamburgernavigation.fragments.ForgotTpinUsingDebitCardFragment
import com.sysara.mahaplus.imt.fragments.IMTPayFragment
import com.sysara.mahaplus.utils.Utilities

/**
 * Click listener shared by several screens; kind picks the action and the type target is cast to.
 */
class SecondaryActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // TNEBRegisterPayAccountSelectionFragment > account sheet's apply: the sheet closes and
            // the account chosen in it is taken. Without an adapter nothing happens.
            2 -> {
                target as TNEBRegisterPayAccountSelectionFragment
                if (target.selfTransferAdapter != null) {
                    target.bottomSheetDialog!!.dismiss()
                    target.selfTransferAdapter!!.handleProceedButtonClick()
                }
            }
            // ConfirmationFragment > confirm: back to the screen that asked, which is told to go on.
            4 -> {
                val fragment = target as ConfirmationFragment
                fragment.activity!!.onBackPressed()
                fragment.proceed?.confirmationProceedClick(true)
            }
            // ForgotTpinUsingDebitCardFragment > OTP sheet's resend: up to three resends, each
            // clearing the OTP typed against the previous code; the reply arrives under
            // RESEND_OTP_SERVICE, where the fragment counts it.
            5 -> {
                val fragment = target as ForgotTpinUsingDebitCardFragment
                SessionTimeOutService.resetTimer()
                if (fragment.resendCount < 3) {
                    fragment.otpET?.setText("")
                    fragment.webServiceCall(
                        fragment.requireActivity(),
                        FundTransferInnerJson(
                            fragment.requireActivity(),
                            BaseRequest.SubAction.ResendService,
                            BaseRequest.Action.ResendService
                        ).resendOTPService()!!,
                        fragment.getString(R.string.please_wait),
                        VolleyRequestTag.RESEND_OTP_SERVICE
                    )
                } else {
                    Utilities.showToastMessage(fragment.activity, fragment.getString(R.string.resend_otp_message))
                }
            }
            // IMTPayFragment > account sheet's cancel row.
            6 -> (target as IMTPayFragment).selfTransferDialog?.dismiss()
        }
    }
}
