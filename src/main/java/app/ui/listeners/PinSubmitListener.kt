/*
 * Handles the submit click for the PIN form. The first checked box picks the message shown when
 * the PIN is too short. submit checks the PIN length, and the OTP when its field is visible, then
 * asks the fragment to validate the PIN, or the OTP once isPinValidated is set.
 */
package app.ui.listeners

import android.view.View
import android.widget.CheckBox
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.ChangeDebitCardPinFragment
import com.sysara.mahaplus.utils.Utilities

class PinSubmitListener(
    private val tpinCheckBox: CheckBox,
    private val fragment: ChangeDebitCardPinFragment,
    private val ibTpinCheckBox: CheckBox,
    private val atmPinCheckBox: CheckBox,
) :
    View.OnClickListener {
        override fun onClick(view: View) {
            val b = fragment
            // when stops at the first true branch, so tpin takes priority over ibTpin, and ibTpin
            // over ATM PIN. If no box is checked, nothing is submitted.
            when {
                tpinCheckBox.isChecked -> {

                    submit(b, R.string.empty_tpin)
                }

                ibTpinCheckBox.isChecked -> {

                    submit(b, R.string.empty_ibtpin)


                }

                atmPinCheckBox.isChecked -> {

                    submit(b, R.string.empty_atmpin)
                }
            }
            // This runs after every branch, even when no box is checked or a check fails.
            // authenticationDialog must be non-null here or the !! throws.
            b.authenticationDialog!!.dismiss()
        }

    }

    // Checks the PIN (and the OTP when its field is shown), then validates PIN or OTP.
    private fun submit(
        b: ChangeDebitCardPinFragment,
        emptyPinMessage: Int,
    ) {
        val pin = b.pinET?.text.toString().trim { it <= ' ' }
        // Any trimmed PIN under four characters, including an empty one, stops here with the
        // message for the selected type.
        if (pin.length < 4) {
            Utilities.showToastMessage(
                b.context,
                b.getString(emptyPinMessage),
            )
            return
        }

        val otp = b.otpET?.text.toString().trim { it <= ' ' }
        if (b.otpET?.visibility == View.VISIBLE) {
            if (otp.isEmpty()) {
                Utilities.showToastMessage(
                    b.context,
                    b.getString(R.string.str_empty_otp),
                )
                return
            }
            // An empty OTP and a short OTP get the same message. For example, seven characters
            // fails, and eight or more passes.
            if (otp.length < 8) {
                Utilities.showToastMessage(
                    b.context,
                    b.getString(R.string.str_empty_otp),
                )
                return
            }

        }

        // Validation runs in two stages: the PIN first, then the OTP after the fragment marks the
        // PIN as validated.
        if (!b.isPinValidated) {
            b.validatePin(pin)

        } else {
            b.validateOtp(otp)
        }
    }
