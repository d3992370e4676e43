/*
 * Copies the toggle's state into ManageUsageFragment.intlPosValue on every change, setting "Y"
 * when checked and "N" when unchecked.
 */
package app.ui.listeners

import android.widget.CompoundButton
import com.sysara.mahaplus.cardservices.fragment.ManageUsageFragment

class ManageUsageHFlagListener(private val fragment: ManageUsageFragment): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if(isChecked){
            fragment.intlPosValue = "Y"
        }else{
            fragment.intlPosValue = "N"
        }
    }
}
