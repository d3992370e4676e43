/*
 * Handles taps on the PIN-type choice and the pay action of two bill-payment screens, with the
 * action set by which secondary constructor built the listener. On
 * BBPSRegisteredPayBillDetailsFragment, kind 0 ticks and highlights the box passed as tpinCheck,
 * greys the other two boxes and records the IB PIN label as the chosen type. The other kind reads
 * the PIN and an optional OTP from RegisteredPayFragment. It sends the PIN to validatePin, or
 * sends the OTP to validateOtp once the fragment reports otpVerified. The shared fields target and
 * host hold different types for each kind, so onClick casts them back.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.text.TravellerJsonUtils
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSRegisteredPayBillDetailsFragment
import com.sysara.mahaplus.bbps.fragment.RegisteredPayFragment
import com.sysara.mahaplus.utils.Utilities

/**
 * The constructor is private, so kind can only be created together with matching target and host
 * types by the two secondary constructors below.
 */
class PinSubmitClickListener2 private constructor(
    val kind: Int,
    val tpinCheck: CheckBox,
    val target: Any,
    val ibTpinCheck: CheckBox,
    val atmPinCheck: CheckBox,
    val host: Any
) : View.OnClickListener {

    /**
     * Kind 1: target holds the PIN EditText and host holds the RegisteredPayFragment.
     */
    constructor(
        tpinCheck: CheckBox,
        pinEditText: EditText,
        fragment: RegisteredPayFragment,
        ibTpinCheckBox: CheckBox,
        atmPinCheckBox: CheckBox
    ) : this(
        kind = 1,
        tpinCheck = tpinCheck,
        target = pinEditText,
        ibTpinCheck = ibTpinCheckBox,
        atmPinCheck = atmPinCheckBox,
        host = fragment
    )

    /**
     * Kind 0: target holds the fragment and host holds the TextView that displays the chosen PIN
     * type.
     */
    constructor(
        tpinCheck: CheckBox,
        fragment: BBPSRegisteredPayBillDetailsFragment,
        ibTpinCheckBox: CheckBox,
        atmPinCheckBox: CheckBox,
        pinTypeTextView: TextView
    ) : this(
        kind = 0,
        tpinCheck = tpinCheck,
        target = fragment,
        ibTpinCheck = ibTpinCheckBox,
        atmPinCheck = atmPinCheckBox,
        host = pinTypeTextView
    )

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val checkBox = tpinCheck
                val fragment = target as BBPSRegisteredPayBillDetailsFragment
                val ibTpinCheckBox = ibTpinCheck
                val atmPinCheckBox = atmPinCheck
                val pinTypeTextView = host as TextView
                // Order of steps: tick and highlight the chosen box and grey the other two, then
                // hand those two to the fragment's resetPinCheckBoxes.
                checkBox.isChecked = true
                fragment.setLightOrange(checkBox)
                ibTpinCheckBox.setBackgroundResource(R.drawable.gray_curve)
                atmPinCheckBox.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetPinCheckBoxes(ibTpinCheckBox, atmPinCheckBox)
                // The same ib_pin string goes to the label and to pinType, so after this click the
                // shown type and the stored type match.
                pinTypeTextView.text =
                    fragment.context!!.resources.getString(R.string.ib_pin)

                fragment.pinType =
                    fragment.context!!.resources.getString(R.string.ib_pin)
            }

            else -> {
                val checkBox = tpinCheck
                val pinEditText = target as EditText
                val fragment = host as RegisteredPayFragment
                val ibTpinCheckBox = ibTpinCheck
                val atmPinCheckBox = atmPinCheck
                // The boxes are checked in the order tpinCheck, ibTpinCheck, atmPinCheck. The
                // first ticked box decides the outcome, and every path inside it returns, so later
                // boxes are never read. If no box is ticked, the click does nothing.
                if (checkBox.isChecked) {
                    // The PIN passes when TravellerJsonUtils.subLength, given the trimmed text and
                    // its last index, returns a value that is non-zero and at least 4. The first
                    // test is covered by the second. The value is computed twice. trim drops every
                    // leading and trailing character up to and including a space, so control
                    // characters are removed too.
                    if (pinEditText.getText().toString().trim { it <= ' ' }
                            .let { TravellerJsonUtils.subLength(it.length - 1, 1, it, 0) } != 0 && pinEditText.getText().toString().trim { it <= ' ' }
                            .let { TravellerJsonUtils.subLength(it.length - 1, 1, it, 0) } >= 4
                    ) {
                        val otpField = fragment.otpField

                        // OTP checks apply only when otpField exists and is VISIBLE. If the field
                        // is absent or hidden, the flow goes straight to the otpVerified test.
                        if (!(otpField == null || otpField.visibility != View.VISIBLE)) {
                            // A zero value and a value under 8 show the same empty-OTP toast and
                            // stop. For example, a measure of 6 is rejected, and only 8 or more
                            // goes on to validation.
                            if (fragment.otpField!!.getText().toString()
                                    .trim { it <= ' ' }
                                    .let { TravellerJsonUtils.subLength(it.length - 1, 1, it, 0) } == 0
                            ) {
                                Utilities.showToastMessage(
                                    fragment.context,
                                    fragment.getString(R.string.str_empty_otp)
                                )
                                return
                            }
                            if (fragment.otpField!!.getText().toString()
                                    .trim { it <= ' ' }
                                    .let { TravellerJsonUtils.subLength(it.length - 1, 1, it, 0) } < 8
                            ) {
                                Utilities.showToastMessage(
                                    fragment.context,
                                    fragment.getString(R.string.str_empty_otp)
                                )
                                return
                            }
                        }

                        // Two-step flow: while otpVerified is false, each valid click sends the
                        // trimmed PIN to validatePin. After the fragment sets otpVerified, the
                        // same click sends the trimmed OTP to validateOtp. This listener never
                        // changes otpVerified itself.
                        if (!fragment.otpVerified) {
                            fragment.validatePin(
                                pinEditText.getText()
                                    .toString()
                                    .trim { it <= ' ' })
                            return
                        }
                        // The !! assumes otpField exists once otpVerified is true; the visibility
                        // check above does not ensure it.
                        fragment.validateOtp(
                            fragment.otpField!!.getText().toString()
                                .trim { it <= ' ' })
                        return
                    }
                    // Reached when the PIN measure is below 4, for example 3, and no validation
                    // call is made.
                    Utilities.showToastMessage(
                        fragment.context,
                        fragment.getString(R.string.empty_tpin)
                    )
                    return
                }
                // Same checks and flow as the tpinCheck branch; only the toast for a short PIN
                // differs, naming the IB PIN.
                if (ibTpinCheckBox.isChecked) {
                    if (pinEditText.getText().toString().trim { it <= ' ' }
                            .let { TravellerJsonUtils.subLength(it.length - 1, 1, it, 0) } != 0 && pinEditText.getText().toString().trim { it <= ' ' }
                            .let { TravellerJsonUtils.subLength(it.length - 1, 1, it, 0) } >= 4
                    ) {
                        val otpField = fragment.otpField

                        if (!(otpField == null || otpField.visibility != View.VISIBLE)) {
                            if (fragment.otpField!!.getText().toString()
                                    .trim { it <= ' ' }
                                    .let { TravellerJsonUtils.subLength(it.length - 1, 1, it, 0) } == 0
                            ) {
                                Utilities.showToastMessage(
                                    fragment.context,
                                    fragment.getString(R.string.str_empty_otp)
                                )
                                return
                            }
                            if (fragment.otpField!!.getText().toString()
                                    .trim { it <= ' ' }
                                    .let { TravellerJsonUtils.subLength(it.length - 1, 1, it, 0) } < 8
                            ) {
                                Utilities.showToastMessage(
                                    fragment.context,
                                    fragment.getString(R.string.str_empty_otp)
                                )
                                return
                            }
                        }

                        if (!fragment.otpVerified) {
                            fragment.validatePin(
                                pinEditText.getText()
                                    .toString()
                                    .trim { it <= ' ' })
                            return
                        }
                        fragment.validateOtp(
                            fragment.otpField!!.getText().toString()
                                .trim { it <= ' ' })
                        return
                    }
                    // Shown when the PIN measure under the IB PIN option is below 4.
                    Utilities.showToastMessage(
                        fragment.context,
                        fragment.getString(R.string.empty_ibtpin)
                    )
                    return
                }
                // Last option in the order; it runs only when neither tpinCheck nor ibTpinCheck is
                // ticked.
                if (atmPinCheckBox.isChecked) {
                    if (pinEditText.getText().toString().trim { it <= ' ' }
                            .let { TravellerJsonUtils.subLength(it.length - 1, 1, it, 0) } != 0 && pinEditText.getText().toString().trim { it <= ' ' }
                            .let { TravellerJsonUtils.subLength(it.length - 1, 1, it, 0) } >= 4
                    ) {
                        val otpField = fragment.otpField

                        if (!(otpField == null || otpField.visibility != View.VISIBLE)) {
                            if (fragment.otpField!!.getText().toString()
                                    .trim { it <= ' ' }
                                    .let { TravellerJsonUtils.subLength(it.length - 1, 1, it, 0) } == 0
                            ) {
                                Utilities.showToastMessage(
                                    fragment.context,
                                    fragment.getString(R.string.str_empty_otp)
                                )
                                return
                            }
                            if (fragment.otpField!!.getText().toString()
                                    .trim { it <= ' ' }
                                    .let { TravellerJsonUtils.subLength(it.length - 1, 1, it, 0) } < 8
                            ) {
                                Utilities.showToastMessage(
                                    fragment.context,
                                    fragment.getString(R.string.str_empty_otp)
                                )
                                return
                            }
                        }

                        if (!fragment.otpVerified) {
                            fragment.validatePin(
                                pinEditText.getText()
                                    .toString()
                                    .trim { it <= ' ' })
                            return
                        }
                        fragment.validateOtp(
                            fragment.otpField!!.getText().toString()
                                .trim { it <= ' ' })
                        return
                    }
                    // No return follows because this is the last statement on this path of
                    // onClick.
                    Utilities.showToastMessage(
                        fragment.context,
                        fragment.getString(R.string.empty_atmpin)
                    )
                }
            }
        }
    }

}
