/*
 * Shows a 30-second OTP countdown on the registration fragment's shared timer and resend views.
 * The timer shows and the resend link hides while time remains, and the two swap when it ends.
 */
package com.sysara.mahaplus.registration.fragment

import android.os.CountDownTimer
import android.view.View
import java.util.Locale

class OtpTimerCountDown(private val fragment: RegistrationUsingIBFragment
) : CountDownTimer(30000, 1000) {

    override fun onTick(millisUntilFinished: Long) {

        // Total milliseconds are split into minutes and seconds. For example, 25000 becomes "00 :
        // 25", and 30000 becomes "00 : 30".
        val timerText =
            String.format(Locale.ENGLISH,
                "%02d",
                (millisUntilFinished / 60000) % 60
            ) + " : " +
                    String.format(
                        Locale.ENGLISH,
                        "%02d",
                        (millisUntilFinished / 1000) % 60
                    )
        fragment.timerTextView!!.text = timerText
        fragment.timerTextView!!.visibility = View.VISIBLE
        fragment.resendTextView!!.visibility = View.GONE
    }

    override fun onFinish() {
        fragment.resendTextView!!.visibility = View.VISIBLE
        fragment.timerTextView!!.visibility = View.GONE
    }
}
