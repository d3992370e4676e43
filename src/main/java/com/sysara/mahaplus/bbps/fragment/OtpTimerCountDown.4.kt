package com.sysara.mahaplus.bbps.fragment

import android.os.CountDownTimer
import android.view.View
import java.util.Locale

/**
 * Runs 30 s in 1 s ticks on the fragment's timer and resend views. Both views must exist, which
 * holds once the bottom sheet has been shown.
 */
class OtpTimerCountDown(private val fragment: BBPSPayBillDetailsFragment) :
    CountDownTimer(30000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // For example, 25 000 ms left gives 0 minutes and 25 seconds, shown as "00 : 25".
        val minutes = millisUntilFinished / 1000 / 60
        val seconds = millisUntilFinished / 1000 % 60
        fragment.timerTextView!!.text =
            String.format(Locale.ENGLISH, "%02d", minutes % 60) + " : " + String.format(
                Locale.ENGLISH,
                "%02d",
                seconds % 60
            )
        fragment.timerTextView!!.visibility = View.VISIBLE
        fragment.resendTextView!!.visibility = View.GONE
    }

    /**
     * When the countdown ends the resend link comes back and the timer text is hidden.
     */
    override fun onFinish() {
        fragment.resendTextView!!.visibility = View.VISIBLE
        fragment.timerTextView!!.visibility = View.GONE

    }

}
