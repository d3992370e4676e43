/*
 * Drives a resend countdown for several bill and recharge screens from one CountDownTimer
 * subclass. The private primary constructor stores the screen, and onTick and onFinish pick a
 * branch by that screen's runtime type. Each branch writes the time to that screen's timer view
 * and toggles its resend view. A timer built with no screen takes the null branch, which uses the
 * companion's shared resendTV and tvTimer, so those must be assigned before it starts. Every view
 * is dereferenced with !!, so a view left null throws on a tick or at finish.
 */
package com.sysara.mahaplus.bbps.fragment

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.listeners.CommonHelpers
import java.util.Locale

/**
 * The resend countdown of the bill screens' PIN and OTP sheets. Each constructor takes one screen;
 * the timer shows the time left as "mm : ss" on that screen's timer view, hides its resend link
 * while it runs and swaps the two back when it finishes. Both views must be set on the screen
 * before the timer starts.
 */
class OtpTimerCountDown private constructor(
    private val fragment: Fragment?,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * Add biller screen: 30000 ms in total, with ticks 1000 ms apart.
     */
    constructor(fragment: AddBillerFragment) : this(fragment, 30000, 1000)

    /**
     * Counts down 30 seconds, ticking once per second, and shows the remaining time as "mm : ss".
     * For example, 25000 ms left gives "00 : 25". When it finishes, the timer is swapped for the
     * resend view.
     */
    constructor(fragment: BBPSRegisterPayConfirmationFragment) : this(fragment, 1000 * 30L, 1000.toLong())

    constructor(fragment: BBPSPayBillConfirmationFragment) : this(fragment, 30000, 1000)

    constructor(fragment: BBPSPayBillDetailsFragment) : this(fragment, 30000, 1000)

    /**
     * Passes no screen, so both callbacks take the null branch and use the companion views. The
     * length is zero, so start() goes straight to onFinish.
     */
    protected constructor() : this(null, 0, 0)

    constructor(fragment: PendingBillsFragment) : this(fragment, 30000, 1000)

    constructor(fragment: TNEBBillerListFragment) : this(fragment, 30000, 1000)

    constructor(fragment: TNEBRegisterPayConfirmationFragment) : this(fragment, 30000, 1000)

    /** The OTP sheet of adding a TNEB biller: 30 s in 1 s ticks. */
    constructor(fragment: TNEBAddBillerFragment) : this(fragment, 30000, 1000)

    /** The OTP sheet of a mobile recharge: 30 s in 1 s ticks. */
    constructor(fragment: BBPSMobileRechargeDetailsFragment) : this(fragment, 30000, 1000)

    override fun onTick(millisUntilFinished: Long) {
        // The screen's type picks the branch. A fragment of any other type matches none, and the
        // tick leaves the screen unchanged.
        when (val fragment = fragment) {
            is AddBillerFragment -> {
                val time: String = String.format(
                    Locale.ENGLISH, "%02d : %02d", millisUntilFinished / 60000 % 60,
                    CommonHelpers.computeModulo(millisUntilFinished, 1000, 60)
                )

                // On every tick the timer is shown and the resend view hidden, so a restarted
                // countdown restores this state even after an earlier finish.
                fragment.timerView!!.text = time
                fragment.timerView!!.visibility = View.VISIBLE
                fragment.resendView!!.visibility = View.GONE
            }
            is BBPSRegisterPayConfirmationFragment -> {
                // Worked example: 95000 ms gives 95000 / 60000 = 1, so "01", then 95000 / 1000 %
                // 60 = 35, so "01 : 35". With the 30 s length, minutes always print as "00".
                var time = String.format(
                    Locale.ENGLISH,
                    "%02d",
                    millisUntilFinished / 60000 % 60
                )
                time += " : " + String.format(
                    Locale.ENGLISH,
                    "%02d",
                    millisUntilFinished / 1000 % 60
                )
                fragment.timerTextView!!.text = time
                fragment.timerTextView!!.visibility = View.VISIBLE
                fragment.resendTextView!!.visibility = View.GONE
            }
            is BBPSPayBillConfirmationFragment -> {
                val minutes = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 60000 % 60)
                val seconds = String.format(Locale.ENGLISH, "%02d", CommonHelpers.computeModulo(millisUntilFinished, 1000, 60))

                // Both parts are already formatted strings, so this format call only joins them,
                // and the default locale cannot change any digits.
                fragment.timerTextView!!.text = String.format("%s : %s", minutes, seconds)
                fragment.timerTextView!!.visibility = View.VISIBLE
                fragment.resendTextView!!.visibility = View.GONE
            }
            is BBPSPayBillDetailsFragment -> {
                // Minutes come from whole seconds here. For example, 45000 ms gives 45 s, so
                // minutes is 0 and seconds is 45, giving "00 : 45". The extra % 60 on minutes only
                // matters at an hour or more.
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
            is PendingBillsFragment -> {
                val minute = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 60000 % 60)
                val seconds = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 1000 % 60)
                fragment.timerTextView!!.text = String.format("%s : %s", minute, seconds)
                fragment.timerTextView!!.visibility = View.VISIBLE
                fragment.resendTextView!!.visibility = View.GONE
            }
            is TNEBBillerListFragment -> {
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
            is TNEBRegisterPayConfirmationFragment -> {
                val minutes = String.format(Locale.ENGLISH, "%02d", (millisUntilFinished / 60000) % 60)
                val seconds = String.format(Locale.ENGLISH, "%02d", (millisUntilFinished / 1000) % 60)
                fragment.timerTextView!!.text = String.format("%s : %s", minutes, seconds)
                fragment.timerTextView!!.visibility = View.VISIBLE
                fragment.resendTextView!!.visibility = View.GONE
            }
            is TNEBAddBillerFragment -> tick(fragment.timerTextView!!, fragment.resendTextView!!, millisUntilFinished)
            is BBPSMobileRechargeDetailsFragment -> tick(fragment.timerTextView!!, fragment.resendTextView!!, millisUntilFinished)
            // No screen was given, so the views come from the companion and must have been
            // assigned before the timer started.
            null -> {
                val timerMinute = String.format(
                    Locale.ENGLISH, "%02d",
                    millisUntilFinished / (1000 * 60) % 60
                )
                val timerSec = String.format(
                    Locale.ENGLISH, "%02d",
                    (millisUntilFinished / 1000) % 60
                )
                tvTimer!!.text = String.format("%s : %s", timerMinute, timerSec)
                tvTimer!!.visibility = View.VISIBLE
                resendTV!!.visibility = View.GONE
            }
        }
    }

    /**
     * Reverses the tick's toggle for the same screen types: the resend view is shown and the timer
     * hidden. A screen of an unlisted type is left as it is.
     */
    override fun onFinish() {
        when (val fragment = fragment) {
            is AddBillerFragment -> {
                fragment.resendView!!.visibility = View.VISIBLE
                fragment.timerView!!.visibility = View.GONE
            }
            is BBPSRegisterPayConfirmationFragment -> {
                fragment.resendTextView!!.visibility = View.VISIBLE
                fragment.timerTextView!!.visibility = View.GONE
            }
            is BBPSPayBillConfirmationFragment -> {
                fragment.resendTextView!!.visibility = View.VISIBLE
                fragment.timerTextView!!.visibility = View.GONE
            }
            is BBPSPayBillDetailsFragment -> {
                fragment.resendTextView!!.visibility = View.VISIBLE
                fragment.timerTextView!!.visibility = View.GONE
            }
            is PendingBillsFragment -> {
                fragment.resendTextView!!.visibility = View.VISIBLE
                fragment.timerTextView!!.visibility = View.GONE
            }
            is TNEBBillerListFragment -> {
                fragment.resendTextView!!.visibility = View.VISIBLE
                fragment.timerTextView!!.visibility = View.GONE
            }
            is TNEBRegisterPayConfirmationFragment -> {
                fragment.resendTextView!!.visibility = View.VISIBLE
                fragment.timerTextView!!.visibility = View.GONE
            }
            is TNEBAddBillerFragment -> {
                fragment.resendTextView!!.visibility = View.VISIBLE
                fragment.timerTextView!!.visibility = View.GONE
            }
            is BBPSMobileRechargeDetailsFragment -> {
                fragment.resendTextView!!.visibility = View.VISIBLE
                fragment.timerTextView!!.visibility = View.GONE
            }
            // Like onTick, the timerless case reads the companion views, so they must still be set
            // when the countdown ends.
            null -> {
                resendTV!!.visibility = View.VISIBLE
                tvTimer!!.visibility = View.GONE
            }
        }
    }

    /**
     * Worked example: 7000 ms gives 7000 / 60000 % 60 = 0 and 7000 / 1000 % 60 = 7, so the text
     * reads "00 : 07". The visibility toggle matches the inline branches.
     */
    private fun tick(timer: TextView, resend: TextView, millisUntilFinished: Long) {
        timer.text = String.format(Locale.ENGLISH, "%02d : %02d", millisUntilFinished / 60000 % 60,
            millisUntilFinished / 1000 % 60)
        timer.visibility = View.VISIBLE
        resend.visibility = View.GONE
    }

    /**
     * These views are shared by every instance, so each new assignment applies to all timers that
     * were built without a screen.
     */
    companion object {
        var resendTV: TextView? = null
        var tvTimer: TextView? = null
    }
}
