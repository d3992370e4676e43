package listeners

import android.widget.CompoundButton
import com.sysara.mahaplus.cardservices.fragment.ManageUsageFragment

class InternationalPosToggleListener(
    val fragment: ManageUsageFragment
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Mirrors the international POS switch into intlPosValue: "Y" when checked, else "N".
     */
    override fun onCheckedChanged(b: CompoundButton?, bool: Boolean) {
        fragment.intlPosValue = if (bool) "Y" else "N"
    }
}
