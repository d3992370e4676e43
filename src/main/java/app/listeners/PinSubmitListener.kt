/*
 * Checks the PIN typed for whichever PIN-type checkbox is ticked and hands it to the hosting
 * fragment, which `flag` selects and casts to one of two fragment types. Each click reads the
 * checkboxes, the PIN field and the fragment's fields afresh, and the listener keeps no state
 * between clicks. A PIN shorter than 4 characters after trimming produces a toast naming the PIN
 * type. On the payee screen a valid PIN goes straight to `validatePin`. On the mobile recharge
 * screen a visible OTP field is checked first, then `otpVerified` chooses between `validateTpin`
 * and `validateOtp`.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSMobileRechargeDetailsFragment
import com.sysara.mahaplus.fundTransfer.fragment.FragmentPayeeDetails
import com.sysara.mahaplus.utils.Utilities

/**
 * Listener which checks the PIN entered for the selected PIN type and passes it on to the hosting fragment
 *
 * @property tpinBox option for the TPIN
 * @property pinInput field holding the entered PIN
 * @property fragment hosting fragment
 * @property ibtpinBox option for the IB TPIN
 * @property atmpinBox option for the ATM PIN
 * @property flag 0 for [BBPSMobileRechargeDetailsFragment], any other value for [FragmentPayeeDetails]
 * @constructor Create Pin submit listener
 */
