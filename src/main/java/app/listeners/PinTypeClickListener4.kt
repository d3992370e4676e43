/*
 * Handles taps for the PIN type controls of five screens and picks its behaviour from an integer
 * mode fixed at construction. Modes 0, 1, 3 and any other value mark the tapped box as the chosen
 * PIN type. They check it, ask the screen's fragment to highlight it, gray the other two boxes,
 * pass them to the fragment's resetCheckBoxes, then write a PIN type string to a label and to a
 * fragment property. Mode 2, which the second constructor sets, checks the PIN and any visible OTP
 * field of a schedule payment screen, then passes the input to that fragment's validatePin or
 * validateOtp. The Any? fields hold different kinds of object depending on the constructor, so
 * each branch casts them back before use.
 */
package app.listeners

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSMobileRechargeDetailsFragment
import com.sysara.mahaplus.bbps.fragment.EditBillerFragment
import com.sysara.mahaplus.bbps.fragment.SchedulePaymentFragment
import com.sysara.mahaplus.bbps.fragment.TNEBRegisteredPayBillDetailsFragment
import com.sysara.mahaplus.fundTransfer.fragment.FragmentPayeeDetails
import com.sysara.mahaplus.utils.Utilities

/**
 * Click handler shared by the PIN type dialogs of several screens; [mode] selects the screen.
 */
class PinTypeClickListener4 : View.OnClickListener {
    /**
     * Set once at construction: 0 is mobile recharge, 1 edit biller, 2 schedule payment, 3 the
     * TNEB bill screen, and every other value falls through to payee details.
     */
    val mode: Int
    /**
     * In the selector modes this is the box the tap selects; in mode 2 it is the first box tested
     * when deciding which PIN message applies.
     */
    val checkBox: CheckBox?
    val fragment: Any?
    val textView: Any?
    val checkBox1: CheckBox?
    val checkBox2: CheckBox?

    constructor(
        checkBox: CheckBox?,
        fragment: Fragment?,
        checkBox1: CheckBox?,
        checkBox2: CheckBox?,
        textView: TextView?,
        mode: Int
    ) {
        // Stores the arguments as given, so the caller must pass the fragment class that matches
        // mode; onClick casts with as and throws ClassCastException on a mismatch. Passing mode 2
        // here fails for the same reason, because a Fragment cannot be cast to EditText.
        this.mode = mode
        this.checkBox = checkBox
        this.fragment = fragment
        this.checkBox1 = checkBox1
        this.checkBox2 = checkBox2
        this.textView = textView
    }

    // Schedule payment: the PIN field is kept in place of the fragment, the fragment in place of the text view.
    constructor(
        checkBox: CheckBox?,
        pinEditText: EditText?,
        scheduleFragment: SchedulePaymentFragment?,
        checkBox1: CheckBox?,
        checkBox2: CheckBox?
    ) {
        // No mode parameter is taken, so this constructor always produces the schedule payment
        // behaviour; onClick undoes the crossed storage by casting fragment to EditText and
        // textView to SchedulePaymentFragment.
        this.mode = 2
        this.checkBox = checkBox
        this.fragment = pinEditText
        this.textView = scheduleFragment
        this.checkBox1 = checkBox1
        this.checkBox2 = checkBox2
    }

