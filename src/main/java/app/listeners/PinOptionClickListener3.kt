/*
 * Handles taps on the PIN-type controls of several payment screens, with kind choosing one of four
 * behaviours. The two constructors fill the same fields with different types, so owner and label
 * hold either a fragment or widgets, and onClick casts them back by kind. For kind 0 the first
 * checked box picks the error text, the PIN and any visible OTP are checked, and the fragment is
 * asked to validate one of them. Every other kind forces the first box on, restyles the other two
 * and records the chosen PIN type on the fragment.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSPayBillDetailsFragment
import com.sysara.mahaplus.bbps.fragment.TNEBBillerListFragment
import com.sysara.mahaplus.fundTransfer.fragments.AddBeneConfirmationFragment
import com.sysara.mahaplus.imt.fragments.IMTConfirmationFragment
import com.sysara.mahaplus.utils.Utilities

// kind 0 submits the PIN/OTP entered on the bill payment screen;
// the other kinds select the PIN option on their confirmation screen.
class PinOptionClickListener3 : View.OnClickListener {
    /**
     * Picks the onClick branch: 0 is the bill payment submit, 1 the TNEB biller list, 2 the
     * beneficiary confirmation, and any other value the IMT confirmation screen.
     */
    val kind: Int
    val firstBox: CheckBox
    /**
     * Holds a Fragment for kinds other than 0 and the PIN EditText for kind 0. It is typed Any so
     * both constructors can share it, and onClick casts it by kind.
     */
    val owner: Any
    /**
     * Holds the PIN label TextView for kinds other than 0 and the BBPSPayBillDetailsFragment for
     * kind 0.
     */
    val label: Any
    val secondBox: CheckBox
    val thirdBox: CheckBox

    /**
     * Constructor for the selection kinds. The owner must match the kind: TNEBBillerListFragment
     * for 1, AddBeneConfirmationFragment for 2, and IMTConfirmationFragment otherwise. If it does
     * not, the cast in onClick throws ClassCastException.
     */
    constructor(
        firstBox: CheckBox,
        owner: Fragment,
        secondBox: CheckBox,
        thirdBox: CheckBox,
        label: TextView,
        kind: Int
    ) {
        this.kind = kind
        this.firstBox = firstBox
        this.owner = owner
        this.secondBox = secondBox
        this.thirdBox = thirdBox
        this.label = label
    }

    /**
     * Constructor for the bill payment submit button. It fixes kind at 0 and puts the PIN field in
     * owner and the fragment in label, which is the layout the kind 0 casts rely on.
     */
    constructor(
        checkBox1: CheckBox,
        tpinInputController: EditText,
        fragment: BBPSPayBillDetailsFragment,
        checkBox2: CheckBox,
        checkBox3: CheckBox
    ) {
        this.kind = 0
        this.firstBox = checkBox1
        this.owner = tpinInputController
        this.label = fragment
        this.secondBox = checkBox2
        this.thirdBox = checkBox3
    }

    override fun onClick(v: View?) {
        when (this.kind) {
            0 -> {
                val pinInput = this.owner as EditText
                val fragment = this.label as BBPSPayBillDetailsFragment
                // The boxes are tested in the order first, second, third. Only the first checked
                // one is handled and each branch returns, so if no box is checked the click does
                // nothing.
                if (this@PinOptionClickListener3.firstBox.isChecked) {
                    // Trimming with it <= ' ' strips leading and trailing spaces and control
                    // characters. For example, " 1234 " becomes "1234" with length 4 and passes
                    // the minimum below, while "123" or blank input falls through to the
                    // empty_tpin toast.
                    val pin = pinInput.text.toString().trim { it <= ' ' }
                    if (pin.isNotEmpty()) {
                        val pinLength = pinInput.text.toString().trim { it <= ' ' }.length
                        if (pinLength >= 4) {
                            // The OTP is checked only while its field exists and is visible. A
                            // visible OTP must be at least 8 characters after trimming, and both
                            // empty and short input show the same str_empty_otp message.
                            if (fragment.otpEditText != null && fragment.otpEditText!!.visibility == View.VISIBLE) {
                                val otp = fragment.otpEditText?.text.toString().trim { it <= ' ' }
                                if (otp.isEmpty()) {
                                    Utilities.showToastMessage(
                                        fragment.context,
                                        fragment.getString(R.string.str_empty_otp)
                                    )
                                    return
                                }
                                val otpLength = fragment.otpEditText?.text.toString().trim { it <= ' ' }.length
                                if (otpLength < 8) {
                                    Utilities.showToastMessage(
                                        fragment.context,
                                        fragment.getString(R.string.str_empty_otp)
                                    )
                                    return
                                }
                            }
                            // Submitting takes two steps. While pinValidated is false, a tap only
                            // sends the PIN for validation; once the fragment sets it, the next
                            // tap sends the OTP instead.
                            if (!fragment.pinValidated) {
                                val trimmedPin = pinInput.text.toString().trim { it <= ' ' }
                                fragment.validatePin(trimmedPin)
                                return
                            }
                            fragment.validateOtp(fragment.otpEditText?.text.toString().trim { it <= ' ' })
                            return
                        }
                    }
                    // Reached when the PIN is blank or shorter than 4 characters. The message
                    // names the PIN type of the checked box: empty_tpin here, and empty_ibtpin and
                    // empty_atmpin in the other two branches.
                    Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_tpin))
                    return
                }

                // Same checks as for the first box; only the toast shown for a missing or short
                // PIN differs.
                if (this@PinOptionClickListener3.secondBox.isChecked) {
                    val pin = pinInput.text.toString().trim { it <= ' ' }
                    if (pin.isNotEmpty()) {
                        val pinLength = pinInput.text.toString().trim { it <= ' ' }.length
                        if (pinLength >= 4) {
                            if (fragment.otpEditText != null && fragment.otpEditText!!.visibility == View.VISIBLE) {
                                val otp = fragment.otpEditText?.text.toString().trim { it <= ' ' }
                                if (otp.isEmpty()) {
                                    Utilities.showToastMessage(
                                        fragment.context,
                                        fragment.getString(R.string.str_empty_otp)
                                    )
                                    return
                                }
                                val otpLength = fragment.otpEditText?.text.toString().trim { it <= ' ' }.length
                                if (otpLength < 8) {
                                    Utilities.showToastMessage(
                                        fragment.context,
                                        fragment.getString(R.string.str_empty_otp)
                                    )
                                    return
                                }
                            }
                            if (!fragment.pinValidated) {
                                val trimmedPin = pinInput.text.toString().trim { it <= ' ' }
                                fragment.validatePin(trimmedPin)
                                return
                            }
                            fragment.validateOtp(fragment.otpEditText?.text.toString().trim { it <= ' ' })
                            return
                        }
                    }
                    Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_ibtpin))
                    return
                }

                // Third box follows the identical flow, and its PIN failure message is
                // empty_atmpin.
                if (this@PinOptionClickListener3.thirdBox.isChecked) {
                    val pin = pinInput.text.toString().trim { it <= ' ' }
                    if (pin.isNotEmpty()) {
                        val pinLength = pinInput.text.toString().trim { it <= ' ' }.length
                        if (pinLength >= 4) {
                            if (fragment.otpEditText != null && fragment.otpEditText!!.visibility == View.VISIBLE) {
                                val otp = fragment.otpEditText?.text.toString().trim { it <= ' ' }
                                if (otp.isEmpty()) {
                                    Utilities.showToastMessage(
                                        fragment.context,
                                        fragment.getString(R.string.str_empty_otp)
                                    )
                                    return
                                }
                                val otpLength = fragment.otpEditText?.text.toString().trim { it <= ' ' }.length
                                if (otpLength < 8) {
                                    Utilities.showToastMessage(
                                        fragment.context,
                                        fragment.getString(R.string.str_empty_otp)
                                    )
                                    return
                                }
                            }
                            if (!fragment.pinValidated) {
                                val trimmedPin = pinInput.text.toString().trim { it <= ' ' }
                                fragment.validatePin(trimmedPin)
                                return
                            }
                            fragment.validateOtp(fragment.otpEditText?.text.toString().trim { it <= ' ' })
                            return
                        }
                    }
                    Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_atmpin))
                    return
                }
            }

            // A tap forces the first box checked even if it already was. It then highlights the
            // box through setLightOrange and gives the other two the gray_curve background before
            // the fragment's reset method handles them.
            1 -> {
                val fragment = this.owner as TNEBBillerListFragment
                val pinLabel = this.label as TextView
                this@PinOptionClickListener3.firstBox.isChecked = true
                fragment.setLightOrange(this@PinOptionClickListener3.firstBox)
                this@PinOptionClickListener3.secondBox.setBackgroundResource(R.drawable.gray_curve)
                this@PinOptionClickListener3.thirdBox.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetPinBoxes(this@PinOptionClickListener3.secondBox, this@PinOptionClickListener3.thirdBox)
                // context!! throws if the fragment is not attached when the click arrives. The
                // label and pinType both get the atm_pin string, so what is shown and what is
                // stored match.
                pinLabel.text = fragment.context!!.resources.getString(R.string.atm_pin)
                fragment.pinType =
                    fragment.context!!.resources.getString(R.string.atm_pin)
            }

            // Same selection flow for the beneficiary confirmation screen, with resetPinCheckBoxes
            // as the reset step and atm_pin again as the chosen type.
            2 -> {
                val fragment = this.owner as AddBeneConfirmationFragment
                val pinLabel = this.label as TextView
                this@PinOptionClickListener3.firstBox.isChecked = true
                fragment.setLightOrange(this@PinOptionClickListener3.firstBox)
                this@PinOptionClickListener3.secondBox.setBackgroundResource(R.drawable.gray_curve)
                this@PinOptionClickListener3.thirdBox.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetPinCheckBoxes(this@PinOptionClickListener3.secondBox, this@PinOptionClickListener3.thirdBox)
                pinLabel.text = fragment.context!!.resources.getString(R.string.atm_pin)
                fragment.pinType =
                    fragment.context!!.resources.getString(R.string.atm_pin)
            }

            else -> {
                // Fallback for every other kind: the same selection steps on the IMT screen, but
                // the chosen type is the tpin string.
                val fragment = this.owner as IMTConfirmationFragment
                val pinLabel = this.label as TextView
                this@PinOptionClickListener3.firstBox.isChecked = true
                fragment.setLightOrange(this@PinOptionClickListener3.firstBox)
                this@PinOptionClickListener3.secondBox.setBackgroundResource(R.drawable.gray_curve)
                this@PinOptionClickListener3.thirdBox.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetCheckBoxes(this@PinOptionClickListener3.secondBox, this@PinOptionClickListener3.thirdBox)
                pinLabel.text =
                    fragment.getString(R.string.tpin)
                // Here context is read with ?., so a null context leaves pinType null instead of
                // throwing as the !! in kinds 1 and 2 would.
                fragment.pinType = fragment.context?.getString(R.string.tpin)
            }
        }
    }
}
