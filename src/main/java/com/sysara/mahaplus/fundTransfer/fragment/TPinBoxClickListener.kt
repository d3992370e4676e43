package com.sysara.mahaplus.fundTransfer.fragment

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.sysara.mahaplus.R

/**
 * Picks the transaction PIN in JnkFragment's PIN sheet: its box is checked and highlighted, the
 * other two are cleared, and the label and the fragment's pinType name it.
 */
class TPinBoxClickListener(
    private val box: CheckBox,
    private val fragment: JnkFragment,
    private val firstOther: CheckBox,
    private val secondOther: CheckBox,
    private val selectedPinLabel: TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        box.isChecked = true
        fragment.setLightOrange(box)
        fragment.setWhiteColor(firstOther, secondOther)
        fragment.setDrawableStart(firstOther, secondOther)
        selectedPinLabel.text = fragment.getString(R.string.tpin)
        fragment.pinType = fragment.getString(R.string.tpin)
    }
}
