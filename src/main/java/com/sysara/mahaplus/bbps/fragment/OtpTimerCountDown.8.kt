package com.sysara.mahaplus.bbps.fragment

import android.os.CountDownTimer
import android.view.View
import java.util.Locale

class OtpTimerCountDown(
    private val fragment: TNEBRegisterPayConfirmationFragment
) : CountDownTimer(30000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val minutes = String.format(Locale.ENGLISH, "%02d", (millisUntilFinished / 60000) % 60)
        val seconds = String.format(Locale.ENGLISH, "%02d", (millisUntilFinished / 1000) % 60)
        // With 25000 ms left this shows "00 : 25". The whole window is 30 s, so minutes stay 00.
        fragment.timerTextView!!.text = String.format("%s : %s", minutes, seconds)
        fragment.timerTextView!!.visibility = View.VISIBLE
        fragment.resendTextView!!.visibility = View.GONE
    }

    /**
     * Resend becomes visible only once the countdown ends.
     */
    override fun onFinish() {
        fragment.resendTextView!!.visibility = View.VISIBLE
        fragment.timerTextView!!.visibility = View.GONE
    }
}
