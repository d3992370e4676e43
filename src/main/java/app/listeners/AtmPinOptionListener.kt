/*
 * Handles a tap on the ATM PIN option. It checks and highlights the ATM box, grays the two other
 * boxes and hands them to the fragment's resetCheckBoxes, then shows the ATM PIN string in the
 * label.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSRaiseComplaintConfirmationFragment

class AtmPinOptionListener(
        val checkBoxAtm: CheckBox?,
        val fragment: BBPSRaiseComplaintConfirmationFragment?,
        val checkBoxFirst: CheckBox?,
        val checkBoxSecond: CheckBox?,
        val pinLabel: TextView?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val fragment = fragment!!
        checkBoxAtm!!.isChecked = true
        fragment.setLightOrange(checkBoxAtm)
        checkBoxFirst!!.setBackgroundResource(R.drawable.gray_curve)
        checkBoxSecond!!.setBackgroundResource(R.drawable.gray_curve)
        fragment.resetCheckBoxes(checkBoxFirst,checkBoxSecond)
        pinLabel!!.text = fragment.context!!.resources.getString(R.string.atm_pin)
        // The stored pin type is the same resource text as the label, so it is whatever getString
        // returns for the current resources.
        fragment.selectedPinType = fragment.context!!.resources.getString(R.string.atm_pin)
    }
}
