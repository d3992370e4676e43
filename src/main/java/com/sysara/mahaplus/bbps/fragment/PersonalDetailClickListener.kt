package com.sysara.mahaplus.bbps.fragment

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.Utilities

/**
 * The proceed button of the complaint screen's authentication sheet: a PIN of at least four
 * characters goes to validateTPin, which sends it to the service of the chosen PIN type. A short
 * PIN gets the empty-PIN message of the checked box and nothing is sent.
 */
class PersonalDetailClickListener(
    private val tpinBox: CheckBox,
    private val pinField: EditText,
    private val fragment: ComplaintViewFragment,
    private val ibPinBox: CheckBox,
    private val atmPinBox: CheckBox
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val pin = pinField.text.toString().trim()
        if (pin.length < 4) {
            val message = when {
                ibPinBox.isChecked -> R.string.empty_ibtpin
                atmPinBox.isChecked -> R.string.empty_atmpin
                else -> R.string.empty_tpin
            }
            Utilities.showToastMessage(fragment.context, fragment.getString(message))
            return
        }
        fragment.validateTPin(pin)
    }
}
