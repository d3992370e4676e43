/*
 * Handles the reply to an OTP send request made from VerifyMobileNumberFragment. It first hides
 * the host activity's progress. On success it clears the shared resend flag, re-registers the SMS
 * receiver and restarts the countdown; otherwise it shows the reply's message in a dialog.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.ui.autoReadOtp.AutoReadOTP
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import kotlin.jvm.internal.Ref

class OtpSendCompletionHandler(
    private val fragment: VerifyMobileNumberFragment,
    private val resendEnabled: Ref.BooleanRef,
    private val otp: AutoReadOTP,
    private val timer: CountDownTimer,
    private val activity: FragmentActivity?
): CompletionHandler {
    override fun onFinish(response: UniversalSDKResponse) {
        (fragment.activity as LaunchUiSDKActivity).hideProgress()
        // Only the code "0" counts as success; any other code leaves the flag, the receiver and
        // the timer untouched.
        if (response.response == "0") {
            resendEnabled.element = false
            otp.registerSMSReceiver()
            timer.start()
        } else {
            showErrorInfoDialog(activity!!, response.message.toString())
        }
    }
}
