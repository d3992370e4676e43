/*
 * Closes the OTP bottom sheet, then asks the hosting LaunchUiSDKActivity to check GPS. It passes
 * an OtpValidateLocation built from the fragment and the SMS OTP.
 */
package app.handlers3

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.ui.fragment.OtpValidateLocation
import com.cysazo.upi.psp.ui.fragment.VerifyMobileNumberFragment

class VerifyOtpDialogRunnable(private val dialog: BottomSheetDialog, private val fragment: VerifyMobileNumberFragment, private val smsOtp: String) : Runnable {
    override fun run() {
        // The dialog is dismissed first so it is gone before the GPS check starts; the cast that
        // follows needs the fragment attached to a LaunchUiSDKActivity.
        dialog.dismiss()
        (fragment.activity as LaunchUiSDKActivity).checkGps(OtpValidateLocation(fragment, smsOtp))
    }
}
