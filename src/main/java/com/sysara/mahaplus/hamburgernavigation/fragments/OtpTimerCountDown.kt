/*
 * Runs a 30-second countdown with one-second ticks for the OTP sheet, showing the time left in
 * timerTV and hiding resendTV until it ends.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.os.CountDownTimer
import android.view.View
import java.util.Locale

class OtpTimerCountDown(val fragment: ForgotTpinUsingDebitCardFragment) :
    CountDownTimer(30000, 1000) {

    /**
     * For example, 25400 ms left gives 25400/60000 = 0 minutes and 25400/1000 % 60 = 25 seconds,
     * shown as "00 : 25".
     */
    override fun onTick(millisUntilFinished: Long) {
        val text: String = java.lang.String.format(
            Locale.ENGLISH, "%02d : %02d",
            (millisUntilFinished / 60000) % 60,
            (millisUntilFinished / 1000) % 60
        )
        fragment.timerTV!!.text = text
        fragment.timerTV!!.visibility = View.VISIBLE
        fragment.resendTV!!.visibility = View.GONE
    }

    override fun onFinish() {
        fragment.resendTV!!.visibility = View.VISIBLE
        fragment.timerTV!!.visibility = View.GONE
    }

}
