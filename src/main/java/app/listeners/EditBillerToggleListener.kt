/*
 * Keeps the edit-biller autopay section in step with a switch. Checking sets autoPayStatus to "Y"
 * and shows the autopay layout and note. Unchecking sets "N", hides them, clears the date, amount
 * and account values and resets the account spinner.
 */
package app.listeners

import android.view.View
import android.widget.CompoundButton
import com.sysara.mahaplus.bbps.fragment.EditBillerFragment

class EditBillerToggleListener(private val fragment: EditBillerFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            fragment.autoPayStatus = "Y"
            // Setting a switch to the state it already holds fires no new change event, so this
            // does not loop when autoPaySwitch is the watched button.
            fragment.autoPaySwitch!!.isChecked = true
            fragment.switchStatusTV!!.text = "Enable"
            fragment.autoPayLayout!!.visibility = View.VISIBLE
            fragment.noteTV!!.visibility = View.VISIBLE
        } else {
            fragment.autoPayStatus = "N"
            fragment.autoPaySwitch!!.isChecked = false
            fragment.switchStatusTV!!.text = "Disable"
            fragment.autoPayLayout!!.visibility = View.GONE
            fragment.noteTV!!.visibility = View.GONE
            fragment.startDateET!!.text = ""
            fragment.endDateET!!.text = ""
            fragment.autopayAmountET!!.text = ""
            fragment.autopayAccount = ""
            // Selection 0 returns the account spinner to its first entry.
            fragment.accountSpinner!!.setSelection(0)
        }
    }

}
