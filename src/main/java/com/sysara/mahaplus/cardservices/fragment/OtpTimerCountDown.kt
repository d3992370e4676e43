/*
 * Counts down 30 seconds in one-second ticks, showing the time left in the fragment's timer view
 * and bringing back the resend link at the end.
 */
package com.sysara.mahaplus.cardservices.fragment

import android.os.CountDownTimer
import android.view.View
import java.util.Locale

class OtpTimerCountDown(private val fragment: ChangeDebitCardPinFragment) : CountDownTimer(1000 * 30.toLong(), 1000) {
    override fun onFinish() {

        fragment.resendTV!!.visibility = View.VISIBLE
        fragment.timerTV!!.visibility = View.GONE

    }

    override fun onTick(millisUntilFinished: Long) {

        // For example, 25000 ms left gives 00 : 25.
        val text = String.format(
            Locale.ENGLISH, "%02d : %02d",
            millisUntilFinished / 1000 / 60 % 60, (millisUntilFinished / 1000) % 60
        )

        fragment.timerTV!!.text = text
        fragment.timerTV!!.visibility = View.VISIBLE
        fragment.resendTV!!.visibility = View.GONE

    }
}
