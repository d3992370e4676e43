/*
 * Checks the authentication bottom sheet's inputs when submit is clicked, then passes the trimmed
 * OTP or PIN to the fragment's validateOtp or validatePin. The checkboxes are tested in the order
 * tpin, ibTpin, atmPin, and only the first checked one is handled; if none is checked, the click
 * does nothing. Each branch requires a PIN of at least 4 trimmed characters and, while the OTP
 * field is visible, an OTP of at least 8. The ATM branch first requires an account and a debit
 * card selection. Any failure shows one toast and calls neither validate method.
 */
package app.ui.listeners

import android.view.View
import android.widget.CheckBox
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.AuthenticationBottomSheetFragment
import com.sysara.mahaplus.utils.Utilities

class AuthenticationSubmitClickListener(
    private val tpinCheckBox: CheckBox,
    private val fragment: AuthenticationBottomSheetFragment,
    private val ibTpinCheckBox: CheckBox,
    private val atmPinCheckBox: CheckBox
) : View.OnClickListener {
    /**
     * v is ignored; all input is read from the fragment's fields at click time, so the check sees
     * whatever the user has entered by then.
     */
    override fun onClick(v: View?) {
        // The first true condition wins, so if both tpin and ibTpin are checked, the ibTpin
        // message never appears.
        when {
            tpinCheckBox.isChecked -> {
                if (fragment.pinEditText?.text.toString().trim().isNotEmpty()) {
                    // Example: a trimmed PIN of "123" fails here and shows the same empty_tpin
                    // toast as a blank PIN; "1234" or longer passes, with no upper limit.
                    if (fragment.pinEditText?.text.toString().trim().length >= 4) {
                        // The OTP rules apply only while the field is VISIBLE; when it is
                        // INVISIBLE, GONE or null, they are skipped and validation goes ahead with
                        // the PIN rules alone.
                        if (fragment.otpEditText?.visibility == View.VISIBLE) {
                            if (fragment.otpEditText?.text.toString().trim().isNotEmpty()) {
                                // Example: a 7-character OTP shows str_empty_otp, the same toast
                                // as a blank one; 8 or more characters pass, with no upper limit.
                                if (fragment.otpEditText?.text.toString().trim().length >= 8) {
                                    // otpRequested, not which field holds text, decides between
                                    // OTP and PIN validation. The same choice is made when the OTP
                                    // field is hidden.
                                    if (fragment.otpRequested) {
                                        fragment.validateOtp(fragment.otpEditText?.text.toString().trim())
                                    } else {
                                        fragment.validatePin(fragment.pinEditText?.text.toString().trim())
                                    }
                                } else {
                                    Utilities.showToastMessage(
                                        fragment.context,
                                        fragment.getString(R.string.str_empty_otp)
                                    )
                                }
                            } else {
                                Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                            }

                        } else {

                            // With the OTP field hidden, a true otpRequested still sends the
                            // hidden field's trimmed text to validateOtp without any length check.
                            if (fragment.otpRequested) {
                                fragment.validateOtp(fragment.otpEditText?.text.toString().trim())
                            } else {
                                fragment.validatePin(fragment.pinEditText?.text.toString().trim())
                            }
                        }

                    } else {
                        Utilities.showToastMessage(
                            fragment.context,
                            fragment.getString(R.string.empty_tpin)
                        )
                    }
                } else {
                    Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_tpin))
                }
            }
            // The ibTpin rules match the tpin branch step for step; only the PIN toast differs,
            // using empty_ibtpin.
            ibTpinCheckBox.isChecked -> {
                if (fragment.pinEditText?.text.toString().trim().isNotEmpty()) {
                    if (fragment.pinEditText?.text.toString().trim().length >= 4) {
                        if (fragment.otpEditText?.visibility == View.VISIBLE) {
                            if (fragment.otpEditText?.text.toString().trim().isNotEmpty()) {
                                if (fragment.otpEditText?.text.toString().trim().length >= 8) {
                                    if (fragment.otpRequested) {
                                        fragment.validateOtp(fragment.otpEditText?.text.toString().trim())
                                    } else {
                                        fragment.validatePin(fragment.pinEditText?.text.toString().trim())
                                    }
                                } else {
                                    Utilities.showToastMessage(
                                        fragment.context,
                                        fragment.getString(R.string.str_empty_otp)
                                    )
                                }
                            } else {
                                Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                            }

                        } else {

                            if (fragment.otpRequested) {
                                fragment.validateOtp(fragment.otpEditText?.text.toString().trim())
                            } else {
                                fragment.validatePin(fragment.pinEditText?.text.toString().trim())
                            }
                        }

                    } else {
                        Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_ibtpin))
                    }
                } else {
                    Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_ibtpin))
                }

            }
            // Selections are checked before the PIN, in a fixed order: an empty account text is
            // reported first, then an empty card text, so each click shows at most one message.
            atmPinCheckBox.isChecked -> {
                // Unlike the PIN and OTP, the spinner texts are not trimmed, so text made only of
                // spaces passes as a selection.
                if (fragment.accountSpinner?.text.toString().isEmpty()) {
                    Utilities.showToastMessage(
                        fragment.context,
                        fragment.getString(R.string.error_empty_nominee_account_number)
                    )
                } else if (fragment.debitCardSpinner?.text.toString().isEmpty()) {
                    Utilities.showToastMessage(fragment.context, fragment.getString(R.string.error_card_number))
                } else if (fragment.pinEditText?.text.toString().trim().isNotEmpty()) {
                    if (fragment.pinEditText?.text.toString().trim().length >= 4) {
                        if (fragment.otpEditText?.visibility == View.VISIBLE) {
                            if (fragment.otpEditText?.text.toString().trim().isNotEmpty()) {
                                if (fragment.otpEditText?.text.toString().trim().length >= 8) {
                                    if (fragment.otpRequested) {
                                        fragment.validateOtp(fragment.otpEditText?.text.toString().trim())
                                    } else {
                                        fragment.validatePin(fragment.pinEditText?.text.toString().trim())
                                    }
                                } else {
                                    Utilities.showToastMessage(
                                        fragment.context,
                                        fragment.getString(R.string.str_empty_otp)
                                    )
                                }
                            } else {
                                Utilities.showToastMessage(fragment.context, fragment.getString(R.string.str_empty_otp))
                            }

                        } else {

                            if (fragment.otpRequested) {
                                fragment.validateOtp(fragment.otpEditText?.text.toString().trim())
                            } else {
                                fragment.validatePin(fragment.pinEditText?.text.toString().trim())
                            }
                        }

                    } else {
                        Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_atmpin))
                    }
                } else {
                    Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_atmpin))
                }
            }
        }
    }
}
