/*
 * Counts down 30 seconds in 1-second steps for the OTP dialog of ForgotTpinIBFragment. On each
 * tick it writes "mm : ss" into the fragment's timerView and hides resendView; onFinish does the
 * reverse. Both views are read with !!, so the dialog must exist before start.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.os.CountDownTimer
import android.view.View
import java.util.Locale

// 30 second OTP countdown that swaps the timer label and the resend link
class OtpCountDownTimer : CountDownTimer {
    val fragment: ForgotTpinIBFragment

    constructor(fragment: ForgotTpinIBFragment) : super(30000, 1000) {
        this.fragment = fragment
    }

    override fun onFinish() {
        fragment.resendView!!.setVisibility(View.VISIBLE)
        fragment.timerView!!.setVisibility(View.GONE)
    }

    override fun onTick(millisUntilFinished: Long) {
        // For example, 29000 ms gives minutes 00 and seconds 29, which displays as "00 : 29".
        val minutes: String = java.lang.String.format(
            Locale.ENGLISH, "%02d", millisUntilFinished / (1000 * 60) % 60
        )
        val seconds: String = java.lang.String.format(
            Locale.ENGLISH, "%02d", millisUntilFinished / 1000 % 60
        )
        fragment.timerView!!.text = String.format("%s : %s", minutes, seconds)
        fragment.timerView!!.setVisibility(View.VISIBLE)
        fragment.resendView!!.setVisibility(View.GONE)
    }


}
