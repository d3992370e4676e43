package com.sysara.mahaplus.fundTransfer.fragment

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.Utilities

/**
 * Confirm button of JnkFragment's PIN sheet: a PIN of 4 characters or more (after trimming) of the
 * checked type goes to validateTPin; a shorter one gets that type's toast.
 */
class PinConfirmClickListener(
    private val tPinBox: CheckBox,
    private val pinInput: EditText,
    private val fragment: JnkFragment,
    private val ibPinBox: CheckBox,
    private val atmPinBox: CheckBox
) : View.OnClickListener {
    override fun onClick(view: View) {
        val message = when {
            tPinBox.isChecked -> R.string.empty_tpin
            ibPinBox.isChecked -> R.string.empty_ibtpin
            atmPinBox.isChecked -> R.string.empty_atmpin
            else -> return
        }
        val pin = pinInput.text.toString().trim { it <= ' ' }
        if (pin.length < 4) {
            Utilities.showToastMessage(fragment.context, fragment.getString(message))
        } else {
            fragment.validateTPin(pin)
        }
    }
}
