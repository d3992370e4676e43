/*
 * Makes one of three PIN options the selected one. It checks and highlights firstBox, greys the
 * other two and hands them to the fragment to reset, then writes the matching PIN name to both
 * label and the fragment's pinType. Kind 0 expects a BBPSRegisteredPayBillDetailsFragment and uses
 * the tpin string; any other kind expects a RegisteredPayFragment and uses the atm_pin string.
 */
package app.listeners

import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R

class PinOptionClickListener4(val firstBox: CheckBox, val fragment: Fragment, val secondBox: CheckBox, val thirdBox: CheckBox, val label: TextView, val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        when (kind) {
            0 -> {
                val detailsFragment = fragment as com.sysara.mahaplus.bbps.fragment.BBPSRegisteredPayBillDetailsFragment
                firstBox.isChecked = true
                detailsFragment.setLightOrange(firstBox)
                // Both other boxes get the gray_curve background before the fragment's reset call
                // receives them.
                secondBox.setBackgroundResource(R.drawable.gray_curve)
                thirdBox.setBackgroundResource(R.drawable.gray_curve)
                detailsFragment.resetPinCheckBoxes(secondBox, thirdBox)
                // context!! throws if the fragment is detached. The label and pinType
                // always receive the same string.
                label.text = detailsFragment.context!!.resources.getString(R.string.tpin)
                detailsFragment.pinType = detailsFragment.context!!.resources.getString(R.string.tpin)
            }
            else -> {
                // A fragment of any other type throws ClassCastException here on click.
                val payFragment = fragment as com.sysara.mahaplus.bbps.fragment.RegisteredPayFragment
                firstBox.isChecked = true
                payFragment.setLightOrange(firstBox)
                secondBox.setBackgroundResource(R.drawable.gray_curve)
                thirdBox.setBackgroundResource(R.drawable.gray_curve)
                payFragment.resetPinBoxes(secondBox, thirdBox)
                // Same steps as kind 0, but label and pinType get the atm_pin string, again
                // through context!!.
                label.text = payFragment.context!!.resources.getString(R.string.atm_pin)
                payFragment.pinType = payFragment.context!!.resources.getString(R.string.atm_pin)
            }
        }
    }
}
