/*
 * Handles the PIN submit button by taking the first checked option among TPIN, IBTPIN and ATM PIN.
 * It requires a trimmed PIN of at least four characters. While the OTP field is shown, it also
 * requires an OTP of at least eight characters. It then hands the value to the fragment, with the
 * fragment's otpVerified flag choosing between PIN and OTP validation. Each failed check shows a
 * toast and stops.
 */
package app.imt.listeners

import android.view.View
import android.widget.CheckBox
import com.sysara.mahaplus.R
import com.sysara.mahaplus.imt.fragments.IMTConfirmationFragment
import com.sysara.mahaplus.utils.Utilities

class PinSubmitClickListener(
		val tpinCheckBox: CheckBox,
		val fragment: IMTConfirmationFragment,
		val ibtpinCheckBox: CheckBox,
		val atmpinCheckBox: CheckBox
) : View.OnClickListener {
    override fun onClick(v: View) {
		// Only the first checked box is used, and if none is checked the click does nothing.
		if (tpinCheckBox.isChecked) {
			// The trim drops every character at or below a space, so "12 " counts as 2 and fails,
			// while " 1234" counts as 4 and passes.
			if (fragment.pinEditText?.text.toString().trim { it <= ' ' }
							.isNotEmpty() && fragment.pinEditText?.text.toString().trim { it <= ' ' }.length >= 4
			) {

				// The OTP is checked only while its field is visible; when it is hidden, the flow
				// goes straight to validation.
				if (fragment.otpEditText != null && fragment.otpEditText?.visibility == View.VISIBLE) {
					if (fragment.otpEditText?.text.toString().trim { it <= ' ' }
									.isEmpty()
					) {
						Utilities.showToastMessage(
								fragment.context,
								fragment.getString(R.string.str_empty_otp)
						)
						return
					}

					// A short OTP gets the same message as an empty one; for example, a 6-digit
					// entry is rejected because 6 is below 8.
					if (fragment.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
						Utilities.showToastMessage(
								fragment.context,
								fragment.getString(R.string.str_empty_otp)
						)
						return
					}
				}

				// Before verification the PIN goes to validatePin, and after it the OTP goes to
				// validateOtp, so one button drives both stages.
				if (!fragment.otpVerified) {
					val pinValue = fragment.pinEditText?.text.toString().trim { it <= ' ' }
					fragment.validatePin(pinValue)
				} else {
					val otpValue = fragment.otpEditText?.text.toString().trim { it <= ' ' }
					fragment.validateOtp(otpValue)
				}
			} else {
				Utilities.showToastMessage(fragment.context, fragment.getString(R.string.empty_tpin))
				return
			}
		} else if (ibtpinCheckBox.isChecked) {
			if (fragment.pinEditText?.text.toString().trim { it <= ' ' }.isNotEmpty() &&
					fragment.pinEditText?.text.toString().trim { it <= ' ' }.length >= 4) {

				if (fragment.otpEditText != null && fragment.otpEditText?.visibility == View.VISIBLE) {
					if (fragment.otpEditText?.text.toString().trim { it <= ' ' }
									.isEmpty()
					) {
						Utilities.showToastMessage(
								fragment.context,
								fragment.getString(R.string.str_empty_otp)
						)
						return
					}

					if (fragment.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
						Utilities.showToastMessage(
								fragment.context,
								fragment.getString(R.string.str_empty_otp)
						)
						return
					}
				}

				if (!fragment.otpVerified) {
					val pinValue = fragment.pinEditText?.text.toString().trim { it <= ' ' }
					fragment.validatePin(pinValue)
				} else {
					val otpValue = fragment.otpEditText?.text.toString().trim { it <= ' ' }
					fragment.validateOtp(otpValue)
				}
			} else {
				Utilities.showToastMessage(
						fragment.context,
						fragment.getString(R.string.empty_ibtpin)
				)
				return
			}
		} else if (atmpinCheckBox.isChecked) {
			if (fragment.pinEditText?.text.toString().trim { it <= ' ' }.isNotEmpty() &&
					fragment.pinEditText?.text.toString().trim { it <= ' ' }.length >= 4) {

				if (fragment.otpEditText != null && fragment.otpEditText?.visibility == View.VISIBLE) {
					if (fragment.otpEditText?.text.toString().trim { it <= ' ' }
									.isEmpty()
					) {
						Utilities.showToastMessage(
								fragment.context,
								fragment.getString(R.string.str_empty_otp)
						)
						return
					}

					if (fragment.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
						Utilities.showToastMessage(
								fragment.context,
								fragment.getString(R.string.str_empty_otp)
						)
						return
					}
				}

				if (!fragment.otpVerified) {
					val pinValue = fragment.pinEditText?.text.toString().trim { it <= ' ' }
					fragment.validatePin(pinValue)
				} else {
					val otpValue = fragment.otpEditText?.text.toString().trim { it <= ' ' }
					fragment.validateOtp(otpValue)
				}
			} else {
				Utilities.showToastMessage(
						fragment.context,
						fragment.getString(R.string.empty_atmpin)
				)
				return
			}
		}
	}
}
