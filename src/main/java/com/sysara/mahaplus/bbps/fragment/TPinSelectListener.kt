package com.sysara.mahaplus.bbps.fragment

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.sysara.mahaplus.R

/**
 * A PIN-type box of the complaint screen's authentication sheet: the tapped box is checked and
 * highlighted, the other two are greyed and unchecked, and the label and the fragment's pinType
 * take this box's PIN name. TPinSelectListener, IbPinSelectListener and AtmPinSelectListener
 * differ only in that name.
 */
open class TPinSelectListener(
    private val selectedBox: CheckBox,
    private val fragment: ComplaintViewFragment,
    private val otherBox: CheckBox,
    private val thirdBox: CheckBox,
    private val label: TextView,
    private val pinName: Int = R.string.tpin
) : View.OnClickListener {

    override fun onClick(v: View?) {
        selectedBox.isChecked = true
        fragment.setLightOrange(selectedBox)
        fragment.setWhiteColor(otherBox, thirdBox)
        fragment.setDrawableStart(otherBox, thirdBox)
        // getString throws if the fragment is detached when the click arrives.
        label.text = fragment.getString(pinName)
        fragment.pinType = fragment.getString(pinName)
    }
}

class IbPinSelectListener(
    selectedBox: CheckBox, fragment: ComplaintViewFragment, otherBox: CheckBox, thirdBox: CheckBox, label: TextView
) : TPinSelectListener(selectedBox, fragment, otherBox, thirdBox, label, R.string.ib_pin)

class AtmPinSelectListener(
    selectedBox: CheckBox, fragment: ComplaintViewFragment, otherBox: CheckBox, thirdBox: CheckBox, label: TextView
) : TPinSelectListener(selectedBox, fragment, otherBox, thirdBox, label, R.string.atm_pin)
