/*
 * Stores "Y" in the ManageCardLimitsFragment's intlEcomFlag when the button becomes checked, and
 * "N" when it becomes unchecked.
 */
package app.ui.listeners

import android.widget.CompoundButton
import com.sysara.mahaplus.cardservices.fragment.ManageCardLimitsFragment

class IntlEcomToggleListener(
    val fragment: ManageCardLimitsFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(b: CompoundButton?, bool: Boolean) {
        (fragment).intlEcomFlag = if (bool) "Y" else "N"
    }
}
