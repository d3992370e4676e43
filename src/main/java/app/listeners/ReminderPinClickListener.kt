/*
 * Handles a click on one of three PIN-option checkboxes for the bill-reminder and TNEB add-biller
 * screens. mode 0 expects ModifyBillReminderConfirmationFragment and records ib_pin. Any other
 * value expects TNEBAddBillerFragment and records atm_pin. Each branch checks and highlights the
 * clicked box, grays the other two and calls the fragment's reset method. It then stores the same
 * string in the label and in the fragment's selectedPinType. A mismatched fragment throws
 * ClassCastException at the cast.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.ModifyBillReminderConfirmationFragment
import com.sysara.mahaplus.bbps.fragment.TNEBAddBillerFragment

class ReminderPinClickListener(private val selectedBox: CheckBox, private val fragment: Fragment,private val firstOtherBox: CheckBox, private val secondOtherBox:CheckBox, private val labelView :TextView, private val mode:Int): View.OnClickListener {
    override fun onClick(view: View?) {
        // mode selects the fragment this listener serves
        when(mode){
            0->{
                selectedBox.isChecked = true
                (fragment as ModifyBillReminderConfirmationFragment).setLightOrange(selectedBox)
                firstOtherBox.setBackgroundResource(R.drawable.gray_curve)
                secondOtherBox.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetCheckBoxes(firstOtherBox, secondOtherBox)
                labelView.text =  fragment.context!!.resources.getString(R.string.ib_pin)
                fragment.selectedPinType =  fragment.context!!.resources.getString(R.string.ib_pin)

            }
            else -> {
                selectedBox.isChecked = true
                (fragment as TNEBAddBillerFragment).setLightOrange(selectedBox)
                firstOtherBox.setBackgroundResource(R.drawable.gray_curve)
                secondOtherBox.setBackgroundResource(R.drawable.gray_curve)
                // This fragment type's reset method is resetPinCheckBoxes, unlike the mode 0
                // branch.
                fragment.resetPinCheckBoxes(firstOtherBox, secondOtherBox)
                labelView.text =  fragment.context!!.resources.getString(R.string.atm_pin)
                // Both branches write selectedPinType, so the chosen string is the only difference
                // the fragment sees.
                fragment.selectedPinType =  fragment.context!!.resources.getString(R.string.atm_pin)
            }
        }
    }
}
