/*
 * Syncs the TNEB add-biller autopay section with its switch. Checking sets autoPayAllowed to "Y"
 * and shows the autopay layout. Unchecking sets "N", hides the layout, clears the start and end
 * dates (both field text and stored value), the amount, account number and frequency, and returns
 * the spinner to its first entry.
 */
package app.listeners

import android.view.View
import android.widget.CompoundButton
import com.sysara.mahaplus.bbps.fragment.TNEBAddBillerFragment

class TnebAddBillerToggleListener(private val fragment: TNEBAddBillerFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            fragment.autoPayAllowed = "Y"
            // Re-setting the switch to its current state triggers no further callback, so this
            // cannot recurse.
            fragment.autoPaySwitch!!.isChecked = true
            fragment.switchStatusView!!.text = "Enable"
            fragment.autoPayLayout!!.visibility = View.VISIBLE
        } else {
            fragment.autoPayAllowed = "N"
            fragment.autoPaySwitch!!.isChecked = false
            fragment.switchStatusView!!.text = "Disable"
            fragment.autoPayLayout!!.visibility = View.GONE
            fragment.startDateField!!.setText("")
            fragment.startDate = ""
            fragment.endDateField!!.setText("")
            fragment.endDate = ""
            fragment.autopayAmountField!!.setText("")
            fragment.autopayAccountNumber = ""
            fragment.autopayAccountSpinner!!.setSelection(0)
            fragment.frequency = ""
        }
    }

}
