/*
 * Handles a click on a PIN control in one of two screens, chosen by which constructor built the
 * listener. With the payment confirmation fragment, onClick takes the first checked of three
 * PIN-type checkboxes, checks the trimmed PIN length and, when the fragment's OTP field is
 * visible, the OTP length, showing a toast and stopping on any failure. Input that passes goes to
 * the fragment's validatePin until its pinValidated flag is set, and to validateOtp after that, so
 * the fragment holds that two-step state. With the authentication bottom sheet, onClick instead
 * checks the first checkbox, resets the other two, and updates the title, the sheet's pinType and
 * its PIN field.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSRegisterPayConfirmationFragment
import com.sysara.mahaplus.cardservices.fragment.AuthenticationBottomSheetFragment
import com.sysara.mahaplus.utils.Utilities

class PinActionClickListener : View.OnClickListener {
    /**
     * First PIN-type checkbox; on the confirmation screen it is tested first, and on the bottom
     * sheet it is always the one that gets checked and highlighted.
     */
    private val tpinCheckBox: CheckBox
    private val ibtpinCheckBox: CheckBox
    private val atmpinCheckBox: CheckBox
    /**
     * Exactly one of this and authenticationBottomSheetFragment is non-null, set by the
     * constructor used, and onClick branches on this one being null.
     */
    private val bbpsRegisterPayConfirmationFragment: BBPSRegisterPayConfirmationFragment?
    private val authenticationBottomSheetFragment: AuthenticationBottomSheetFragment?
    private val tvPinTitle: TextView?

    private val editTextPinConfirm: EditText?

    constructor(
        tPinCheckBox: CheckBox,
        editTextPinConfirm: EditText?,
        confirmationFragment: BBPSRegisterPayConfirmationFragment,
        ibTpinCheckBox: CheckBox,
        atmPinCheckBox: CheckBox
    ) {
        // Confirmation-screen setup; editTextPinConfirm must be non-null whenever a checkbox can
        // be checked, because onClick reads it with !! in every checkbox branch.
        tpinCheckBox = tPinCheckBox
        this.editTextPinConfirm=editTextPinConfirm
        bbpsRegisterPayConfirmationFragment = confirmationFragment
        ibtpinCheckBox = ibTpinCheckBox
        atmpinCheckBox = atmPinCheckBox
        // Left null so that onClick stays on the confirmation branch.
        authenticationBottomSheetFragment = null
        tvPinTitle = null
    }

    /**
     * Bottom-sheet setup; the confirmation fragment and PIN field stay null, which sends every
     * click to the else branch of onClick.
     */
    constructor(
        argTpinCheckBox: CheckBox,
        argAuthenticationBottomSheetFragment: AuthenticationBottomSheetFragment,
        argIbtpinCheckBox: CheckBox,
        argAtmpinCheckBox: CheckBox,
        argTvPinTitle: TextView
    ) {
        tpinCheckBox = argTpinCheckBox
        authenticationBottomSheetFragment = argAuthenticationBottomSheetFragment
        tvPinTitle = argTvPinTitle
        ibtpinCheckBox = argIbtpinCheckBox
        atmpinCheckBox = argAtmpinCheckBox
        // Being null is what routes onClick to the bottom-sheet branch.
        bbpsRegisterPayConfirmationFragment = null
        editTextPinConfirm = null
    }

    override fun onClick(v: View?) {
        // Confirmation screen: validate the entered PIN (and OTP when shown) before submitting
        if (bbpsRegisterPayConfirmationFragment != null) {
            // Only the first checked box is acted on, in the order tpin, ibtpin, atmpin; if none
            // is checked the click does nothing and no toast appears.
            if (tpinCheckBox!!.isChecked()) {
                // trim { it <= ' ' } strips leading and trailing spaces and control characters, so
                // a PIN of only spaces counts as empty and gets the empty_tpin toast.
                if (editTextPinConfirm!!.text
                        .toString()
                        .trim { it <= ' ' }.length != 0
                ) {
                    // A PIN must have at least 4 characters after trimming; " 12 " trims to "12",
                    // length 2, and gets the same empty_tpin toast as an empty field.
                    if (editTextPinConfirm!!.text
                            .toString()
                            .trim { it <= ' ' }.length >= 4
                    ) {
                        // The OTP is checked only when its field is visible; a null otpEditText
                        // makes this comparison false, so the OTP checks are skipped.
                        if (bbpsRegisterPayConfirmationFragment.otpEditText?.visibility == View.VISIBLE) {
                            if ((bbpsRegisterPayConfirmationFragment.otpEditText as EditText).text
                                    .toString()
                                    .trim { it <= ' ' }.length != 0
                            ) {
                                // A visible OTP needs at least 8 trimmed characters: "1234567" has
                                // 7 and is rejected, "12345678" passes; the return stops the click
                                // before any validate call.
                                if ((bbpsRegisterPayConfirmationFragment.otpEditText as EditText).text
                                        .toString()
                                        .trim { it <= ' ' }.length < 8
                                ) {
                                    Utilities.showToastMessage(
                                        bbpsRegisterPayConfirmationFragment.getContext(),
                                        bbpsRegisterPayConfirmationFragment.getString(R.string.str_empty_otp)
                                    )
                                    return
                                }
                            } else {
                                // An empty OTP and a short one show the same str_empty_otp
                                // message.
                                Utilities.showToastMessage(
                                    bbpsRegisterPayConfirmationFragment.getContext(),
                                    bbpsRegisterPayConfirmationFragment.getString(R.string.str_empty_otp)
                                )
                                return
                            }
                        }
                        // The first passing click validates the PIN; once the fragment sets
                        // pinValidated, later clicks send the OTP instead. The OTP length check
                        // above runs in both cases whenever the field is visible.
                        if (!bbpsRegisterPayConfirmationFragment.pinValidated) {
                            bbpsRegisterPayConfirmationFragment.validatePin(
                                editTextPinConfirm!!.text
                                    .toString()
                                    .trim { it <= ' ' })
                        } else {
                            // The OTP text is re-read at click time, so the value checked above is
                            // the one sent.
                            bbpsRegisterPayConfirmationFragment.validateOtp(
                                (bbpsRegisterPayConfirmationFragment.otpEditText as EditText).text
                                    .toString()
                                    .trim { it <= ' ' })
                        }
                    } else
                        Utilities.showToastMessage(
                            bbpsRegisterPayConfirmationFragment.getContext(),
                            bbpsRegisterPayConfirmationFragment.getString(R.string.empty_tpin)
                        )
                } else
                    Utilities.showToastMessage(
                        bbpsRegisterPayConfirmationFragment.getContext(),
                        bbpsRegisterPayConfirmationFragment.getString(
                            R.string.empty_tpin
                        )
                    )
            } else if (ibtpinCheckBox!!.isChecked()) {
                // Same checks as the tpin branch, differing only in the message resource,
                // empty_ibtpin.
                if (editTextPinConfirm!!.text
                        .toString()
                        .trim { it <= ' ' }.length != 0
                ) {
                    // Four characters after trimming is again the minimum PIN length.
                    if (editTextPinConfirm!!.text
                            .toString()
                            .trim { it <= ' ' }.length >= 4
                    ) {
                        if (bbpsRegisterPayConfirmationFragment.otpEditText?.visibility == View.VISIBLE) {
                            if ((bbpsRegisterPayConfirmationFragment.otpEditText as EditText).text
                                    .toString()
                                    .trim { it <= ' ' }.length != 0
                            ) {
                                if ((bbpsRegisterPayConfirmationFragment.otpEditText as EditText).text
                                        .toString()
                                        .trim { it <= ' ' }.length < 8
                                ) {
                                    Utilities.showToastMessage(
                                        bbpsRegisterPayConfirmationFragment.getContext(),
                                        bbpsRegisterPayConfirmationFragment.getString(R.string.str_empty_otp)
                                    )
                                    return
                                }
                            } else {
                                Utilities.showToastMessage(
                                    bbpsRegisterPayConfirmationFragment.getContext(),
                                    bbpsRegisterPayConfirmationFragment.getString(R.string.str_empty_otp)
                                )
                                return
                            }
                        }
                        if (!bbpsRegisterPayConfirmationFragment.pinValidated) {
                            bbpsRegisterPayConfirmationFragment.validatePin(
                                editTextPinConfirm!!.text
                                    .toString()
                                    .trim { it <= ' ' })
                        } else {
                            bbpsRegisterPayConfirmationFragment.validateOtp(
                                (bbpsRegisterPayConfirmationFragment.otpEditText as EditText).text
                                    .toString()
                                    .trim { it <= ' ' })
                        }
                    } else {
                        // Shown for a PIN of 1 to 3 characters; the outer else shows the same text
                        // for an empty one.
                        Utilities.showToastMessage(
                            bbpsRegisterPayConfirmationFragment.getContext(),
                            bbpsRegisterPayConfirmationFragment.getString(R.string.empty_ibtpin)
                        )
                    }
                } else
                    Utilities.showToastMessage(
                        bbpsRegisterPayConfirmationFragment.getContext(),
                        bbpsRegisterPayConfirmationFragment.getString(R.string.empty_ibtpin)
                    )
            } else if (atmpinCheckBox!!.isChecked()) {
                // Reached only when neither of the first two boxes is checked; same checks with
                // the empty_atmpin message.
                if (editTextPinConfirm!!.text
                        .toString()
                        .trim { it <= ' ' }.length != 0
                ) {
                    if (editTextPinConfirm!!.text
                            .toString()
                            .trim { it <= ' ' }.length >= 4
                    ) {
                        if (bbpsRegisterPayConfirmationFragment.otpEditText?.visibility == View.VISIBLE) {
                            if ((bbpsRegisterPayConfirmationFragment.otpEditText as EditText).text
                                    .toString()
                                    .trim { it <= ' ' }.length != 0
                            ) {
                                if ((bbpsRegisterPayConfirmationFragment.otpEditText as EditText).text
                                        .toString()
                                        .trim { it <= ' ' }.length < 8
                                ) {
                                    Utilities.showToastMessage(
                                        bbpsRegisterPayConfirmationFragment.getContext(),
                                        bbpsRegisterPayConfirmationFragment.getString(R.string.str_empty_otp)
                                    )
                                    return
                                }
                            } else {
                                Utilities.showToastMessage(
                                    bbpsRegisterPayConfirmationFragment.getContext(),
                                    bbpsRegisterPayConfirmationFragment.getString(R.string.str_empty_otp)
                                )
                                return
                            }
                        }
                        if (!bbpsRegisterPayConfirmationFragment.pinValidated) {
                            bbpsRegisterPayConfirmationFragment.validatePin(
                                editTextPinConfirm!!.text
                                    .toString()
                                    .trim { it <= ' ' })
                        } else {
                            bbpsRegisterPayConfirmationFragment.validateOtp(
                                (bbpsRegisterPayConfirmationFragment.otpEditText as EditText).text
                                    .toString()
                                    .trim { it <= ' ' })
                        }
                    } else
                        Utilities.showToastMessage(
                            bbpsRegisterPayConfirmationFragment.getContext(),
                            bbpsRegisterPayConfirmationFragment.getString(R.string.empty_atmpin)
                        )
                } else {
                    // An empty PIN under this option gets the same message as a too-short one.
                    Utilities.showToastMessage(
                        bbpsRegisterPayConfirmationFragment.getContext(),
                        bbpsRegisterPayConfirmationFragment.getString(
                            R.string.empty_atmpin
                        )
                    )
                }
            }
        } else {
            // Bottom sheet: select the ATM PIN option and reset the other choices
            tpinCheckBox!!.setChecked(true)
            // The sheet highlights the first checkbox, which was just checked above.
            authenticationBottomSheetFragment!!.setLightOrange(tpinCheckBox!!)
            // The other two options get the plain background so only one looks selected.
            ibtpinCheckBox!!.setBackgroundResource(R.drawable.gray_curve)
            atmpinCheckBox!!.setBackgroundResource(R.drawable.gray_curve)
            // The sheet resets the two unselected checkboxes, keeping the first box as the only
            // chosen option.
            authenticationBottomSheetFragment!!.resetCheckBoxes(
                ibtpinCheckBox,
                atmpinCheckBox
            )
            // Title and pinType both take the atm_pin string, though it is the first checkbox that
            // was selected.
            tvPinTitle!!.text = authenticationBottomSheetFragment!!.getString(R.string.atm_pin)
            // pinType becomes null if the fragment has no context at this point, since the safe
            // call skips getString.
            authenticationBottomSheetFragment!!.pinType =
                authenticationBottomSheetFragment!!.context?.getString(R.string.atm_pin)
            // Clears any digits typed for an earlier choice; a null pinEditText is skipped by the
            // safe call.
            authenticationBottomSheetFragment!!.pinEditText?.setText("")
        }
    }
}
