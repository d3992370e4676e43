package listeners

import android.widget.CompoundButton
import com.sysara.mahaplus.cardservices.fragment.ManageUsageFragment

class DomesticContactlessToggleListener(
    val fragment: ManageUsageFragment
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Mirrors the contactless switch into domConlessValue: "Y" when checked, else "N".
     */
    override fun onCheckedChanged(b: CompoundButton?, bool: Boolean) {
        fragment.domConlessValue = if (bool) "Y" else "N"
    }
}
