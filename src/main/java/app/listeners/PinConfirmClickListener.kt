package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.TNEBBillerListFragment
import com.sysara.mahaplus.imt.fragments.IMTConfirmationFragment
import com.sysara.mahaplus.utils.Utilities

/**
 * The verify button of a PIN and OTP sheet; [mode] picks the screen.
 * 0: TNEBBillerListFragment's delete sheet: a PIN of at least four characters of the checked type
 * is validated; once it is, the OTP (eight digits) is.
 * 1: IMTConfirmationFragment's IB PIN option: it is checked and highlighted, the other two boxes
 * are grayed and reset, and the label and pinType read IB PIN.
 */
class PinConfirmClickListener(
    private val tPinBox: CheckBox,
    private val pinInput: TextView,
    private val fragment: Any,
    private val ibPinBox: CheckBox,
    private val atmPinBox: CheckBox,
    private val mode: Int
) : View.OnClickListener {

    /** Mode 1: pinBox is the IB PIN box, label shows the chosen PIN type. */
    constructor(pinBox: CheckBox, fragment: IMTConfirmationFragment, otherBox: CheckBox, thirdBox: CheckBox, label: TextView) :
        this(pinBox, label, fragment, otherBox, thirdBox, 1)

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val screen = fragment as TNEBBillerListFragment
                val message = when {
                    tPinBox.isChecked -> R.string.empty_tpin
                    ibPinBox.isChecked -> R.string.empty_ibtpin
                    atmPinBox.isChecked -> R.string.empty_atmpin
                    else -> return
                }
                val pin = pinInput.text.toString().trim { it <= ' ' }
                val otp = screen.otpEditText?.text.toString().trim { it <= ' ' }
                when {
                    pin.length < 4 -> Utilities.showToastMessage(screen.context, screen.getString(message))
                    !screen.otpVerified -> screen.validatePin(pin)
                    otp.length < 8 -> Utilities.showToastMessage(screen.context, screen.getString(R.string.str_empty_otp))
                    else -> screen.validateOtp(otp)
                }
            }
            1 -> {
                val screen = fragment as IMTConfirmationFragment
                tPinBox.isChecked = true
                screen.setLightOrange(tPinBox)
                ibPinBox.setBackgroundResource(R.drawable.gray_curve)
                atmPinBox.setBackgroundResource(R.drawable.gray_curve)
                screen.resetCheckBoxes(ibPinBox, atmPinBox)
                pinInput.text = screen.getString(R.string.ib_pin)
                screen.pinType = screen.context?.getString(R.string.ib_pin)
            }
        }
    }
}
