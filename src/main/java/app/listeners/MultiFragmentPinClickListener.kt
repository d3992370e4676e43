/*
 * Handles a click on one of three PIN-option checkboxes for four different host fragments, chosen
 * by mode. Mode 0 expects BBPSPayBillDetailsFragment and records ib_pin. Mode 1 expects
 * PendingBillsFragment and records atm_pin. Mode 2 expects TNEBBillerListFragment and records
 * tpin. Any other value expects AddBeneConfirmationFragment and records tpin. Each branch checks
 * and highlights the clicked box, grays the other two and calls that fragment's own reset method.
 * It then writes the same string to the label and to pinType. A mode that does not match the
 * fragment's type throws ClassCastException.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSPayBillDetailsFragment
import com.sysara.mahaplus.bbps.fragment.PendingBillsFragment
import com.sysara.mahaplus.bbps.fragment.TNEBBillerListFragment
import com.sysara.mahaplus.fundTransfer.fragments.AddBeneConfirmationFragment

class MultiFragmentPinClickListener(private val selectedBox: CheckBox, private val fragment: Fragment, private val firstOtherBox: CheckBox, private val secondOtherBox:CheckBox, private val labelView :TextView, private val mode:Int): View.OnClickListener {
    override fun onClick(view: View?) {
        // mode selects the fragment this listener serves
        when(mode){
            0->{
                selectedBox.isChecked = true
                (fragment as BBPSPayBillDetailsFragment).setLightOrange(selectedBox)
                firstOtherBox.setBackgroundResource(R.drawable.gray_curve)
                secondOtherBox.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetCheckBoxes(firstOtherBox, secondOtherBox)
                // context!! throws NullPointerException if the fragment has detached before the
                // click is handled.
                labelView.text =  fragment.context!!.resources.getString(R.string.ib_pin)
                fragment.pinType =  fragment.context!!.resources.getString(R.string.ib_pin)

            }
            1->{
                selectedBox.isChecked = true
                (fragment as PendingBillsFragment).setLightOrange(selectedBox)
                firstOtherBox.setBackgroundResource(R.drawable.gray_curve)
                secondOtherBox.setBackgroundResource(R.drawable.gray_curve)
                // Each fragment type names its reset method differently: resetCheckBoxes,
                // resetPinCheckBoxes or resetPinBoxes.
                fragment.resetPinCheckBoxes(firstOtherBox, secondOtherBox)
                labelView.text =  fragment.context!!.resources.getString(R.string.atm_pin)
                fragment.pinType =  fragment.context!!.resources.getString(R.string.atm_pin)
            }
            2->{
                selectedBox.isChecked = true
                (fragment as TNEBBillerListFragment).setLightOrange(selectedBox)
                firstOtherBox.setBackgroundResource(R.drawable.gray_curve)
                secondOtherBox.setBackgroundResource(R.drawable.gray_curve)
                // TNEBBillerListFragment's reset method is resetPinBoxes, so this line must change
                // if that method is renamed.
                fragment.resetPinBoxes(firstOtherBox, secondOtherBox)
                labelView.text =  fragment.context!!.resources.getString(R.string.tpin)
                fragment.pinType =  fragment.context!!.resources.getString(R.string.tpin)
            }
            else -> {
                selectedBox.isChecked = true
                (fragment as AddBeneConfirmationFragment).setLightOrange(selectedBox)
                firstOtherBox.setBackgroundResource(R.drawable.gray_curve)
                secondOtherBox.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetPinCheckBoxes(firstOtherBox, secondOtherBox)
                labelView.text =  fragment.context!!.resources.getString(R.string.tpin)
                fragment.pinType =  fragment.context!!.resources.getString(R.string.tpin)
            }
        }
    }
}
