/*
 * Handles taps on a three-checkbox PIN-type selector, either by validating the entered credentials
 * or by resetting the selection to a default. The mode field decides which happens. Two shared
 * slots, hostOrInput and labelOrHost, carry different types per mode, and onClick casts them back
 * accordingly. In mode 1 the tap checks the PIN text field, and the OTP field when it is shown,
 * against length rules. It then hands the values to the edit-biller fragment, which tracks whether
 * the PIN has already passed. The other modes re-check the first box, restyle all three and
 * rewrite a label on the host fragment.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSRegisterPayConfirmationFragment
import com.sysara.mahaplus.bbps.fragment.TNEBEditBillerFragment
import com.sysara.mahaplus.imt.fragments.IMTHistoryDetailsFragment
import com.sysara.mahaplus.utils.Utilities

class PinSelectionClickListener : View.OnClickListener {

    /**
     * Mode 1 is set only by the second constructor and validates input. Mode 0 resets the
     * bill-payment confirmation screen. Any other value falls to the IMT branch.
     */
    val mode: Int
    /**
     * In mode 1 the boxes are tested in the order one, two, three, and the first checked one
     * decides which missing-PIN message appears. In the other modes boxOne is forced on.
     */
    val boxOne: CheckBox
    val boxTwo: CheckBox
    val boxThree: CheckBox

    // Host fragment in modes 0 and 2, PIN input in mode 1
    val hostOrInput: Any

    // Label in modes 0 and 2, host fragment in mode 1
    val labelOrHost: Any

    /**
     * This constructor serves the reset modes. The fragment must be a
     * BBPSRegisterPayConfirmationFragment for mode 0 or an IMTHistoryDetailsFragment otherwise, or
     * the cast in onClick throws.
     */
    constructor(
        boxOne: CheckBox,
        fragment: Fragment,
        boxTwo: CheckBox,
        boxThree: CheckBox,
        textLabel: TextView,
        mode: Int,
    ) {
        this.mode = mode
        this.boxOne = boxOne
        this.hostOrInput = fragment
        this.boxTwo = boxTwo
        this.boxThree = boxThree
        this.labelOrHost = textLabel
    }

    /**
     * Fixes mode 1 and stores the PIN field and the edit-biller fragment in the shared slots, in
     * the reverse roles of the first constructor.
     */
    constructor(
        boxOne: CheckBox,
        textField: EditText,
        fragment: TNEBEditBillerFragment,
        boxTwo: CheckBox,
        boxThree: CheckBox,
    ) {
        mode = 1
        this.boxOne = boxOne
        this.hostOrInput = textField
        this.labelOrHost = fragment
        this.boxTwo = boxTwo
        this.boxThree = boxThree
    }

    override fun onClick(v: View) {
        when (mode) {

            1 -> {
                val textField = hostOrInput as EditText
                val fragment = labelOrHost as TNEBEditBillerFragment
                // If several boxes are checked, only the first checked one counts. If none is
                // checked, the tap does nothing.
                if (boxOne.isChecked) {
                    // The trim with it <= ' ' strips spaces and control characters from both ends.
                    // At least 4 characters must remain: "  12 " becomes "12", length 2, and goes
                    // to the missing-PIN toast below.
                    if (!textField.text.toString().trim { it <= ' ' }
                            .isEmpty() && textField.text.toString().trim { it <= ' ' }.length >= 4) {
                        // The PIN is already known to pass here, so only the OTP field matters.
                        // When that field is visible and empty, the OTP toast is shown.
                        if (fragment.otpEditText?.visibility == View.VISIBLE && !textField.text.toString()
                                .trim { it <= ' ' }
                                .isEmpty() && textField.text.toString().trim { it <= ' ' }.length >= 4 && fragment.otpEditText?.text.toString()
                                .trim { it <= ' ' }
                                .isEmpty()
                        ) {
                            Utilities.showToastMessage(
                                fragment.context,
                                fragment.getString(R.string.str_empty_otp)
                            )
                        } else if (fragment.otpEditText?.visibility == View.VISIBLE && !textField.text.toString()
                                .trim { it <= ' ' }
                                .isEmpty() && textField.text.toString().trim { it <= ' ' }.length >= 4 && fragment.otpEditText?.text.toString()
                                .trim { it <= ' ' }.length < 8
                        ) {
                            // A visible OTP shorter than 8 trimmed characters, such as 7 digits,
                            // gets the same message as an empty one.
                            Utilities.showToastMessage(
                                fragment.context,
                                fragment.getString(R.string.str_empty_otp)
                            )
                        } else if (fragment.otpEditText?.visibility == View.VISIBLE && !textField.text.toString()
                                .trim { it <= ' ' }
                                .isEmpty() && textField.text.toString().trim { it <= ' ' }.length >= 4 && fragment.otpEditText?.text.toString()
                                .trim { it <= ' ' }.length >= 8
                        ) {
                            // Reached with a visible OTP of 8 or more characters. Until the
                            // fragment sets tpinValidated, the PIN goes to validatePin. After
                            // that, the OTP text goes to validateOtp instead.
                            if (!fragment.tpinValidated) fragment.validatePin(
                                textField.text.toString().trim { it <= ' ' }) else fragment.validateOtp(
                                fragment.otpEditText?.text.toString().trim { it <= ' ' })
                        } else {
                            // Reached when the OTP field is hidden, or when otpEditText is null,
                            // since the ?. comparison with VISIBLE is then false. The same choice
                            // between validating the PIN and validating the OTP applies.
                            if (!fragment.tpinValidated) fragment.validatePin(
                                textField.text.toString().trim { it <= ' ' }) else fragment.validateOtp(
                                fragment.otpEditText?.text.toString().trim { it <= ' ' })
                        }
                    } else {
                        // The PIN is missing or shorter than 4 characters. The message names the
                        // first box's PIN type.
                        Utilities.showToastMessage(
                            fragment.context,
                            fragment.getString(R.string.empty_tpin)
                        )
                    }
                } else if (boxTwo.isChecked) {
                    // The second box goes through the same PIN and OTP checks as the first, and
                    // only its missing-PIN message differs.
                    if (!textField.text.toString().trim { it <= ' ' }
                            .isEmpty() && textField.text.toString().trim { it <= ' ' }.length >= 4) {
                        if (fragment.otpEditText?.visibility == View.VISIBLE && !textField.text.toString()
                                .trim { it <= ' ' }
                                .isEmpty() && textField.text.toString().trim { it <= ' ' }.length >= 4 && fragment.otpEditText?.text.toString()
                                .trim { it <= ' ' }
                                .isEmpty()
                        ) {
                            Utilities.showToastMessage(
                                fragment.context,
                                fragment.getString(R.string.str_empty_otp)
                            )
                        } else if (fragment.otpEditText?.visibility == View.VISIBLE && !textField.text.toString()
                                .trim { it <= ' ' }
                                .isEmpty() && textField.text.toString().trim { it <= ' ' }.length >= 4 && fragment.otpEditText?.text.toString()
                                .trim { it <= ' ' }.length < 8
                        ) {
                            Utilities.showToastMessage(
                                fragment.context,
                                fragment.getString(R.string.str_empty_otp)
                            )
                        } else if (fragment.otpEditText?.visibility == View.VISIBLE && !textField.text.toString()
                                .trim { it <= ' ' }
                                .isEmpty() && textField.text.toString().trim { it <= ' ' }.length >= 4 && fragment.otpEditText?.text.toString()
                                .trim { it <= ' ' }.length >= 8
                        ) {
                            // Same dispatch as for the first box: validatePin until tpinValidated
                            // is set, validateOtp afterwards.
                            if (!fragment.tpinValidated) fragment.validatePin(
                                textField.text.toString().trim { it <= ' ' }) else fragment.validateOtp(
                                fragment.otpEditText?.text.toString().trim { it <= ' ' })
                        } else {
                            if (!fragment.tpinValidated) fragment.validatePin(
                                textField.text.toString().trim { it <= ' ' }) else fragment.validateOtp(
                                fragment.otpEditText?.text.toString().trim { it <= ' ' })
                        }
                    } else {
                        // The message names the second box's PIN type.
                        Utilities.showToastMessage(
                            fragment.context,
                            fragment.getString(R.string.empty_ibtpin)
                        )
                    }
                } else if (boxThree.isChecked) {
                    // The third box is reached only when neither earlier box is checked, and it
                    // applies the same length rules.
                    if (!textField.text.toString().trim { it <= ' ' }
                            .isEmpty() && textField.text.toString().trim { it <= ' ' }.length >= 4) {
                        if (fragment.otpEditText?.visibility == View.VISIBLE && !textField.text.toString()
                                .trim { it <= ' ' }
                                .isEmpty() && textField.text.toString().trim { it <= ' ' }.length >= 4 && fragment.otpEditText?.text.toString()
                                .trim { it <= ' ' }
                                .isEmpty()
                        ) {
                            Utilities.showToastMessage(
                                fragment.context,
                                fragment.getString(R.string.str_empty_otp)
                            )
                        } else if (fragment.otpEditText?.visibility == View.VISIBLE && !textField.text.toString()
                                .trim { it <= ' ' }
                                .isEmpty() && textField.text.toString().trim { it <= ' ' }.length >= 4 && fragment.otpEditText?.text.toString()
                                .trim { it <= ' ' }.length < 8
                        ) {
                            Utilities.showToastMessage(
                                fragment.context,
                                fragment.getString(R.string.str_empty_otp)
                            )
                        } else if (fragment.otpEditText?.visibility == View.VISIBLE && !textField.text.toString()
                                .trim { it <= ' ' }
                                .isEmpty() && textField.text.toString().trim { it <= ' ' }.length >= 4 && fragment.otpEditText?.text.toString()
                                .trim { it <= ' ' }.length >= 8
                        ) {
                            if (!fragment.tpinValidated) fragment.validatePin(
                                textField.text.toString().trim { it <= ' ' }) else fragment.validateOtp(
                                fragment.otpEditText?.text.toString().trim { it <= ' ' })
                        } else {
                            if (!fragment.tpinValidated) fragment.validatePin(
                                textField.text.toString().trim { it <= ' ' }) else fragment.validateOtp(
                                fragment.otpEditText?.text.toString().trim { it <= ' ' })
                        }
                    } else {
                        // The message names the third box's PIN type.
                        Utilities.showToastMessage(
                            fragment.context,
                            fragment.getString(R.string.empty_atmpin)
                        )
                    }
                }
            }

            0 -> {
                // Mode 0 returns the bill-payment confirmation screen's selector to the first PIN
                // type.
                val fragment = hostOrInput as BBPSRegisterPayConfirmationFragment
                val textLabel = labelOrHost as TextView
                //resetting checkbox UI
                boxOne.isChecked = true
                // The first box is highlighted and the other two are greyed. resetCheckBoxes then
                // receives those two greyed boxes.
                fragment.setLightOrange(boxOne)
                boxTwo.setBackgroundResource(R.drawable.gray_curve)
                boxThree.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetCheckBoxes(boxTwo, boxThree)

                // context!! throws if the fragment is detached. The label and selectedPinType
                // receive the same TPIN string, so the stored selection matches what is displayed.
                textLabel.text = fragment.context!!.resources.getString(R.string.tpin)
                fragment.selectedPinType =
                    fragment.context!!.resources.getString(R.string.tpin)
            }

            else -> {
                // Any mode other than 0 and 1 applies the same visual reset on the IMT history
                // details screen.
                val fragment = hostOrInput as IMTHistoryDetailsFragment
                val textLabel = labelOrHost as TextView
                boxOne.isChecked = true
                fragment.setLightOrange(boxOne)
                boxTwo.setBackgroundResource(R.drawable.gray_curve)
                boxThree.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetCheckBoxes(boxTwo, boxThree)

                // The label shows the ATM PIN string rather than the TPIN string used in mode 0.
                textLabel.text = fragment.getString(R.string.atm_pin)
                fragment.context?.getString(R.string.atm_pin)
            }
        }
    }
}
