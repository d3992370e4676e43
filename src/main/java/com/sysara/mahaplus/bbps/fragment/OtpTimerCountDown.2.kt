package com.sysara.mahaplus.bbps.fragment

import android.os.CountDownTimer
import android.view.View
import java.util.Locale

/**
 * Counts down 30 seconds, ticking once per second, and shows the remaining time as "mm : ss". For
 * example, l = 25000 gives "00 : 25". When it finishes, the timer is swapped for the resend view.
 * Both views must be set on the fragment before the timer starts.
 */
class OtpTimerCountDown(private val fragment: BBPSRegisterPayConfirmationFragment) :
    CountDownTimer(1000 * 30L, 1000.toLong()) {
    override fun onTick(l: Long) {
        var time = String.format(
            Locale.ENGLISH,
            "%02d",
            l / 60000 % 60
        )
        time += " : " + String.format(
            Locale.ENGLISH,
            "%02d",
            l / 1000 % 60
        )
        fragment.timerTextView!!.text = time
        fragment.timerTextView!!.visibility = View.VISIBLE
        fragment.resendTextView!!.visibility = View.GONE
    }

    override fun onFinish() {
        fragment.resendTextView!!.visibility = View.VISIBLE
        fragment.timerTextView!!.visibility = View.GONE
    }
}
