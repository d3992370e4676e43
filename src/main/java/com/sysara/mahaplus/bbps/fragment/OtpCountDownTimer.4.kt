package com.sysara.mahaplus.bbps.fragment

import android.os.CountDownTimer
import android.view.View
import app.listeners.CommonHelpers
import java.util.Locale

/**
 * Counts down 30 seconds with one tick per second before resend is offered again.
 */
class OtpCountDownTimer(
    private val fragment: EditBillerFragment
) : CountDownTimer(30000L, 1000L) {

    override fun onFinish() {
        // timerTV and resendTV must be set before the timer starts, or the !! calls throw.
        fragment.resendTV!!.visibility = View.VISIBLE
        fragment.timerTV!!.visibility = View.GONE
    }

    override fun onTick(millisUntilFinished: Long) {
        // With a 30000 ms start the minutes are always 0, shown as "00". Locale.ENGLISH keeps
        // ASCII digits on any device.
        val min = String.format(
            Locale.ENGLISH, "%02d",
            millisUntilFinished / 60000 % 60
        )
        val sec = String.format(
            Locale.ENGLISH, "%02d",
            CommonHelpers.computeModulo(millisUntilFinished, 1000, 60)
        )
        val remainingTime = min + " : " + sec
        fragment.timerTV!!.text = remainingTime
        // Each tick shows the timer and hides resend, and onFinish reverses both.
        fragment.timerTV!!.visibility = View.VISIBLE
        fragment.resendTV!!.visibility = View.GONE
    }
}
