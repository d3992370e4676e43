/*
 * Handles a click that either checks a PIN and an optional OTP before handing them to a
 * bill-payment fragment, or resets the PIN-type selectors on a fund-transfer confirmation screen.
 * The `mode` chosen at construction decides how the untyped `source` and `target` fields are cast
 * inside `onClick`. Modes 0 and 1 find the first checked PIN checkbox, show a toast and stop at
 * the first failed check, and otherwise call either `validatePin` or `validateOtp` on the
 * fragment. Any other mode marks the `tpinCheck` box and updates the fragment and a label.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.AddBillerFragment
import com.sysara.mahaplus.bbps.fragment.TNEBRegisterPayConfirmationFragment
import com.sysara.mahaplus.fundTransfer.fragments.FTConfirmationFragment
import com.sysara.mahaplus.utils.Utilities

/**
 * One instance serves one screen. `onClick` reads only the values fixed by the chosen constructor,
 * so the same listener gives the same routing on every click.
 */
class PinClickListener : View.OnClickListener {
    /**
     * Each check below trims both fields again. Nothing is cached between clicks, so edits made
     * between taps are always seen.
     */
    override fun onClick(view: View) {
        when (mode) {
            // The casts assume the first constructor got an `EditText` and an `AddBillerFragment`.
            // If none of the three boxes is checked, the click does nothing.
            0 -> {
                (source as EditText).let { editText ->
                    val fragment = target as AddBillerFragment
                    // `tpinCheck` is tested first and each branch ends in `return`. If several
                    // boxes are checked, the `tpinCheck` branch wins.
                    if (tpinCheck.isChecked) {
                        // `trim { it <= ' ' }` strips every leading and trailing character whose
                        // code is at most a space, control characters included, not just ordinary
                        // whitespace.
                        if (editText.text.toString().trim { it <= ' ' }.isEmpty()) {
                            Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_tpin))
                            return
                        }
                        // A trimmed PIN that is too short gets the same message as an empty one.
                        // For example, "  12 " trims to "12", length 2 < 4, so a toast is shown
                        // and no validation call is made.
                        if (editText.text.toString().trim { it <= ' ' }.length < 4) {
                            Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_tpin))
                            return
                        }
                        // The OTP is checked only while its field is shown. A hidden OTP field is
                        // skipped, so the first tap can send just the PIN.
                        if (fragment.otpEditText?.visibility == View.VISIBLE) {
                            val otpText = fragment.otpEditText?.text.toString()
                            if (otpText.trim { it <= ' ' }.isEmpty()) {
                                Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                                return
                            }
                            // The OTP must be at least 8 characters after trimming. "1234567" (7)
                            // is rejected with the same empty-OTP message.
                            if (fragment.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
                                Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                                return
                            }
                        }
                        // `otpVerified` on the fragment picks the step. While it is false, the PIN
                        // is sent. Once it is true, the OTP text is sent instead.
                        if (!fragment.otpVerified) {
                            fragment.validatePin(editText.text.toString().trim { it <= ' ' })
                        } else {
                            fragment.validateOtp(fragment.otpEditText?.text.toString().trim { it <= ' ' })
                        }
                        return
                    }
                    // Uses the same rules as the `tpinCheck` branch, but the error messages use
                    // the `ibtpin` strings.
                    if (ibtpinCheck.isChecked) {
                        if (editText.text.toString().trim { it <= ' ' }.isEmpty()) {
                            Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_ibtpin))
                            return
                        }
                        if (editText.text.toString().trim { it <= ' ' }.length < 4) {
                            Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_ibtpin))
                            return
                        }
                        if (fragment.otpEditText?.visibility == View.VISIBLE) {
                            val otpText = fragment.otpEditText?.text.toString()
                            if (otpText.trim { it <= ' ' }.isEmpty()) {
                                Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                                return
                            }
                            if (fragment.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
                                Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                                return
                            }
                        }
                        if (!fragment.otpVerified) {
                            fragment.validatePin(editText.text.toString().trim { it <= ' ' })
                        } else {
                            fragment.validateOtp(fragment.otpEditText?.text.toString().trim { it <= ' ' })
                        }
                        return
                    }
                    // The condition is written the other way round, but the result matches the
                    // other branches: `validateOtp` when `otpVerified` is true, `validatePin`
                    // otherwise.
                    if (atmpinCheck.isChecked) {
                        if (editText.text.toString().trim { it <= ' ' }.isEmpty()) {
                            Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_atmpin))
                            return
                        }
                        if (editText.text.toString().trim { it <= ' ' }.length < 4) {
                            Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_atmpin))
                            return
                        }
                        if (fragment.otpEditText?.visibility == View.VISIBLE) {
                            val otpText = fragment.otpEditText?.text.toString()
                            if (otpText.trim { it <= ' ' }.isEmpty()) {
                                Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                                return
                            }
                            if (fragment.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
                                Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                                return
                            }
                        }
                        if (fragment.otpVerified) {
                            fragment.validateOtp(fragment.otpEditText?.text.toString().trim { it <= ' ' })
                        } else {
                            fragment.validatePin(editText.text.toString().trim { it <= ' ' })
                        }
                        return
                    }
                }
            }
            // This is mode 1, for `TNEBRegisterPayConfirmationFragment`. It uses the same
            // 4-character PIN and 8-character OTP limits as mode 0.
            1 -> (source as EditText).let { editText ->
                val fragment = target as TNEBRegisterPayConfirmationFragment
                // This is an `if` / `else if` chain with no trailing `return`. Only the first
                // checked box is handled, and nothing runs if none is checked.
                if (tpinCheck.isChecked) {
                    if (editText.text.toString().trim { it <= ' ' }.isEmpty()) {
                        Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_tpin))
                        return
                    }
                    if (editText.text.toString().trim { it <= ' ' }.length < 4) {
                        Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_tpin))
                        return
                    }
                    // The empty check and the length check are nested in `if`/`else` here, but
                    // they reject the same inputs as the flat checks in mode 0.
                    if (fragment.otpEditText?.visibility == View.VISIBLE) {
                        if (fragment.otpEditText?.text.toString().trim { it <= ' ' }.isEmpty()) {
                            Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                            return
                        } else {
                            if (fragment.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
                                Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                                return
                            }
                        }
                    }
                    // In this mode the step is chosen by the fragment's `pinValidated` flag rather
                    // than `otpVerified`.
                    if (!fragment.pinValidated) {
                        fragment.validatePin(editText.text.toString().trim { it <= ' ' })
                    } else {
                        fragment.validateOtp(fragment.otpEditText?.text.toString().trim { it <= ' ' })
                    }
                } else if (ibtpinCheck.isChecked) {
                    if (editText.text.toString().trim { it <= ' ' }.isEmpty()) {
                        Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_ibtpin))
                        return
                    }
                    if (editText.text.toString().trim { it <= ' ' }.length < 4) {
                        Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_ibtpin))
                        return
                    }
                    if (fragment.otpEditText?.visibility == View.VISIBLE) {
                        if (fragment.otpEditText?.text.toString().trim { it <= ' ' }.isEmpty()) {
                            Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                            return
                        } else {
                            if (fragment.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
                                Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                                return
                            }
                        }
                    }
                    // The flag read is the same `pinValidated` as in the `tpinCheck` branch, so
                    // all three PIN types move from the PIN step to the OTP step together.
                    if (!fragment.pinValidated) {
                        fragment.validatePin(editText.text.toString().trim { it <= ' ' })
                    } else {
                        fragment.validateOtp(fragment.otpEditText?.text.toString().trim { it <= ' ' })
                    }
                } else if (atmpinCheck.isChecked) {
                    if (editText.text.toString().trim { it <= ' ' }.isEmpty()) {
                        Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_atmpin))
                        return
                    }
                    if (editText.text.toString().trim { it <= ' ' }.length < 4) {
                        Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_atmpin))
                        return
                    }
                    if (fragment.otpEditText?.visibility == View.VISIBLE) {
                        if (fragment.otpEditText?.text.toString().trim { it <= ' ' }.isEmpty()) {
                            Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                            return
                        } else {
                            if (fragment.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
                                Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                                return
                            }
                        }
                    }
                    // If `pinValidated` is already true, the OTP text is sent whatever is typed in
                    // the PIN field, though the PIN must still pass the checks above.
                    if (!fragment.pinValidated) {
                        fragment.validatePin(editText.text.toString().trim { it <= ' ' })
                    } else {
                        fragment.validateOtp(fragment.otpEditText?.text.toString().trim { it <= ' ' })
                    }
                }
            }
            else -> (source as FTConfirmationFragment).let { fragment ->
                val textView = target as TextView
                // Mode 2 does no input checks. Each click selects `tpinCheck` and then makes the
                // other two boxes look unselected.
                tpinCheck.isChecked = true
                // The fragment restyles the chosen box before the other two are grayed. Running it
                // later could be overridden by the `gray_curve` backgrounds.
                fragment.setLightOrange(tpinCheck)
                ibtpinCheck.setBackgroundResource(R.drawable.gray_curve)
                atmpinCheck.setBackgroundResource(R.drawable.gray_curve)
                // The fragment resets the other two boxes, after their backgrounds were set to
                // `gray_curve` directly above.
                fragment.resetCheckBoxes(ibtpinCheck, atmpinCheck)
                // The label and `selectedPinType` get the same string resource, so the shown text
                // and the stored type always match after this click.
                textView.text = fragment.getString(R.string.atm_pin)
                fragment.selectedPinType = fragment.getString(R.string.atm_pin)
            }
        }
    }

    // 0: AddBillerFragment, 1: TNEBRegisterPayConfirmationFragment, otherwise FTConfirmationFragment
    val mode: Int
    /**
     * This box is tested first in modes 0 and 1. In mode 2 it is the box that gets set to checked.
     */
    val tpinCheck: CheckBox
    /**
     * Holds an `EditText` (the PIN field) from the first constructor, or an
     * `FTConfirmationFragment` from the second. `onClick` casts it according to `mode`.
     */
    val source: Any
    /**
     * Holds a `Fragment` from the first constructor, or a `TextView` from the second. A `mode`
     * that does not match the stored types fails at the cast with a `ClassCastException`.
     */
    val target: Any
    val ibtpinCheck: CheckBox
    val atmpinCheck: CheckBox

    /**
     * The `mode` passed here should be 0 or 1 to match the fragment type. Any other value sends
     * clicks to the mode-2 branch, whose casts expect the other constructor's types.
     */
    constructor(tpinCheck: CheckBox, editText: EditText, fragment: Fragment, ibtpinCheck: CheckBox, atmpinCheck: CheckBox, mode: Int) {
        this.mode = mode
        this.tpinCheck = tpinCheck
        this.source = editText
        this.target = fragment
        this.ibtpinCheck = ibtpinCheck
        this.atmpinCheck = atmpinCheck
    }

    /**
     * This constructor fixes `mode` at 2, so the `else` branch of `onClick` is always used and
     * `source` and `target` are stored the other way round from the first constructor.
     */
    constructor(tpinCheck: CheckBox, ftConfirmationFragment: FTConfirmationFragment, ibtpinCheck: CheckBox, atmpinCheck: CheckBox, textView: TextView) {
        this.mode = 2
        this.tpinCheck = tpinCheck
        this.source = ftConfirmationFragment
        this.ibtpinCheck = ibtpinCheck
        this.atmpinCheck = atmpinCheck
        this.target = textView
    }
}