class PinSubmitListener(
    val tpinBox: CheckBox,
    val pinInput: EditText,
    val fragment: Fragment,
    val ibtpinBox: CheckBox,
    val atmpinBox: CheckBox,
    val flag: Int
) : View.OnClickListener {

    /**
     * The clicked view `v` is not used. All input comes from the constructor properties.
     */
    override fun onClick(v: View?) {
        if(flag != 0){
            // With a non-zero `flag`, the fragment must really be a `FragmentPayeeDetails`, or
            // this cast throws `ClassCastException` before any check runs.
            var bbpsFragment = fragment as FragmentPayeeDetails
            // The branches are tried in order: TPIN, then IB TPIN, then ATM PIN. If several boxes
            // are ticked, only the first matching branch runs. If none is ticked, the click does
            // nothing and shows no toast.
            when {
                tpinBox.isChecked -> {
                    // `trim { it <= ' ' }` strips spaces and control characters from both ends
                    // before measuring. For example, "  123 " becomes "123" (3 characters) and
                    // gets the toast, while "1234" passes. No upper length limit is applied.
                    if (pinInput.text.toString().trim { it <= ' ' }.isEmpty() || pinInput.text.toString().trim { it <= ' ' }.length < 4) {
                        Utilities.showToastMessage(
                            fragment.context,
                            fragment.getString(R.string.empty_tpin)
                        )
                    } else {
                        // The trimmed PIN, not the raw field text, is what reaches the fragment.
                        bbpsFragment.validatePin(pinInput.text.toString().trim { it <= ' ' })
                    }
                }

                // This branch uses the same 4-character rule as the TPIN branch. Only the toast
                // text differs.
                ibtpinBox.isChecked -> {
                if (pinInput.text.toString().trim { it <= ' ' }.isEmpty() || pinInput.text.toString().trim { it <= ' ' }.length < 4) {
                    Utilities.showToastMessage(
                        fragment.context,
                        fragment.getString(R.string.empty_ibtpin)
                    )
                } else {
                    bbpsFragment.validatePin(pinInput.text.toString().trim { it <= ' ' })
                }
            }

                // This branch also uses the same length rule. Only the toast string is specific to
                // the ATM PIN.
                atmpinBox.isChecked -> {
                    if (pinInput.text.toString().trim { it <= ' ' }.isEmpty() || pinInput.text.toString().trim { it <= ' ' }.length < 4) {
                        Utilities.showToastMessage(
                            fragment.context,
                            fragment.getString(R.string.empty_atmpin)
                        )
                    } else {
                        bbpsFragment.validatePin(pinInput.text.toString().trim { it <= ' ' })
                    }
                }
            }
        }else{
            // A `flag` of 0 requires a `BBPSMobileRechargeDetailsFragment`; any other fragment
            // type makes this cast throw.
            var mobileFragment = fragment as BBPSMobileRechargeDetailsFragment
            when {
                tpinBox.isChecked -> {
                    if (pinInput.text.toString().trim { it <= ' ' }.isEmpty() || pinInput.text.toString().trim { it <= ' ' }.length < 4) {
                        Utilities.showToastMessage(
                            fragment.context,
                            fragment.getString(R.string.empty_tpin)
                        )
                    } else {
                        // A shown OTP field must hold at least 8 characters
                        if (mobileFragment.otpEditText != null && mobileFragment.otpEditText!!.visibility == View.VISIBLE) {
                            // The OTP checks run only when `otpEditText` exists and is `VISIBLE`.
                            // A hidden or null field skips straight to the `otpVerified` decision
                            // below.
                            if (mobileFragment.otpEditText!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                                Utilities.showToastMessage(
                                    fragment.context,
                                    fragment.getString(R.string.str_empty_otp)
                                )
                                // Returning here leaves `onClick` without calling either validate
                                // method, so the user must correct the OTP and click again.
                                return
                            } else if (mobileFragment.otpEditText!!.text.toString().trim { it <= ' ' }.length < 8) {
                                // Both the empty case and the under-8 case show the same
                                // `str_empty_otp` message. For example, a 6-character OTP gets
                                // this toast.
                                Utilities.showToastMessage(
                                    fragment.context,
                                    fragment.getString(R.string.str_empty_otp)
                                )
                                return
                            }
                        }
                        // `otpVerified` picks the next call. When false, the trimmed PIN goes to
                        // `validateTpin`. When true, only the OTP text is sent, although the PIN
                        // still had to pass the length check above.
                        if (!mobileFragment.otpVerified) {
                            mobileFragment.validateTpin(pinInput.text.toString().trim { it <= ' ' })
                        }else {
                            mobileFragment.validateOtp(mobileFragment.otpEditText?.text.toString().trim { it <= ' ' })
                        }


                    }
                }

                // The IB TPIN branch repeats the OTP gate and dispatch of the TPIN branch. Only
                // the toast for a short PIN differs.
                ibtpinBox.isChecked -> {
                if (pinInput.text.toString().trim { it <= ' ' }.isEmpty() || pinInput.text.toString().trim { it <= ' ' }.length < 4) {
                    Utilities.showToastMessage(
                        fragment.context,
                        fragment.getString(R.string.empty_ibtpin)
                    )
                } else {
                    // A shown OTP field must hold at least 8 characters
                    if (mobileFragment.otpEditText != null && mobileFragment.otpEditText!!.visibility == View.VISIBLE) {
                        if (mobileFragment.otpEditText!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                            Utilities.showToastMessage(
                                fragment.context,
                                fragment.getString(R.string.str_empty_otp)
                            )
                            return
                        } else if (mobileFragment.otpEditText!!.text.toString().trim { it <= ' ' }.length < 8) {
                            Utilities.showToastMessage(
                                fragment.context,
                                fragment.getString(R.string.str_empty_otp)
                            )
                            return
                        }
                    }
                    if (!mobileFragment.otpVerified) {
                        // The same `validateTpin` call handles an IB TPIN. The fragment is not
                        // told which PIN type was ticked.
                        mobileFragment.validateTpin(pinInput.text.toString().trim { it <= ' ' })
                    }else {
                        mobileFragment.validateOtp(mobileFragment.otpEditText?.text.toString().trim { it <= ' ' })
                    }

                }
            }

                // The ATM PIN branch follows the same sequence: length check, OTP gate, then
                // dispatch on `otpVerified`.
                atmpinBox.isChecked -> {
                    if (pinInput.text.toString().trim { it <= ' ' }.isEmpty() || pinInput.text.toString().trim { it <= ' ' }.length < 4) {
                        Utilities.showToastMessage(
                            fragment.context,
                            fragment.getString(R.string.empty_atmpin)
                        )
                    } else {
                        // A shown OTP field must hold at least 8 characters
                        if (mobileFragment.otpEditText != null && mobileFragment.otpEditText!!.visibility == View.VISIBLE) {
                            if (mobileFragment.otpEditText!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                                Utilities.showToastMessage(
                                    fragment.context,
                                    fragment.getString(R.string.str_empty_otp)
                                )
                                return
                            } else if (mobileFragment.otpEditText!!.text.toString().trim { it <= ' ' }.length < 8) {
                                Utilities.showToastMessage(
                                    fragment.context,
                                    fragment.getString(R.string.str_empty_otp)
                                )
                                return
                            }
                        }
                        if (!mobileFragment.otpVerified) {
                            // An ATM PIN is also passed to `validateTpin`, without any indication
                            // of its type.
                            mobileFragment.validateTpin(pinInput.text.toString().trim { it <= ' ' })
                        }else {
                            mobileFragment.validateOtp(mobileFragment.otpEditText?.text.toString().trim { it <= ' ' })
                        }

                    }
                }
            }
        }
    }

}
