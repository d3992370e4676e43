/*
 * Reacts to a tap on one of three PIN-type checkboxes. It marks selectedOption checked and
 * highlighted, greys the other two and has the fragment reset them, then stores the chosen type in
 * label and in the fragment. A type of 0 expects BBPSRegisteredPayBillDetailsFragment and records
 * an ATM PIN. Any other value expects ChangeDebitCardPinFragment and records a TPIN.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSRegisteredPayBillDetailsFragment
import com.sysara.mahaplus.cardservices.fragment.ChangeDebitCardPinFragment

class PinOptionClickListener5 (
    val selectedOption: CheckBox,
    val fragment: Fragment,
    val firstOption: CheckBox,
    val secondOption: CheckBox,
    val label: TextView,
    val type: Int
) : View.OnClickListener {

    @Override
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // This bare cast smart-casts fragment for the rest of the block and throws if the
                // type does not match.
                fragment as BBPSRegisteredPayBillDetailsFragment
                selectedOption.isChecked = true
                fragment.setLightOrange(selectedOption)
                firstOption.setBackgroundResource(R.drawable.gray_curve)
                secondOption.setBackgroundResource(R.drawable.gray_curve)
                // Backgrounds are greyed first, then the fragment's own reset runs on the same two
                // options.
                fragment.resetPinCheckBoxes(firstOption, secondOption)
                label.text = fragment.context!!.resources.getString(R.string.atm_pin)
                // pinType holds the same localized text shown in label.
                fragment.pinType = fragment.context!!.resources.getString(R.string.atm_pin)
            }
            else -> {
                fragment as ChangeDebitCardPinFragment
                selectedOption.isChecked = true
                fragment.setLightOrange(selectedOption)
                firstOption.setBackgroundResource(R.drawable.gray_curve)
                secondOption.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetCheckBoxes(firstOption, secondOption)
                label.text = fragment.getString(R.string.tpin)
                // The safe call would store null if context were absent.
                fragment.selectedPinType = fragment.context?.getString(R.string.tpin)
            }
        }
    }
}
