package listeners

import android.widget.CompoundButton
import com.sysara.mahaplus.cardservices.fragment.ManageUsageFragment

class InternationalAtmToggleListener(
    val fragment: ManageUsageFragment
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Mirrors the international ATM switch into intlAtmValue: "Y" when checked, else "N".
     */
    override fun onCheckedChanged(b: CompoundButton?, bool: Boolean) {
        fragment.intlAtmValue = if (bool) "Y" else "N"
    }
}
