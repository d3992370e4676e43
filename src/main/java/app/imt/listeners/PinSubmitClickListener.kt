package app.imt.listeners

import android.view.View
import android.widget.CheckBox
import com.sysara.mahaplus.R
import com.sysara.mahaplus.imt.fragments.IMTConfirmationFragment
import com.sysara.mahaplus.utils.Utilities

class PinSubmitClickListener(
		val tpinCheckBox: CheckBox,
		val f: IMTConfirmationFragment,
		val ibtpinCheckBox: CheckBox,
		val atmpinCheckBox: CheckBox
) : View.OnClickListener {
    override fun onClick(v: View) {
		// Only the first checked box among tpin, ibtpin and atmpin is handled. If none is checked,
		// the click does nothing.
		if (tpinCheckBox.isChecked) {
			// Trimming drops every char at or below space. At least 4 chars must remain.
			if (f.pinEditText?.text.toString().trim { it <= ' ' }
							.isNotEmpty() && f.pinEditText?.text.toString().trim { it <= ' ' }.length >= 4
			) {

				// The OTP is only enforced while its field is shown. A hidden field lets the PIN
				// go on to validation.
				if (f.otpEditText != null && f.otpEditText?.visibility == View.VISIBLE) {
					if (f.otpEditText?.text.toString().trim { it <= ' ' }
									.isEmpty()
					) {
						Utilities.showToastMessage(
								f.context,
								f.getString(R.string.str_empty_otp)
						)
						return
					}

					// An OTP shorter than 8 chars gets the same message as an empty one.
					if (f.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
						Utilities.showToastMessage(
								f.context,
								f.getString(R.string.str_empty_otp)
						)
						return
					}
				}

				// Once the OTP is verified, the OTP is validated instead of the PIN.
				if (!f.otpVerified) {
					val pinValue = f.pinEditText?.text.toString().trim { it <= ' ' }
					f.validatePin(pinValue)
				} else {
					val otpValue = f.otpEditText?.text.toString().trim { it <= ' ' }
					f.validateOtp(otpValue)
				}
			} else {
				Utilities.showToastMessage(f.context, f.getString(R.string.empty_tpin))
				return
			}
		} else if (ibtpinCheckBox.isChecked) {
			// Same rules as the tpin branch. Only the empty-PIN message differs.
			if (f.pinEditText?.text.toString().trim { it <= ' ' }.isNotEmpty() &&
					f.pinEditText?.text.toString().trim { it <= ' ' }.length >= 4) {

				if (f.otpEditText != null && f.otpEditText?.visibility == View.VISIBLE) {
					if (f.otpEditText?.text.toString().trim { it <= ' ' }
									.isEmpty()
					) {
						Utilities.showToastMessage(
								f.context,
								f.getString(R.string.str_empty_otp)
						)
						return
					}

					if (f.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
						Utilities.showToastMessage(
								f.context,
								f.getString(R.string.str_empty_otp)
						)
						return
					}
				}

				if (!f.otpVerified) {
					val pinValue = f.pinEditText?.text.toString().trim { it <= ' ' }
					f.validatePin(pinValue)
				} else {
					val otpValue = f.otpEditText?.text.toString().trim { it <= ' ' }
					f.validateOtp(otpValue)
				}
			} else {
				Utilities.showToastMessage(
						f.context,
						f.getString(R.string.empty_ibtpin)
				)
				return
			}
		} else if (atmpinCheckBox.isChecked) {
			// Same rules as the tpin branch. Only the empty-PIN message differs.
			if (f.pinEditText?.text.toString().trim { it <= ' ' }.isNotEmpty() &&
					f.pinEditText?.text.toString().trim { it <= ' ' }.length >= 4) {

				if (f.otpEditText != null && f.otpEditText?.visibility == View.VISIBLE) {
					if (f.otpEditText?.text.toString().trim { it <= ' ' }
									.isEmpty()
					) {
						Utilities.showToastMessage(
								f.context,
								f.getString(R.string.str_empty_otp)
						)
						return
					}

					if (f.otpEditText?.text.toString().trim { it <= ' ' }.length < 8) {
						Utilities.showToastMessage(
								f.context,
								f.getString(R.string.str_empty_otp)
						)
						return
					}
				}

				if (!f.otpVerified) {
					val pinValue = f.pinEditText?.text.toString().trim { it <= ' ' }
					f.validatePin(pinValue)
				} else {
					val otpValue = f.otpEditText?.text.toString().trim { it <= ' ' }
					f.validateOtp(otpValue)
				}
			} else {
				Utilities.showToastMessage(
						f.context,
						f.getString(R.string.empty_atmpin)
				)
				return
			}
		}
	}
}
