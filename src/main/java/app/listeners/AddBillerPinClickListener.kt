/*
 * Handles a click on one of three PIN-option checkboxes and records that choice on the host
 * fragment. mode chooses the fragment type: 0 expects AddBillerFragment, and any other value
 * expects TNEBRegisterPayConfirmationFragment. A fragment of the wrong type throws
 * ClassCastException at the cast. Each branch checks and highlights the clicked box, puts a gray
 * background on the other two, and lets the fragment reset them. It then writes the tpin string to
 * both the label and the fragment's PIN field.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.AddBillerFragment
import com.sysara.mahaplus.bbps.fragment.TNEBRegisterPayConfirmationFragment

class AddBillerPinClickListener(private val selectedBox: CheckBox, private val fragment: Fragment, private val firstOtherBox: CheckBox, private val secondOtherBox:CheckBox, private val labelView :TextView, private val mode:Int): View.OnClickListener {
    override fun onClick(view: View?) {
        // mode selects the fragment this listener serves
        when(mode){
            0->{
                selectedBox.isChecked = true
                (fragment as AddBillerFragment).setLightOrange(selectedBox)
                firstOtherBox.setBackgroundResource(R.drawable.gray_curve)
                secondOtherBox.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetCheckBoxes(firstOtherBox, secondOtherBox)
                // context!! throws NullPointerException if the fragment is not attached when the
                // click arrives.
                labelView.text =  fragment.context!!.resources.getString(R.string.tpin)
                fragment.pinType =  fragment.context!!.resources.getString(R.string.tpin)

            }
            else -> {
                selectedBox.isChecked = true
                (fragment as TNEBRegisterPayConfirmationFragment).setLightOrange(selectedBox)
                firstOtherBox.setBackgroundResource(R.drawable.gray_curve)
                secondOtherBox.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetCheckBoxes(firstOtherBox, secondOtherBox)
                labelView.text =  fragment.context!!.resources.getString(R.string.tpin)
                // This fragment type keeps the choice in selectedPinType rather than pinType,
                // though the value is the same tpin string.
                fragment.selectedPinType =  fragment.context!!.resources.getString(R.string.tpin)
            }
        }
    }
}
