/*
 * Reacts to a checked-state change on behalf of one of two fragments, chosen by kind. Kind 0 casts
 * the fragment to ManageUsageFragment and stores "Y" or "N" in intlConlessValue. Any other kind
 * casts it to Form15GFragment and switches its proceed button. If the fragment's type does not
 * match kind, the cast throws ClassCastException.
 */
package app.ui.listeners

import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.ManageUsageFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.Form15GFragment

class ToggleCheckListener(private val fragment: Fragment, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        nullable: CompoundButton,
        isChecked: Boolean,
    ) {
        when (kind) {
            0 -> {
                val f = fragment as ManageUsageFragment
                if (isChecked) {
                    f.intlConlessValue = "Y"

                } else {
                    f.intlConlessValue = "N"

                }

            }

            else -> {
                val f = fragment as Form15GFragment
                if (isChecked) {
                    // Proceed is enabled only while checked. btnProceed must be set before any
                    // toggle or the !! throws.
                    f.btnProceed!!.setBackgroundResource(R.drawable.gradient_button_background)
                    f.btnProceed!!.isEnabled = true
                } else {
                    // Unchecking sets the disabled background and turns off clicks, so the
                    // button's look and state stay in step.
                    f.btnProceed!!.setBackgroundResource(R.drawable.disable_button_background)
                    f.btnProceed!!.isEnabled = false
                }
            }
        }
    }

}
