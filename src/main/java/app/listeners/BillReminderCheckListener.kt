/*
 * Copies a compound button's checked state into the fragment's contentChecked field each time it
 * changes, and does nothing else.
 */
package app.listeners

import android.widget.CompoundButton
import com.sysara.mahaplus.bbps.fragment.AddBillReminderFragment

class BillReminderCheckListener(private val fragment: AddBillReminderFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.contentChecked = isChecked
    }

}
