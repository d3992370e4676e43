package listeners

import android.widget.CompoundButton
import com.sysara.mahaplus.cardservices.fragment.ManageUsageFragment

class InternationalEcomToggleListener(
    val fragment: ManageUsageFragment
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Mirrors the international e-commerce switch into intlEcomValue: "Y" when checked, else "N".
     */
    override fun onCheckedChanged(b: CompoundButton?, bool: Boolean) {
        fragment.intlEcomValue = if (bool) "Y" else "N"
    }
}
