/*
 * Stores "Y" in the ManageCardLimitsFragment's intlAtmFlag when the button becomes checked, and
 * "N" when it becomes unchecked.
 */
package app.ui.listeners

import android.widget.CompoundButton
import com.sysara.mahaplus.cardservices.fragment.ManageCardLimitsFragment

class IntlAtmToggleListener(
    val fragment: ManageCardLimitsFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(b: CompoundButton?, bool: Boolean) {
        (fragment).intlAtmFlag = if (bool) "Y" else "N"
    }
}
