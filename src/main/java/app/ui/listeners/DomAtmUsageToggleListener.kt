/*
 * Writes "Y" to the ManageUsageFragment's domAtmValue when the button is checked and "N" when it
 * is unchecked.
 */
package app.ui.listeners

import android.widget.CompoundButton
import com.sysara.mahaplus.cardservices.fragment.ManageUsageFragment

class DomAtmUsageToggleListener(
    val fragment: ManageUsageFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(b: CompoundButton?, bool: Boolean) {
        (fragment).domAtmValue = if (bool) "Y" else "N"
    }
}
