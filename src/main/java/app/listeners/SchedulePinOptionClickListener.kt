/*
 * Marks selectedOption checked and highlighted, greys and resets the other two options through
 * SchedulePaymentFragment, and records TPIN as the PIN type in both label and fragment.pinType.
 * The fragment must be attached, because context is asserted non-null.
 */
package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.SchedulePaymentFragment

class SchedulePinOptionClickListener (
    val selectedOption: CheckBox,
    val fragment: SchedulePaymentFragment,
    val firstOption: CheckBox,
    val secondOption: CheckBox,
    val label: TextView
) : View.OnClickListener {

    @Override
    override fun onClick(v: View?) {
        selectedOption.isChecked = true
        fragment.setLightOrange(selectedOption)
        firstOption.setBackgroundResource(R.drawable.gray_curve)
        secondOption.setBackgroundResource(R.drawable.gray_curve)
        fragment.resetCheckBoxes(firstOption, secondOption)
        label.text = fragment.context!!.resources.getString(R.string.tpin)
        fragment.pinType = fragment.context!!.resources.getString(R.string.tpin)
    }
}
