/*
 * Handles clicks for three confirmation screens, and mode chooses which one. In mode 0, or any
 * mode other than 1, a click checks and highlights checkBox, greys the SMS and email boxes, and
 * writes the chosen PIN name into both the label and the fragment's pinType. In mode 1, a click
 * instead validates the PIN input and, when the OTP field is shown, the OTP input, and shows a
 * toast on the first failed check. Once the checks pass, it hands the PIN to validatePin or the
 * OTP to validateOtp, as the fragment's otpVerified flag decides.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSPayBillConfirmationFragment
import com.sysara.mahaplus.bbps.fragment.ModifyBillReminderConfirmationFragment
import com.sysara.mahaplus.fundTransfer.fragment.OtherFragment
import com.sysara.mahaplus.utils.Utilities

class PinTypeClickListener : View.OnClickListener {
    // 0: BBPSPayBillConfirmationFragment, 1: ModifyBillReminderConfirmationFragment, otherwise OtherFragment
    val mode: Int
    /**
     * In modes 0 and others, this box is forced checked. In mode 1 it is only read, and being
     * checked gives it first say over which PIN message is shown.
     */
    val checkBox: CheckBox

    // Holds the fragment in modes 0 and 2, the PIN input in mode 1
    val tpinTextView: Any

    // Holds the PIN label in modes 0 and 2, the fragment in mode 1
    val bbpsPayBillConfirmationFragment: Any
    /**
     * In modes 0 and others, these two boxes are greyed and passed to the fragment's reset method.
     * In mode 1 they decide the message set only while checkBox is unchecked, with SMS tried
     * before email.
     */
    val checkboxSMS: CheckBox
    val checkboxEmail: CheckBox

    // Constructor for BBPSPayBillConfirmationFragment and OtherFragment
    constructor(
        checkBox: CheckBox,
        fragment: Fragment,
        checkboxSMS: CheckBox,
        checkboxEmail: CheckBox,
        pinLabel: TextView,
        mode: Int
    ) {
        // mode is stored as given. Callers must pass 0 with a BBPSPayBillConfirmationFragment, or
        // a value other than 0 and 1 with an OtherFragment.
        this.mode = mode
        this.checkBox = checkBox
        this.tpinTextView = fragment
        this.checkboxSMS = checkboxSMS
        this.checkboxEmail = checkboxEmail
        this.bbpsPayBillConfirmationFragment = pinLabel
    }

    // Constructor for ModifyBillReminderConfirmationFragment
    constructor(
        checkBox: CheckBox,
        tpinTextView: EditText,
        bbpsPayBillConfirmationFragment: ModifyBillReminderConfirmationFragment,
        checkboxSMS: CheckBox,
        checkboxEmail: CheckBox
    ) {
        // Fixing mode at 1 keeps the EditText and fragment slots in the order that the mode 1
        // branch casts them.
        this.mode = 1
        this.checkBox = checkBox
        this.tpinTextView = tpinTextView
        this.bbpsPayBillConfirmationFragment = bbpsPayBillConfirmationFragment
        this.checkboxSMS = checkboxSMS
        this.checkboxEmail = checkboxEmail
    }

    /**
     * Returns nothing. Every effect falls on the views and the fragment, and the branch is fixed
     * by mode when the listener is built.
     */
    override fun onClick(view: View) {
        // mode picks both the branch and how the two Any fields are cast. A mode that does not
        // match the constructor used throws ClassCastException in the casts below.
        when (mode) {
            0 -> {
                val fragment = tpinTextView as BBPSPayBillConfirmationFragment
                val pinLabel = bbpsPayBillConfirmationFragment as TextView
                // Only the clicked box ends up checked and highlighted, and the other two are
                // greyed, so one PIN type shows as selected.
                checkBox.isChecked = true
                fragment.setLightOrange(checkBox)
                checkboxSMS.setBackgroundResource(R.drawable.gray_curve)
                checkboxEmail.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetPinCheckBoxes(checkboxSMS, checkboxEmail)
                // The label and pinType get the same ib_pin text, so pinType holds display text.
                // context!! throws if the fragment is detached when clicked.
                pinLabel.text =
                    fragment.context!!.resources.getString(R.string.ib_pin)
                fragment.pinType = fragment.context!!.resources.getString(R.string.ib_pin)
            }
            1 -> {
                val tpinTextView = tpinTextView as EditText
                val bbpsPayBillConfirmationFragment =
                    bbpsPayBillConfirmationFragment as ModifyBillReminderConfirmationFragment
                // The first checked box, in the order checkBox, SMS, email, picks the toast
                // wording. If none is checked, the click does nothing.
                if (checkBox.isChecked) {
                    // Empty and short PINs share one message. The trim drops every char at or
                    // below space, so " 12 " counts as length 2 and fails the 4-character minimum.
                    if (tpinTextView.text.toString().trim { it <= ' ' }.isEmpty()) {
                        Utilities.showToastMessage(
                            bbpsPayBillConfirmationFragment.context,
                            bbpsPayBillConfirmationFragment.getString(R.string.empty_tpin)
                        )
                    } else if (tpinTextView.text.toString().trim { it <= ' ' }.length < 4) {
                        Utilities.showToastMessage(
                            bbpsPayBillConfirmationFragment.context,
                            bbpsPayBillConfirmationFragment.getString(R.string.empty_tpin)
                        )
                    } else if (bbpsPayBillConfirmationFragment.otpEditText?.visibility == View.VISIBLE) {
                        if (bbpsPayBillConfirmationFragment.otpEditText?.text.toString().trim { it <= ' ' }.isEmpty()) {
                            Utilities.showToastMessage(
                                bbpsPayBillConfirmationFragment.context,
                                bbpsPayBillConfirmationFragment.getString(R.string.str_empty_otp)
                            )
                        } else if (bbpsPayBillConfirmationFragment.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
                            // The OTP needs at least 8 characters after trimming. For example, a
                            // 6-digit entry gets the str_empty_otp toast.
                            Utilities.showToastMessage(
                                bbpsPayBillConfirmationFragment.context,
                                bbpsPayBillConfirmationFragment.getString(R.string.str_empty_otp)
                            )
                        } else {
                            // otpVerified picks the step. While it is false, only the PIN goes
                            // to validatePin. Once it is true, only the OTP text goes to
                            // validateOtp.
                            if (!bbpsPayBillConfirmationFragment.otpVerified) {
                                bbpsPayBillConfirmationFragment.validatePin(tpinTextView.text.toString().trim { it <= ' ' })
                            } else {
                                bbpsPayBillConfirmationFragment.validateOtp(
                                    bbpsPayBillConfirmationFragment.otpEditText?.text.toString().trim { it <= ' ' })
                            }
                        }
                    } else {
                        // Same step choice as above, reached without any OTP check because the OTP
                        // field is not shown.
                        if (!bbpsPayBillConfirmationFragment.otpVerified) {
                            bbpsPayBillConfirmationFragment.validatePin(tpinTextView.text.toString().trim { it <= ' ' })
                        } else {
                            bbpsPayBillConfirmationFragment.validateOtp(
                                bbpsPayBillConfirmationFragment.otpEditText?.text.toString().trim { it <= ' ' })
                        }
                    }
                } else if (checkboxSMS.isChecked) {
                    // Same checks as the checkBox branch, but with the empty_ibtpin message. Its
                    // visibility test uses !!, so a null otpEditText throws here instead of
                    // falling to the no-OTP path.
                    if (tpinTextView.text.toString().trim { it <= ' ' }.isEmpty()) {
                        Utilities.showToastMessage(
                            bbpsPayBillConfirmationFragment.context,
                            bbpsPayBillConfirmationFragment.getString(R.string.empty_ibtpin)
                        )
                    } else if (tpinTextView.text.toString().trim { it <= ' ' }.length < 4) {
                        Utilities.showToastMessage(
                            bbpsPayBillConfirmationFragment.context,
                            bbpsPayBillConfirmationFragment.getString(R.string.empty_ibtpin)
                        )
                    } else if (bbpsPayBillConfirmationFragment.otpEditText!!.visibility == View.VISIBLE) {
                        if (bbpsPayBillConfirmationFragment.otpEditText?.text.toString().trim { it <= ' ' }.isEmpty()) {
                            Utilities.showToastMessage(
                                bbpsPayBillConfirmationFragment.context,
                                bbpsPayBillConfirmationFragment.getString(R.string.str_empty_otp)
                            )
                        } else if (bbpsPayBillConfirmationFragment.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
                            Utilities.showToastMessage(
                                bbpsPayBillConfirmationFragment.context,
                                bbpsPayBillConfirmationFragment.getString(R.string.str_empty_otp)
                            )
                        } else {
                            if (!bbpsPayBillConfirmationFragment.otpVerified) {
                                bbpsPayBillConfirmationFragment.validatePin(tpinTextView.text.toString().trim { it <= ' ' })
                            } else {
                                bbpsPayBillConfirmationFragment.validateOtp(
                                    bbpsPayBillConfirmationFragment.otpEditText?.text.toString().trim { it <= ' ' })
                            }
                        }
                    } else {
                        if (!bbpsPayBillConfirmationFragment.otpVerified) {
                            bbpsPayBillConfirmationFragment.validatePin(tpinTextView.text.toString().trim { it <= ' ' })
                        } else {
                            bbpsPayBillConfirmationFragment.validateOtp(
                                bbpsPayBillConfirmationFragment.otpEditText?.text.toString().trim { it <= ' ' })
                        }
                    }
                } else if (checkboxEmail.isChecked) {
                    // Same checks again with the empty_atmpin message, using ?. as the checkBox
                    // branch does.
                    if (tpinTextView.text.toString().trim { it <= ' ' }.isEmpty()) {
                        Utilities.showToastMessage(
                            bbpsPayBillConfirmationFragment.context,
                            bbpsPayBillConfirmationFragment.getString(R.string.empty_atmpin)
                        )
                    } else if (tpinTextView.text.toString().trim { it <= ' ' }.length < 4) {
                        Utilities.showToastMessage(
                            bbpsPayBillConfirmationFragment.context,
                            bbpsPayBillConfirmationFragment.getString(R.string.empty_atmpin)
                        )
                    } else if (bbpsPayBillConfirmationFragment.otpEditText?.visibility == View.VISIBLE) {
                        if (bbpsPayBillConfirmationFragment.otpEditText?.text.toString().trim { it <= ' ' }.isEmpty()) {
                            Utilities.showToastMessage(
                                bbpsPayBillConfirmationFragment.context,
                                bbpsPayBillConfirmationFragment.getString(R.string.str_empty_otp)
                            )
                        } else if (bbpsPayBillConfirmationFragment.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
                            Utilities.showToastMessage(
                                bbpsPayBillConfirmationFragment.context,
                                bbpsPayBillConfirmationFragment.getString(R.string.str_empty_otp)
                            )
                        } else {
                            if (!bbpsPayBillConfirmationFragment.otpVerified) {
                                bbpsPayBillConfirmationFragment.validatePin(tpinTextView.text.toString().trim { it <= ' ' })
                            } else {
                                bbpsPayBillConfirmationFragment.validateOtp(
                                    bbpsPayBillConfirmationFragment.otpEditText?.text.toString().trim { it <= ' ' })
                            }
                        }
                    } else {
                        if (!bbpsPayBillConfirmationFragment.otpVerified) {
                            bbpsPayBillConfirmationFragment.validatePin(tpinTextView.text.toString().trim { it <= ' ' })
                        } else {
                            bbpsPayBillConfirmationFragment.validateOtp(
                                bbpsPayBillConfirmationFragment.otpEditText?.text.toString().trim { it <= ' ' })
                        }
                    }
                }
            }
            else -> { // OtherFragment case
                // Mirrors mode 0 for OtherFragment, but resets through resetCheckBoxes and stores
                // the tpin string instead of ib_pin. Any mode other than 0 and 1 lands here.
                val otherFragment1 = tpinTextView as OtherFragment
                val pinLabel = bbpsPayBillConfirmationFragment as TextView
                checkBox.isChecked = true
                otherFragment1.setLightOrange(checkBox)
                checkboxSMS.setBackgroundResource(R.drawable.gray_curve)
                checkboxEmail.setBackgroundResource(R.drawable.gray_curve)
                otherFragment1.resetCheckBoxes(checkboxSMS, checkboxEmail)
                // context!! throws if the fragment is detached when clicked. The label and pinType
                // again receive identical text.
                pinLabel.text = otherFragment1.context!!.resources.getString(R.string.tpin)
                otherFragment1.pinType = otherFragment1.context!!.resources.getString(R.string.tpin)
            }
        }
    }


}
