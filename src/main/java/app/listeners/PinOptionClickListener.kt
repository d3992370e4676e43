/*
 * Handles a click on a PIN option for two screens, chosen by which constructor built the listener.
 * On the modify-confirmation screen it checks the typed PIN and any visible OTP, then hands one of
 * them to the fragment to validate. On the add-biller screen it only moves the selection to the
 * tpinBox option. Each constructor sets mode and only the references that mode's branch of onClick
 * later dereferences with !!. Validation reads the fragment's otpEditText and otpVerified at click
 * time, so the same click sends the PIN before verification and the OTP after it.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSModifyConfirmationFragment
import com.sysara.mahaplus.bbps.fragment.TNEBAddBillerFragment
import com.sysara.mahaplus.utils.Utilities

class PinOptionClickListener : View.OnClickListener {

    /**
     * Set only by the constructors: 0 for the confirmation screen, 1 for the add-biller screen;
     * onClick treats every value other than 0 as the add-biller case.
     */
    private var mode = 0
    private lateinit var tpinBox: CheckBox
    /**
     * Nullable because each constructor fills only part of the state: tnebContext and balTextView
     * are set only in mode 1, fragment and pinEditText only in mode 0.
     */
    private var ibTpinBox: CheckBox? = null
    private var atmPinBox: CheckBox? = null
    private var tnebContext: TNEBAddBillerFragment? = null
    private var fragment: BBPSModifyConfirmationFragment? = null
    private var balTextView: TextView? = null
    private var pinEditText: EditText? = null

    /**
     * Mode 1 constructor: no PIN field is taken, so fragment and pinEditText stay null and only
     * the selection branch of onClick may run.
     */
    constructor(
        tpinBox: CheckBox,
        fragment: TNEBAddBillerFragment,
        ibTpinBox: CheckBox,
        atmPinBox: CheckBox,
        balTextView: TextView
    ) {
        this.mode = 1
        this.tpinBox = tpinBox
        this.ibTpinBox = ibTpinBox
        this.atmPinBox = atmPinBox
        this.tnebContext = fragment
        this.balTextView = balTextView
    }

    /**
     * Mode 0 constructor: tnebContext and balTextView stay null, so only the validation branch of
     * onClick may run.
     */
    constructor(
        tpinBox: CheckBox,
        pinEditText: EditText,
        fragment: BBPSModifyConfirmationFragment,
        ibTpinBox: CheckBox,
        atmPinBox: CheckBox
    ) {
        this.mode = 0
        this.tpinBox = tpinBox
        this.ibTpinBox = ibTpinBox
        this.atmPinBox = atmPinBox
        this.fragment = fragment
        this.pinEditText = pinEditText
    }

    /**
     * In mode 0 the first checked box among tpinBox, ibTpinBox and atmPinBox decides which
     * empty-PIN message is shown; the three branches otherwise run the same checks, and if none is
     * checked the click does nothing.
     */
    override fun onClick(v: View) {
        when (mode) {
            0 -> {

                // A PIN needs at least 4 characters, a visible OTP at least 8
                if (tpinBox.isChecked) {
                    // Trimming drops spaces and control characters before the length test, so
                    // input "  12 " trims to "12", length 2, and shows the message; the isEmpty
                    // test is also covered by the length test.
                    if (pinEditText!!.text.toString().trim { it <= ' ' }.isEmpty() || pinEditText!!.text.toString().trim { it <= ' ' }.length < 4) {
                        Utilities.showToastMessage(
                            fragment!!.context,
                            fragment!!.getString(R.string.empty_tpin)
                        )
                    } else {
                        // The OTP length check applies only while otpEditText is visible; a null
                        // field gives null from the safe call, which is not VISIBLE, so the check
                        // is skipped. After that, otpVerified picks the step: false sends the
                        // trimmed PIN to validatePin, true sends the trimmed OTP to validateOtp.
                        if (fragment!!.otpEditText?.visibility == View.VISIBLE && (fragment!!.otpEditText?.text.toString().trim { it <= ' ' }.isEmpty()
                                    || fragment!!.otpEditText?.text.toString().trim { it <= ' ' }.length < 8)
                        ) {
                            Utilities.showToastMessage(
                                (fragment!!).context,
                                (fragment!!).getString(R.string.str_empty_otp)
                            )
                        } else if (!fragment!!.otpVerified) {
                            (fragment as BBPSModifyConfirmationFragment).validatePin(
                                pinEditText!!.text.toString().trim { it <= ' ' }
                            )

                        } else {
                            (fragment as BBPSModifyConfirmationFragment).validateOtp(
                                (fragment!!).otpEditText?.text.toString().trim { it <= ' ' }
                            )
                        }
                    }
                } else if (ibTpinBox!!.isChecked) {
                    // Same checks as the tpinBox branch; only the empty-PIN message resource
                    // differs.
                    if (pinEditText!!.text.toString().trim { it <= ' ' }.isEmpty() || pinEditText!!.text.toString().trim { it <= ' ' }.length < 4) {
                        Utilities.showToastMessage(
                            (fragment!!).context,
                            (fragment!!).getString(R.string.empty_ibtpin)
                        )
                    } else {
                        if (fragment!!.otpEditText?.visibility == View.VISIBLE && (fragment!!.otpEditText?.text.toString().trim { it <= ' ' }.isEmpty()
                                    || fragment!!.otpEditText?.text.toString().trim { it <= ' ' }.length < 8)
                        ) {
                            Utilities.showToastMessage(
                                (fragment!!).context,
                                (fragment!!).getString(R.string.str_empty_otp)
                            )
                        } else if (!fragment!!.otpVerified) {
                            (fragment as BBPSModifyConfirmationFragment).validatePin(
                                pinEditText?.text.toString().trim { it <= ' ' }
                            )
                        } else {
                            (fragment as BBPSModifyConfirmationFragment).validateOtp(
                                (fragment!!).otpEditText?.text.toString().trim { it <= ' ' }
                            )
                        }
                    }
                } else if (atmPinBox!!.isChecked) {
                    // Same checks again, with the ATM PIN message; reached only when neither of
                    // the other two boxes is checked.
                    if (pinEditText!!.text.toString().trim { it <= ' ' }.isEmpty() || pinEditText!!.text.toString().trim { it <= ' ' }.length < 4) {
                        Utilities.showToastMessage(
                            (fragment!!).context,
                            (fragment!!).getString(R.string.empty_atmpin)
                        )
                    } else {
                        if (fragment!!.otpEditText?.visibility == View.VISIBLE && (fragment!!.otpEditText?.text.toString().trim { it <= ' ' }.isEmpty()
                                    || fragment!!.otpEditText?.text.toString().trim { it <= ' ' }.length < 8)
                        ) {
                            Utilities.showToastMessage(
                                (fragment!!).context,
                                (fragment!!).getString(R.string.str_empty_otp)
                            )
                        } else if (!fragment!!.otpVerified) {
                            (fragment as BBPSModifyConfirmationFragment).validatePin(
                                pinEditText?.text.toString().trim { it <= ' ' }
                            )

                        } else {
                            (fragment as BBPSModifyConfirmationFragment).validateOtp(
                                (fragment!!).otpEditText?.text.toString().trim { it <= ' ' }
                            )
                        }
                    }
                }
            }
            else -> {
                // Mode 1: checks tpinBox and has the fragment highlight it, then grays and resets
                // the other two boxes so only one PIN option appears selected.
                tpinBox.isChecked = true
                tpinBox.let { tnebContext!!.setLightOrange(it) }

                ibTpinBox?.setBackgroundResource(R.drawable.gray_curve)
                atmPinBox?.setBackgroundResource(R.drawable.gray_curve)

                tnebContext!!.resetPinCheckBoxes(ibTpinBox!!, atmPinBox!!)
                // Both the balance label and the fragment's selectedPinType take the tpin string,
                // so the shown choice and the stored choice match.
                balTextView!!.text = tnebContext!!.context!!.resources.getString(R.string.tpin)
                tnebContext!!.selectedPinType =
                    tnebContext!!.context!!.resources.getString(R.string.tpin)
            }
        }

    }


}
