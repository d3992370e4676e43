package app.clicks2

import android.view.View
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.fragments.CancelWithOutAccountFragment
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.hamburgernavigation.fragments.ForgotTpinUsingDebitCardFragment
import com.sysara.mahaplus.utils.Utilities

/**
 * Click listener shared by two screens; kind picks the action and the type target is cast to.
 */
class MultiActionClickListener2(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // CancelWithOutAccountFragment > confirmation sheet's cancel row.
            4 -> (target as CancelWithOutAccountFragment).bottomSheetDialog?.dismiss()
            // ForgotTpinUsingDebitCardFragment > OTP sheet's proceed: an OTP of 6 or more trimmed
            // characters is sent for validation; a shorter or blank one only shows a toast. The
            // reply arrives under VALIDATE_OTP_SERVICE.
            5 -> {
                val fragment = target as ForgotTpinUsingDebitCardFragment
                val otp = fragment.otpET?.text.toString().trim { it <= ' ' }
                if (otp.length >= 6) {
                    val requestJson = FundTransferInnerJson(
                        fragment.requireActivity(),
                        BaseRequest.SubAction.OTPValidation,
                        BaseRequest.Action.OTPValidation
                    ).validateOTP(otp)
                    fragment.webServiceCall(
                        fragment.requireActivity(), requestJson!!,
                        fragment.getString(R.string.please_wait), VolleyRequestTag.VALIDATE_OTP_SERVICE
                    )
                } else {
                    Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                }
            }
        }
    }
}