    override fun onClick(v: View?) {
        // Runs on every tap; the casts and !! inside each branch throw if the constructor received
        // nulls or the wrong types for that mode.
        when (mode) {
            0 -> {
                // Marks this listener's box as the chosen PIN type. The other two are grayed and
                // reset, and both the label and pinType get the ib_pin text.
                val checkBox = this.checkBox!!
                val fragment = this.fragment as BBPSMobileRechargeDetailsFragment
                val checkBox1 = this.checkBox1!!
                val checkBox2 = this.checkBox2!!
                val textView = this.textView as TextView
                checkBox.isChecked = true
                fragment.setLightOrange(checkBox)
                checkBox1.setBackgroundResource(R.drawable.gray_curve)
                checkBox2.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetCheckBoxes(checkBox1, checkBox2)
                // context!! requires the fragment to be attached; if its context is null this line
                // throws NullPointerException before pinType is set.
                textView.text = fragment.context!!.resources.getString(R.string.ib_pin)
                fragment.pinType = fragment.context!!.resources.getString(R.string.ib_pin)
            }

            // Same steps as mode 0 but for EditBillerFragment; it writes the atm_pin string and
            // stores it in labelPinType rather than pinType.
            1 -> {
                val checkBox = this.checkBox!!
                val fragment = this.fragment as EditBillerFragment
                val checkBox1 = this.checkBox1!!
                val checkBox2 = this.checkBox2!!
                val textView = this.textView as TextView
                checkBox.isChecked = true
                fragment.setLightOrange(checkBox)
                checkBox1.setBackgroundResource(R.drawable.gray_curve)
                checkBox2.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetCheckBoxes(checkBox1, checkBox2)
                textView.text = fragment.context!!.resources.getString(R.string.atm_pin)
                fragment.labelPinType = fragment.context!!.resources.getString(R.string.atm_pin)
            }

            // Acts as a submit check rather than a box selector. It reads which box is already
            // checked in the order checkBox, checkBox1, checkBox2, and only the first checked one
            // is handled. With none checked the tap does nothing.
            2 -> {
                val checkBox = this.checkBox!!
                val pinEditText = this.fragment as EditText
                val scheduleFragment = this.textView as SchedulePaymentFragment
                // Not unwrapped here, because they are never read when checkBox is checked; the
                // later branches apply !! only when they are reached.
                val checkBox1 = this.checkBox1
                val checkBox2 = this.checkBox2
                if (checkBox.isChecked) {
                    // The trim predicate it <= ' ' drops leading and trailing spaces and control
                    // characters, so "  12 " becomes "12".
                    if (TextUtils.isEmpty(pinEditText.text.toString().trim { it <= ' ' })) {
                        Utilities.showToastMessage(
                            scheduleFragment.context,
                            scheduleFragment.getString(R.string.empty_tpin)
                        )
                        return
                    }
                    // Fewer than four characters shows the same message as empty input; "12" has
                    // length 2 and returns here without calling the fragment.
                    if (pinEditText.text.toString().trim { it <= ' ' }.length < 4) {
                        Utilities.showToastMessage(
                            scheduleFragment.context,
                            scheduleFragment.getString(R.string.empty_tpin)
                        )
                        return
                    }
                    // The OTP field is checked only when the fragment has one and it is VISIBLE;
                    // an absent or hidden field goes straight to the validation call.
                    if (null != scheduleFragment.otpEditText && scheduleFragment.otpEditText!!.visibility == View.VISIBLE) {
                        if (TextUtils.isEmpty(scheduleFragment.otpEditText!!.text.toString().trim { it <= ' ' })) {
                            Utilities.showToastMessage(
                                scheduleFragment.context,
                                scheduleFragment.getString(R.string.str_empty_otp)
                            )
                            return
                        }
                        // The OTP needs at least eight characters after trimming; "1234567" has
                        // length 7 and stops here with str_empty_otp.
                        if (scheduleFragment.otpEditText!!.text.toString().trim { it <= ' ' }.length < 8) {
                            Utilities.showToastMessage(
                                scheduleFragment.context,
                                scheduleFragment.getString(R.string.str_empty_otp)
                            )
                            return
                        }
                    }
                    // otpVerified chooses the step. Before it is set, the trimmed PIN goes to
                    // validatePin; after it is set, the trimmed OTP text goes to validateOtp and
                    // the PIN is not sent again.
                    if (!scheduleFragment.otpVerified) {
                        scheduleFragment.validatePin(pinEditText.text.toString().trim { it <= ' ' })
                    } else {
                        scheduleFragment.validateOtp(
                            scheduleFragment.otpEditText!!.text.toString().trim { it <= ' ' })
                    }
                } else if (checkBox1!!.isChecked) {
                    // Same checks as the first branch; only the message for an empty or short PIN
                    // differs, here empty_ibtpin.
                    if (TextUtils.isEmpty(pinEditText.text.toString().trim { it <= ' ' })) {
                        Utilities.showToastMessage(
                            scheduleFragment.context,
                            scheduleFragment.getString(R.string.empty_ibtpin)
                        )
                        return
                    }
                    if (pinEditText.text.toString().trim { it <= ' ' }.length < 4) {
                        Utilities.showToastMessage(
                            scheduleFragment.context,
                            scheduleFragment.getString(R.string.empty_ibtpin)
                        )
                        return
                    }
                    if (null != scheduleFragment.otpEditText && scheduleFragment.otpEditText!!.visibility == View.VISIBLE) {
                        if (TextUtils.isEmpty(scheduleFragment.otpEditText!!.text.toString().trim { it <= ' ' })) {
                            Utilities.showToastMessage(
                                scheduleFragment.context,
                                scheduleFragment.getString(R.string.str_empty_otp)
                            )
                            return
                        }
                        if (scheduleFragment.otpEditText!!.text.toString().trim { it <= ' ' }.length < 8) {
                            Utilities.showToastMessage(
                                scheduleFragment.context,
                                scheduleFragment.getString(R.string.str_empty_otp)
                            )
                            return
                        }
                    }
                    if (!scheduleFragment.otpVerified) {
                        scheduleFragment.validatePin(pinEditText.text.toString().trim { it <= ' ' })
                    } else {
                        scheduleFragment.validateOtp(
                            scheduleFragment.otpEditText!!.text.toString().trim { it <= ' ' })
                    }
                } else if (checkBox2!!.isChecked) {
                    // Same again for the third box, using empty_atmpin for the PIN message; the
                    // OTP checks and the final call do not change.
                    if (TextUtils.isEmpty(pinEditText.text.toString().trim { it <= ' ' })) {
                        Utilities.showToastMessage(
                            scheduleFragment.context,
                            scheduleFragment.getString(R.string.empty_atmpin)
                        )
                        return
                    }
                    if (pinEditText.text.toString().trim { it <= ' ' }.length < 4) {
                        Utilities.showToastMessage(
                            scheduleFragment.context,
                            scheduleFragment.getString(R.string.empty_atmpin)
                        )
                        return
                    }
                    if (null != scheduleFragment.otpEditText && scheduleFragment.otpEditText!!.visibility == View.VISIBLE) {
                        if (TextUtils.isEmpty(scheduleFragment.otpEditText!!.text.toString().trim { it <= ' ' })) {
                            Utilities.showToastMessage(
                                scheduleFragment.context,
                                scheduleFragment.getString(R.string.str_empty_otp)
                            )
                            return
                        }
                        if (scheduleFragment.otpEditText!!.text.toString().trim { it <= ' ' }.length < 8) {
                            Utilities.showToastMessage(
                                scheduleFragment.context,
                                scheduleFragment.getString(R.string.str_empty_otp)
                            )
                            return
                        }
                    }
                    if (!scheduleFragment.otpVerified) {
                        scheduleFragment.validatePin(pinEditText.text.toString().trim { it <= ' ' })
                    } else {
                        scheduleFragment.validateOtp(
                            scheduleFragment.otpEditText!!.text.toString().trim { it <= ' ' })
                    }
                }
            }

            // Mirrors mode 1 for TNEBRegisteredPayBillDetailsFragment and writes atm_pin, but
            // stores it in pinType as mode 0 and the default branch do.
            3 -> {
                val checkBox = this.checkBox!!
                val fragment = this.fragment as TNEBRegisteredPayBillDetailsFragment
                val checkBox1 = this.checkBox1!!
                val checkBox2 = this.checkBox2!!
                val textView = this.textView as TextView
                checkBox.isChecked = true
                fragment.setLightOrange(checkBox)
                checkBox1.setBackgroundResource(R.drawable.gray_curve)
                checkBox2.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetCheckBoxes(checkBox1, checkBox2)
                textView.text = fragment.context!!.resources.getString(R.string.atm_pin)
                fragment.pinType = fragment.context!!.resources.getString(R.string.atm_pin)
            }

            else -> {
                // Any mode value not matched above lands here, so an unexpected mode is treated as
                // FragmentPayeeDetails and the cast throws if the stored fragment is of another
                // class.
                val checkBox = this.checkBox!!
                val fragment = this.fragment as FragmentPayeeDetails
                val checkBox1 = this.checkBox1!!
                val checkBox2 = this.checkBox2!!
                val textView = this.textView as TextView
                checkBox.isChecked = true
                fragment.setLightOrange(checkBox)
                checkBox1.setBackgroundResource(R.drawable.gray_curve)
                checkBox2.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetCheckBoxes(checkBox1, checkBox2)
                // Uses ib_pin like mode 0; the string is read from resources twice, once for the
                // label and once for pinType.
                textView.text = fragment.context!!.resources.getString(R.string.ib_pin)
                fragment.pinType = fragment.context!!.resources.getString(R.string.ib_pin)
            }
        }
    }
}
