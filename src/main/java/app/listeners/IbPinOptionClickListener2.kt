package app.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSModifyConfirmationFragment

/**
 * The IB PIN box of the scheduled-payment sheet: the tapped box is checked and highlighted, the
 * other two are greyed and reset, and the label and the fragment's selectedPinType take its name.
 */
class IbPinOptionClickListener2(
    @JvmField val pinTypeCheckBox: CheckBox,
    @JvmField val fragment: BBPSModifyConfirmationFragment,
    @JvmField val firstOtherCheckBox: CheckBox,
    @JvmField val secondOtherCheckBox: CheckBox,
    @JvmField val textView: TextView
) : View.OnClickListener {

    override fun onClick(view: View?) {
        pinTypeCheckBox.isChecked = true
        fragment.setLightOrange(pinTypeCheckBox)
        firstOtherCheckBox.setBackgroundResource(R.drawable.gray_curve)
        secondOtherCheckBox.setBackgroundResource(R.drawable.gray_curve)
        fragment.resetCheckBoxes(firstOtherCheckBox, secondOtherCheckBox)
        // getString throws if the fragment is detached at click time.
        textView.text = fragment.getString(R.string.ib_pin)
        fragment.selectedPinType = fragment.getString(R.string.ib_pin)
    }
}
