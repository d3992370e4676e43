/*
 * Handles clicks for PIN-type selection and for PIN/OTP submission across several bill-payment and
 * beneficiary screens, with the behaviour fixed by the mode chosen at construction. In the
 * selection modes a click checks the primary checkbox and has the owning fragment highlight it and
 * reset the two alternatives. It then writes the chosen PIN type into both the visible label and
 * the fragment's pinType. In mode 1 a click checks the entered PIN and, when the OTP field is
 * shown, the OTP, then hands off to the fragment's validatePin or validateOtp depending on its
 * pinVerified flag. Fields are stored loosely typed and cast back in onClick, so the constructor
 * used must match the mode.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSPayBillDetailsFragment
import com.sysara.mahaplus.bbps.fragment.PendingBillsFragment
import com.sysara.mahaplus.bbps.fragment.TNEBBillerListFragment
import com.sysara.mahaplus.fundTransfer.fragments.AddBeneConfirmationFragment
import com.sysara.mahaplus.utils.Utilities

// mode 0: ATM PIN selection on BBPSPayBillDetailsFragment, 1: PIN/OTP submit on PendingBillsFragment,
// 2: IB PIN selection on TNEBBillerListFragment, otherwise: IB PIN selection on AddBeneConfirmationFragment
class PinTypeClickListener3 : View.OnClickListener {
    /**
     * Read on every click; because it is only set in the constructors, one listener instance
     * always performs the same action.
     */
    val mode: Int
    val primaryCheck: CheckBox?
    val fragment: Any?
    val otpTextView: Any?
    val optionOne: CheckBox?
    val optionTwo: CheckBox?

    constructor(check1: CheckBox?, fragment: Fragment, checkIbtpin: CheckBox?, checkAtmPin: CheckBox?, pinTextView: TextView, mode: Int) : super() {
        this.mode = mode
        primaryCheck = check1
        this.fragment = fragment
        optionOne = checkIbtpin
        optionTwo = checkAtmPin
        otpTextView = pinTextView
    }

    /**
     * Fixes mode to 1 and swaps the slot roles, storing pinEditText in the fragment field and the
     * PendingBillsFragment in otpTextView, which matches the casts in the mode 1 branch.
     */
    constructor(check2: CheckBox?, pinEditText: EditText, fragment: PendingBillsFragment, checkIbtpin: CheckBox?, checkAtmPin: CheckBox?) {
        mode = 1
        primaryCheck = check2
        this.fragment = pinEditText
        otpTextView = fragment
        optionOne = checkIbtpin
        optionTwo = checkAtmPin
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val check1 = primaryCheck
                val frag = fragment as BBPSPayBillDetailsFragment
                val checkIbtpin = optionOne
                val checkAtmPin = optionTwo
                val pinTextView = otpTextView as TextView
                check1!!.isChecked = true
                frag.setLightOrange(check1)
                checkIbtpin!!.setBackgroundResource(R.drawable.gray_curve)
                checkAtmPin!!.setBackgroundResource(R.drawable.gray_curve)
                frag.resetCheckBoxes(checkIbtpin, checkAtmPin)
                // context!! throws if the fragment is detached, so a click is expected only while
                // the fragment is attached; the same string goes to the label and to pinType so
                // the shown choice and the stored one agree.
                pinTextView.text = frag.context!!.resources.getString(R.string.atm_pin)
                frag.pinType = frag.context!!.resources.getString(R.string.atm_pin)
            }
            1 -> {
                val check2 = primaryCheck
                val pinEditText = fragment as EditText
                val fragment = otpTextView as PendingBillsFragment
                val checkIbtpin = optionOne
                val checkAtmPin = optionTwo
                var enteredOtp: String
                // The boxes are tried in order: primary, IB, then ATM. The first checked box
                // decides which empty-PIN message can appear, and if none is checked the click
                // does nothing.
                if (check2!!.isChecked) {
                    // trim with it <= ' ' strips leading and trailing spaces and control
                    // characters; the PIN passes only if at least 4 characters remain. For
                    // example, " 12 " becomes "12" of length 2 and shows the empty_tpin toast.
                    if ("" != pinEditText.text.toString().trim { it <= ' ' } && pinEditText.text.toString().trim { it <= ' ' }.length >= 4) {
                        // The OTP is checked only when its field exists and is VISIBLE; otherwise
                        // the click goes straight to PIN or OTP validation based on pinVerified.
                        if (fragment.otpEditText != null && fragment.otpEditText!!.visibility == View.VISIBLE) {
                            enteredOtp = fragment.otpEditText!!.text.toString().trim { it <= ' ' }
                            if ("" == enteredOtp) {
                                Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                            } else {
                                enteredOtp = fragment.otpEditText!!.text.toString().trim { it <= ' ' }
                                // An OTP shorter than 8 characters gets the same message as an
                                // empty one, so "1234567" (7) is rejected while "12345678" moves
                                // on.
                                if (enteredOtp.length < 8) {
                                    Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                                } else if (fragment.pinVerified) {
                                    fragment.validateOtp(fragment.otpEditText!!.text.toString().trim { it <= ' ' })
                                } else {
                                    fragment.validatePin(pinEditText.text.toString().trim { it <= ' ' })
                                }
                            }
                        } else if (fragment.pinVerified) {
                            fragment.validateOtp(fragment.otpEditText!!.text.toString().trim { it <= ' ' })
                        } else {
                            fragment.validatePin(pinEditText.text.toString().trim { it <= ' ' })
                        }
                    } else {
                        Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_tpin))
                    }
                } else if (checkIbtpin!!.isChecked) {
                    if ("" != pinEditText.text.toString().trim { it <= ' ' } && pinEditText.text.toString().trim { it <= ' ' }.length >= 4) {
                        if (fragment.otpEditText != null && fragment.otpEditText!!.visibility == View.VISIBLE) {
                            enteredOtp = fragment.otpEditText!!.text.toString().trim { it <= ' ' }
                            if ("" == enteredOtp) {
                                Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                            } else {
                                enteredOtp = fragment.otpEditText!!.text.toString().trim { it <= ' ' }
                                if (enteredOtp.length < 8) {
                                    Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                                } else if (fragment.pinVerified) {
                                    fragment.validateOtp(fragment.otpEditText!!.text.toString().trim { it <= ' ' })
                                } else {
                                    fragment.validatePin(pinEditText.text.toString().trim { it <= ' ' })
                                }
                            }
                        } else if (fragment.pinVerified) {
                            fragment.validateOtp(fragment.otpEditText!!.text.toString().trim { it <= ' ' })
                        } else {
                            fragment.validatePin(pinEditText.text.toString().trim { it <= ' ' })
                        }
                    } else {
                        Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_ibtpin))
                    }
                } else if (checkAtmPin!!.isChecked) {
                    if ("" != pinEditText.text.toString().trim { it <= ' ' } && pinEditText.text.toString().trim { it <= ' ' }.length >= 4) {
                        if (fragment.otpEditText != null && fragment.otpEditText!!.visibility == View.VISIBLE) {
                            enteredOtp = fragment.otpEditText!!.text.toString().trim { it <= ' ' }
                            if ("" == enteredOtp) {
                                Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                            } else {
                                enteredOtp = fragment.otpEditText!!.text.toString().trim { it <= ' ' }
                                if (enteredOtp.length < 8) {
                                    Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                                } else if (fragment.pinVerified) {
                                    fragment.validateOtp(fragment.otpEditText!!.text.toString().trim { it <= ' ' })
                                } else {
                                    fragment.validatePin(pinEditText.text.toString().trim { it <= ' ' })
                                }
                            }
                        } else if (fragment.pinVerified) {
                            fragment.validateOtp(fragment.otpEditText!!.text.toString().trim { it <= ' ' })
                        } else {
                            fragment.validatePin(pinEditText.text.toString().trim { it <= ' ' })
                        }
                    } else {
                        Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_atmpin))
                    }
                }
            }
            // Same selection sequence as mode 0, but against TNEBBillerListFragment, using
            // resetPinBoxes and the ib_pin string.
            2 -> {
                val check2 = primaryCheck
                val frag = fragment as TNEBBillerListFragment
                val checkIbtpin = optionOne
                val checkAtmPin = optionTwo
                val pinTextView = otpTextView as TextView
                check2!!.isChecked = true
                frag.setLightOrange(check2)
                checkIbtpin!!.setBackgroundResource(R.drawable.gray_curve)
                checkAtmPin!!.setBackgroundResource(R.drawable.gray_curve)
                frag.resetPinBoxes(checkIbtpin, checkAtmPin)
                pinTextView.text = frag.context!!.resources.getString(R.string.ib_pin)
                frag.pinType = frag.context!!.resources.getString(R.string.ib_pin)
            }
            else -> {
                val check2 = primaryCheck
                val frag = fragment as AddBeneConfirmationFragment
                val checkIbtpin = optionOne
                val checkAtmPin = optionTwo
                val pinTextView = otpTextView as TextView
                check2!!.isChecked = true
                frag.setLightOrange(check2)
                checkIbtpin!!.setBackgroundResource(R.drawable.gray_curve)
                checkAtmPin!!.setBackgroundResource(R.drawable.gray_curve)
                frag.resetPinCheckBoxes(checkIbtpin, checkAtmPin)
                pinTextView.text = frag.context!!.resources.getString(R.string.ib_pin)
                frag.pinType = frag.context!!.resources.getString(R.string.ib_pin)
            }
        }
    }
}
