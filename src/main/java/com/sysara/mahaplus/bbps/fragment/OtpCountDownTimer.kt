/*
 * The timer keeps one screen as a plain Fragment. On each tick and at the end, it branches on that
 * screen's runtime type to reach the screen's own timer and resend views, whose field names differ
 * from screen to screen. The primary constructor is private, so a timer can only be built through
 * the six public constructors, and each of their parameter types has a matching branch in both
 * onTick and onFinish. Every screen gets a 30 s countdown with 1 s ticks, and the owning screen
 * decides when to start or cancel it.
 */
package com.sysara.mahaplus.bbps.fragment

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.Fragment
import app.listeners.CommonHelpers
import java.util.Locale

/**
 * The resend countdown of the bill screens' authentication sheets. Each constructor takes one
 * screen; the timer writes "mm : ss" into that screen's timer view on each tick, hides its resend
 * link while it runs and swaps the two back when it finishes. The views must exist on the screen
 * before the timer starts.
 */
class OtpCountDownTimer private constructor(
    private val fragment: Fragment,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * 30000 ms in 1000 ms steps means onTick runs about once a second and the display counts down
     * from about 00 : 30.
     */
    constructor(fragment: BBPSModifyConfirmationFragment) : this(fragment, 30000, 1000)

    constructor(fragment: BBPSRaiseComplaintConfirmationFragment) : this(fragment, 30000, 1000)

    constructor(fragment: BBPSRegisteredPayBillDetailsFragment) : this(fragment, 30000, 1000)

    constructor(fragment: EditBillerFragment) : this(fragment, 30000L, 1000L)

    /**
     * The total time is 30 s and the tick interval is 1 s. resendTV and tv_timer must be set before
     * any callback fires.
     */
    constructor(fragment: MobilePrepaidMainFragment) : this(fragment, 30000L, 1000L)

    constructor(fragment: SchedulePaymentFragment) : this(fragment, 30000, 1000)

    @SuppressLint("StringFormatInvalid", "DefaultLocale")
    override fun onTick(millisUntilFinished: Long) {
        // Binding the property to a local val lets each branch smart-cast it to the screen type
        // and reach that screen's view fields.
        when (val fragment = fragment) {
            is BBPSModifyConfirmationFragment -> {
                // Minutes and seconds are taken separately and padded to two digits. For example,
                // 29500 ms left gives 29500 / 60000 = 0 and 29500 / 1000 % 60 = 29, shown as "00 :
                // 29".
                val minutes: String = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 60000 % 60)
                val seconds: String = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 1000 % 60)
                fragment.timerTextView!!.text = String.format("%s : %s", minutes, seconds)
                fragment.timerTextView!!.visibility = View.VISIBLE
                fragment.resendTextView!!.visibility = View.GONE
            }
            is BBPSRaiseComplaintConfirmationFragment -> {
                // Here h receives the minute field and m the second field. The seconds use ms %
                // 60000 / 1000, which gives the same digits: 29500 % 60000 = 29500, and 29500 /
                // 1000 = 29.
                val h :String = String.format(Locale.ENGLISH,"%02d", millisUntilFinished / 60000 % 60)
                val m :String = String.format(Locale.ENGLISH,"%02d" , millisUntilFinished % (60 * 1000) / 1000)
                fragment.timerTextView!!.text = String.format("%s : %s", h, m)
                fragment.timerTextView!!.visibility = View.VISIBLE
                fragment.resendTextView!!.visibility = View.GONE
            }
            is BBPSRegisteredPayBillDetailsFragment -> {
                val minutes = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / (1000 * 60) % 60)
                val seconds = String.format(Locale.ENGLISH, "%02d", (millisUntilFinished / (1000)) % (60))
                fragment.timerView!!.text = "$minutes : $seconds"
                fragment.timerView!!.visibility = View.VISIBLE
                fragment.resendView!!.visibility = View.GONE
            }
            is EditBillerFragment -> {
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
                fragment.timerTV!!.visibility = View.VISIBLE
                fragment.resendTV!!.visibility = View.GONE
            }
            is MobilePrepaidMainFragment -> {
                val twoDigitString = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 60000 % 60)
                val twoDigitString1 = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 1000 % 60)
                fragment.tv_timer!!.text = String.format("%s : %s", twoDigitString, twoDigitString1)
                fragment.tv_timer!!.visibility = View.VISIBLE
                fragment.resendTV!!.visibility = View.GONE
            }
            is SchedulePaymentFragment -> {
                // Dividing by 1000 and then by 60 matches dividing by 60000 for whole numbers, so
                // 29500 ms again gives minute 0.
                val minute: String = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 1000 / 60 % 60)
                val seconds: String = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 1000 % 60)
                fragment.timerTextView!!.text = String.format("%s : %s", minute, seconds)
                fragment.timerTextView!!.visibility = View.VISIBLE
                fragment.resendTextView!!.visibility = View.GONE
            }
        }
    }

    /**
     * At the end, each branch shows the resend link and hides the timer, the reverse of onTick. A
     * screen that cancels the timer first, as the OTP success path does, never reaches this.
     */
    override fun onFinish() {
        when (val fragment = fragment) {
            is BBPSModifyConfirmationFragment -> {
                fragment.resendTextView!!.visibility = View.VISIBLE
                fragment.timerTextView!!.visibility = View.GONE
            }
            is BBPSRaiseComplaintConfirmationFragment -> {
                fragment.resendTextView!!.visibility = View.VISIBLE
                fragment.timerTextView!!.visibility = View.GONE
            }
            is BBPSRegisteredPayBillDetailsFragment -> {
                fragment.resendView!!.visibility = View.VISIBLE
                fragment.timerView!!.visibility = View.GONE
            }
            is EditBillerFragment -> {
                fragment.resendTV!!.visibility = View.VISIBLE
                fragment.timerTV!!.visibility = View.GONE
            }
            is MobilePrepaidMainFragment -> {
                fragment.resendTV!!.visibility = View.VISIBLE
                fragment.tv_timer!!.visibility = View.GONE
            }
            is SchedulePaymentFragment -> {
                fragment.resendTextView!!.visibility = View.VISIBLE
                fragment.timerTextView!!.visibility = View.GONE
            }
        }
    }
}
