package com.sysara.mahaplus.bbps.fragment

import android.os.CountDownTimer
import android.view.View
import java.util.Locale


/**
 * The timer runs for 30 s and ticks once per second. Each tick hides resend, and when it finishes
 * resend is shown again.
 */
class OtpCountDownTimer(val fragment: BBPSRaiseComplaintConfirmationFragment) : CountDownTimer(30000, 1000) {
    override fun onTick(millisUntilFinished: Long) {


        // The first field holds whole minutes and the second holds seconds within the minute. For
        // example, 25 400 ms shows "00 : 25".
        val h :String = String.format(Locale.ENGLISH,"%02d", millisUntilFinished / 60000 % 60)
        val m :String = String.format(Locale.ENGLISH,"%02d" , millisUntilFinished % (60 * 1000) / 1000)
        fragment.timerTextView!!.text = String.format("%s : %s", h, m)
        fragment.timerTextView!!.visibility = View.VISIBLE
        fragment.resendTextView!!.visibility = View.GONE

    }

    override fun onFinish() {
        fragment.resendTextView!!.visibility = View.VISIBLE
        fragment.timerTextView!!.visibility = View.GONE

    }

}
