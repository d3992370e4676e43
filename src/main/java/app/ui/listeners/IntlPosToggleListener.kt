/*
 * Stores "Y" in the ManageCardLimitsFragment's intlPosFlag when the button becomes checked, and
 * "N" when it becomes unchecked.
 */
package app.ui.listeners

import android.widget.CompoundButton
import com.sysara.mahaplus.cardservices.fragment.ManageCardLimitsFragment

class IntlPosToggleListener(
    val fragment: ManageCardLimitsFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(b: CompoundButton?, bool: Boolean) {
        (fragment).intlPosFlag = if (bool) "Y" else "N"
    }
}
