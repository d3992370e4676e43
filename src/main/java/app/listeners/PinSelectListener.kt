/*
 * Selects the first of three PIN checkboxes on click, in one of two fragments chosen by the
 * integer flag. With flag 0 it updates the register-pay confirmation fragment, writing the IB PIN
 * string to the label and to selectedPinType. Any other flag targets the authentication bottom
 * sheet, where the label shows the MTPIN string, pinType stores the TPIN string, and the PIN,
 * account and card inputs are cleared and hidden.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSRegisterPayConfirmationFragment
import com.sysara.mahaplus.cardservices.fragment.AuthenticationBottomSheetFragment

class PinSelectListener(
    private val cb1: CheckBox,
    private val fragment: Fragment,
    private val cb2: CheckBox,
    private val cb3: CheckBox,
    private val label: TextView,
    private val isAuthenticationBottomSheetFragment: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (isAuthenticationBottomSheetFragment == 0)
            (fragment as BBPSRegisterPayConfirmationFragment).apply {
            cb1.isChecked = true
            setLightOrange(cb1)
            cb2.setBackgroundResource(R.drawable.gray_curve)
            cb3.setBackgroundResource(R.drawable.gray_curve)
            resetCheckBoxes(cb2, cb3)
            label.text = fragment.context!!.resources.getString(R.string.ib_pin)
            selectedPinType = fragment.context!!.resources.getString(R.string.ib_pin)
        } else
            (fragment as AuthenticationBottomSheetFragment).apply {
                cb1.isChecked = true
                setLightOrange(cb1)
                cb2.setBackgroundResource(R.drawable.gray_curve)
                cb3.setBackgroundResource(R.drawable.gray_curve)
                resetCheckBoxes(cb2, cb3)
                // Inside apply, getString and context resolve to the bottom sheet fragment, not
                // the listener.
                label.text = getString(R.string.mtpin)
                pinEditText?.setText("")
                // With no context, pinType becomes null here instead of throwing as the flag 0
                // branch would.
                pinType = context?.getString(R.string.tpin)
                pinEditText?.setText("")
                // Clearing and hiding the account and card inputs discards any selection made
                // under another PIN type.
                accountSpinner?.setText("")
                debitCardSpinner?.setText("")
                debitCardSpinner?.visibility = View.GONE
                accountSpinner?.visibility = View.GONE
                accountNumberText?.visibility = View.GONE
                cardNumberText?.visibility = View.GONE

            }

    }

}
