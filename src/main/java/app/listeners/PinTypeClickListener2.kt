/*
 * Marks one of three PIN type check boxes as chosen when clicked, on a bill payment confirmation
 * fragment for type 0 or a fund transfer fragment for any other type. Each branch checks the box,
 * has the fragment highlight it, and grays the other two before the fragment resets them. It then
 * writes one PIN type name to both the label and the fragment's pinType, so the shown text and the
 * stored value match.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSPayBillConfirmationFragment
import com.sysara.mahaplus.fundTransfer.fragment.OtherFragment

class PinTypeClickListener2(val selectedBox: CheckBox, val fragment: Fragment, val firstOtherBox: CheckBox, val secondOtherBox: CheckBox, val label: TextView, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val selectedCheckBox = selectedBox
                // The fragment is cast by type, so type 0 must come with a
                // BBPSPayBillConfirmationFragment and any other value with an OtherFragment, or
                // the cast throws.
                val fundTransferFragment = fragment as BBPSPayBillConfirmationFragment
                val otherCheckBox1 = firstOtherBox
                val otherCheckBox2 = secondOtherBox
                val label = label
                selectedCheckBox.isChecked = true
                fundTransferFragment.setLightOrange(selectedCheckBox)
                otherCheckBox1.setBackgroundResource(R.drawable.gray_curve)
                otherCheckBox2.setBackgroundResource(R.drawable.gray_curve)
                fundTransferFragment.resetPinCheckBoxes(otherCheckBox1, otherCheckBox2)
                // Type 0 records the atm_pin string, and context!! throws if the fragment is
                // detached.
                label.text = fundTransferFragment.context!!.resources.getString(R.string.atm_pin)
                fundTransferFragment.pinType = fundTransferFragment.context!!.resources.getString(R.string.atm_pin)
            }
            else -> {
                val selectedCheckBox = selectedBox
                val fundTransferFragment = fragment as OtherFragment
                val otherCheckBox1 = firstOtherBox
                val otherCheckBox2 = secondOtherBox
                val label = label
                selectedCheckBox.isChecked = true
                fundTransferFragment.setLightOrange(selectedCheckBox)
                otherCheckBox1.setBackgroundResource(R.drawable.gray_curve)
                otherCheckBox2.setBackgroundResource(R.drawable.gray_curve)
                fundTransferFragment.resetCheckBoxes(otherCheckBox1, otherCheckBox2)
                // Every type other than 0 records the ib_pin string instead.
                label.text = fundTransferFragment.context!!.resources.getString(R.string.ib_pin)
                fundTransferFragment.pinType = fundTransferFragment.context!!.resources.getString(R.string.ib_pin)
            }
        }
    }
}
