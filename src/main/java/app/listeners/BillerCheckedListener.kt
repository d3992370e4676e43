/*
 * Shows or hides the autopay section of an add-biller screen as a check state changes, writing the
 * flag, label, visibility and form values directly into the fragment. Turning it on sets
 * autopayAllowed to "Y". Turning it off sets "N" and blanks the dates, amount, account and
 * frequency, and resets the spinner to position 0.
 */
package app.listeners

import android.view.View
import android.widget.CompoundButton
import com.sysara.mahaplus.bbps.fragment.AddBillerFragment

class BillerCheckedListener(private val fragment : AddBillerFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            fragment.autopayAllowed = "Y"
            // Copies the state onto the fragment's autopay switch, which may be the button that
            // fired; CompoundButton notifies listeners only when its checked state actually
            // changes.
            fragment.autoPaySwitch!!.isChecked = true
            fragment.switchStatusText!!.text = "Enable"
            fragment.autoPayLayout!!.visibility = View.VISIBLE
            fragment.autoPayNoteText!!.visibility = View.VISIBLE
        } else {
            fragment.autopayAllowed = "N"
            fragment.autoPaySwitch!!.isChecked = false
            fragment.switchStatusText!!.text = "Disable"
            fragment.autoPayLayout!!.visibility = View.GONE
            fragment.autoPayNoteText!!.visibility = View.GONE

            // Each field and its backing string are cleared together, so turning autopay on again
            // does not bring back earlier values.
            fragment.startDateEditText!!.setText("")
            fragment.startDate = ""
            fragment.endDateEditText!!.setText("")
            fragment.endDate = ""

            fragment.autopayAmountEditText!!.setText("")
            fragment.autopayAccount = ""
            fragment.autoPaySpinner!!.setSelection(0)
            fragment.frequency = ""
        }
    }
}
