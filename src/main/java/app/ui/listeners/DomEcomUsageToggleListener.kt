/*
 * Writes "Y" to the ManageUsageFragment's domEcomValue when the button is checked and "N" when it
 * is unchecked.
 */
package app.ui.listeners

import android.widget.CompoundButton
import com.sysara.mahaplus.cardservices.fragment.ManageUsageFragment

class DomEcomUsageToggleListener(
    val fragment: ManageUsageFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(b: CompoundButton?, bool: Boolean) {
        (fragment).domEcomValue = if (bool) "Y" else "N"
    }
}
