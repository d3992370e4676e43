/*
 * Handles a click that picks ATM PIN as the pin type. It checks and highlights the given box,
 * greys and resets the two option boxes, then shows the ATM PIN label and saves it as the
 * fragment's selected pin type.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSModifyConfirmationFragment

class AtmPinSelectListener(
    @JvmField val pinTypeCheckBox: CheckBox,
    @JvmField val fragment: BBPSModifyConfirmationFragment,
    @JvmField val checkBoxTransactionPassword: CheckBox,
    @JvmField val checkBoxAtmPin: CheckBox,
    @JvmField val textView: TextView
) : View.OnClickListener {

    override fun onClick(view: View?) {
        BBPSModifyConfirmationFragment.defaultZero
        pinTypeCheckBox.setChecked(true)
        fragment.setLightOrange(pinTypeCheckBox)
        checkBoxTransactionPassword.setBackgroundResource(R.drawable.gray_curve)
        checkBoxAtmPin.setBackgroundResource(R.drawable.gray_curve)
        fragment.resetCheckBoxes(checkBoxTransactionPassword, checkBoxAtmPin)
        // getContext()!! throws if the fragment has no context. The label and selectedPinType get
        // the same localized string.
        textView.setText(fragment.getContext()!!.getResources().getString(R.string.atm_pin))
        fragment.selectedPinType =
            fragment.getContext()!!.getResources().getString(R.string.atm_pin)
    }
}
