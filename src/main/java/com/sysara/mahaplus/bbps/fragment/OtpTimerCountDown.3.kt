package com.sysara.mahaplus.bbps.fragment

import android.os.CountDownTimer
import android.view.View
import app.listeners.CommonHelpers
import java.util.Locale

/**
 * Counts down 30 s in 1 s ticks. The resend link is hidden while it runs and shown when it
 * finishes.
 */
class OtpTimerCountDown(private val fragment: BBPSPayBillConfirmationFragment) : CountDownTimer(30000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // With 29000 ms left, 29000 / 60000 % 60 = 0, shown as "00".
        val minutes = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 60000 % 60)
        val seconds = String.format(Locale.ENGLISH, "%02d", CommonHelpers.computeModulo(millisUntilFinished, 1000, 60))

        fragment.timerTextView!!.text = String.format("%s : %s", minutes, seconds)
        fragment.timerTextView!!.visibility = View.VISIBLE
        fragment.resendTextView!!.visibility = View.GONE
    }

    override fun onFinish() {
        fragment.resendTextView!!.visibility = View.VISIBLE
        fragment.timerTextView!!.visibility = View.GONE
    }

}
