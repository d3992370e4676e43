/*
 * Writes "Y" to the ManageUsageFragment's domPosValue when the button is checked and "N" when it
 * is unchecked.
 */
package app.ui.listeners

import android.widget.CompoundButton
import com.sysara.mahaplus.cardservices.fragment.ManageUsageFragment

class DomPosUsageToggleListener(
    val fragment: ManageUsageFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(b: CompoundButton?, bool: Boolean) {
        (fragment).domPosValue = if (bool) "Y" else "N"
    }
}
