package com.sysara.mahaplus.bbps.fragment

import android.os.CountDownTimer
import android.view.View
import java.util.Locale

class OtpTimerCountDown(private val fragment: PendingBillsFragment) : CountDownTimer(30000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val minute = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 60000 % 60)
        val seconds = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 1000 % 60)
        fragment.timerTextView!!.text = String.format("%s : %s", minute, seconds)
        fragment.timerTextView!!.visibility = View.VISIBLE
        fragment.resendTextView!!.visibility = View.GONE
    }

    override fun onFinish() {
        fragment.resendTextView!!.visibility = View.VISIBLE
        fragment.timerTextView!!.visibility = View.GONE
    }


}
