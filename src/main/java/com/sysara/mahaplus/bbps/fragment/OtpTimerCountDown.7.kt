package com.sysara.mahaplus.bbps.fragment

import android.os.CountDownTimer
import android.view.View

import java.util.Locale

/**
 * Runs the resend countdown on the fragment's authentication sheet: 30 seconds in 1-second ticks.
 */
class OtpTimerCountDown(private val fragment: TNEBBillerListFragment) :
    CountDownTimer(30000, 1000) {
    /**
     * For example, 29000 ms left shows "00 : 29". Minutes stay 00 because the span is under a
     * minute. Resend stays hidden while ticking.
     */
    override fun onTick(millisUntilFinished: Long) {
        val currentMinutes =
            String.format(
                Locale.ENGLISH,
                "%02d",
                millisUntilFinished / 60000 % 60
            )
        val currentSeconds = String.format(
            Locale.ENGLISH,
            "%02d",
            millisUntilFinished / 1000 % 60
        )
        fragment.timerTextView!!.text =
            String.format("%s : %s", currentMinutes, currentSeconds)
        fragment.timerTextView!!.visibility = View.VISIBLE
        fragment.resendTextView!!.visibility = View.GONE
    }

    /**
     * When time runs out, the resend link takes the timer's place.
     */
    override fun onFinish() {
        fragment.resendTextView!!.visibility = View.VISIBLE
        fragment.timerTextView!!.visibility = View.GONE
    }
}
