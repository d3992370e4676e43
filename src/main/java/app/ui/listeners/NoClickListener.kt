package app.ui.listeners

import android.Manifest
import android.os.Bundle
import android.view.View
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.services.FundTransferInnerJson
import com.sysara.mahaplus.hamburgernavigation.fragments.ForgotTpinIBFragment
import com.sysara.mahaplus.registration.fragment.LandingPageFragment
import com.sysara.mahaplus.registration.fragment.PermissionsFragment
import com.sysara.mahaplus.registration.fragment.ProductSelectionFragment
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

/**
 * Click listener of two registration screens and the forgot-TPIN OTP sheet; kind picks the
 * action: 6 is the OTP sheet's proceed; 7 is "Yes, I hold an account" on the landing page's
 * sheet, which starts registration with the product choice; any other kind is the storage
 * switch of the permissions screen.
 */
class NoClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            6 -> {
                // ForgotTpinIBFragment > OTP sheet's proceed: an OTP of 6 or more trimmed
                // characters is sent for validation; a shorter or blank one only shows a toast.
                val fragment = target as ForgotTpinIBFragment
                val otp = fragment.otpField?.text.toString().trim { it <= ' ' }
                if (otp.length >= 6) {
                    val requestJson = FundTransferInnerJson(
                        fragment.requireActivity(),
                        BaseRequest.SubAction.OTPValidation,
                        BaseRequest.Action.OTPValidation
                    ).validateOTP(otp)
                    fragment.webServiceCall(
                        fragment.activity, requestJson!!,
                        fragment.getString(R.string.please_wait), VolleyRequestTag.VALIDATE_OTP_SERVICE
                    )
                } else {
                    Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                }
            }
            7 -> {
                val fragment = target as LandingPageFragment
                fragment.alreadyRegisterSheet?.dismiss()
                val bundle = Bundle()
                bundle.putString("flowIdentifier", LandingPageFragment.TAG)
                MyFragmentManager.callFragment(
                    fragment.requireActivity().supportFragmentManager,
                    ProductSelectionFragment(), R.id.container, bundle
                )
            }
            else -> {
                val fragment = target as PermissionsFragment
                // Keeps permissionList in step with the switch, as the other switches do.
                if (fragment.storageSwitch!!.isChecked) {
                    fragment.permissionList!!.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    fragment.permissionList!!.remove(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
        }
    }
}
