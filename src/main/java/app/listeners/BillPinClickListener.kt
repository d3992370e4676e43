/*
 * Handles a click on one of three PIN-option checkboxes, with the same steps as the other PIN
 * listeners: check and highlight the clicked box, gray the other two, let the fragment reset them,
 * then store a PIN label. mode 0 expects BBPSPayBillDetailsFragment and records tpin. Any other
 * value expects PendingBillsFragment and records ib_pin. A fragment that does not match mode
 * throws ClassCastException.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSPayBillDetailsFragment
import com.sysara.mahaplus.bbps.fragment.PendingBillsFragment

class BillPinClickListener(private val selectedBox: CheckBox, private val fragment: Fragment, private val firstOtherBox: CheckBox, private val secondOtherBox:CheckBox, private val labelView :TextView, private val mode:Int): View.OnClickListener {
    override fun onClick(view: View?) {
        // mode selects the fragment this listener serves
        when(mode){
            0->{
                selectedBox.isChecked = true
                (fragment as BBPSPayBillDetailsFragment).setLightOrange(selectedBox)
                firstOtherBox.setBackgroundResource(R.drawable.gray_curve)
                secondOtherBox.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetCheckBoxes(firstOtherBox, secondOtherBox)
                // The label and pinType get the same resource string, so the text shown always
                // matches the stored choice.
                labelView.text =  fragment.context!!.resources.getString(R.string.tpin)
                fragment.pinType =  fragment.context!!.resources.getString(R.string.tpin)

            }
            else -> {
                selectedBox.isChecked = true
                (fragment as PendingBillsFragment).setLightOrange(selectedBox)
                firstOtherBox.setBackgroundResource(R.drawable.gray_curve)
                secondOtherBox.setBackgroundResource(R.drawable.gray_curve)
                // PendingBillsFragment's reset method is resetPinCheckBoxes, not resetCheckBoxes
                // as in the mode 0 branch.
                fragment.resetPinCheckBoxes(firstOtherBox, secondOtherBox)
                labelView.text =  fragment.context!!.resources.getString(R.string.ib_pin)
                fragment.pinType =  fragment.context!!.resources.getString(R.string.ib_pin)
            }
        }
    }
}
