package app.listeners

import android.widget.CompoundButton
import com.sysara.mahaplus.bbps.fragment.EditBillReminderFragment

class EditBillReminderCheckListener(private val fragment: EditBillReminderFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Only records the state, as on the add screen.
        fragment.contentChecked = isChecked
    }
}
