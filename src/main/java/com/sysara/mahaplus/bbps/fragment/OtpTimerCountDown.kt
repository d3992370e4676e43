package com.sysara.mahaplus.bbps.fragment

import android.os.CountDownTimer
import android.view.View
import app.listeners.CommonHelpers
import java.util.Locale

/**
 * Runs a 30-second countdown that ticks once per second. The timer shows and resend hides on each
 * tick, and they swap back on finish.
 */
class OtpTimerCountDown(private val fragment: AddBillerFragment) : CountDownTimer(30000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // The minutes field is the whole minutes left, so 25000 ms gives 0 minutes.
        val time: String = String.format(
            Locale.ENGLISH, "%02d : %02d", millisUntilFinished / 60000 % 60,
            CommonHelpers.computeModulo(millisUntilFinished, 1000, 60)
        )

        fragment.timerView!!.text = time
        fragment.timerView!!.visibility = View.VISIBLE
        fragment.resendView!!.visibility = View.GONE
    }

    override fun onFinish() {
        fragment.resendView!!.visibility = View.VISIBLE
        fragment.timerView!!.visibility = View.GONE
    }
}
