/*
 * Keeps the edit-biller fragment's auto-pay state in step with a checked-change event. It sets the
 * fragment's autoPayStatus flag and updates the switch, the status text and the auto-pay section's
 * visibility. Turning it off also clears the start date, end date, amount and account.
 */
package app.listeners

import android.view.View
import android.widget.CompoundButton
import com.sysara.mahaplus.bbps.fragment.TNEBEditBillerFragment

class EnableSwitchListener(private val fragment: TNEBEditBillerFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if(isChecked){
            fragment.autoPayStatus = "Y"
            // If this listener is attached to autoPaySwitch itself, the value already matches, so
            // CompoundButton does not call back again.
            fragment.autoPaySwitch!!.isChecked = true
            fragment.switchStatusText!!.text = "Enable"
            fragment.autoPayLayout!!.visibility = View.VISIBLE
        }
        else{
            fragment.autoPayStatus = "N"
            fragment.autoPaySwitch!!.isChecked = false
            fragment.switchStatusText!!.text = "Disable"
            fragment.autoPayLayout!!.visibility = View.GONE
            // These values are cleared and not restored, so re-enabling starts with empty fields
            // and spinner position 0.
            fragment.startDateEditText!!.setText("")
            fragment.endDateEditText!!.setText("")
            fragment.autoPayAmountEditText!!.setText("")
            fragment.autoPayAccount = ""
            fragment.accountSpinner!!.setSelection(0)
        }
    }
}
