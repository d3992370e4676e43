package com.sysara.mahaplus.fundTransfer.fragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.sysara.mahaplus.registration.customviews.PinEntryEditText

/**
 * Watches the PIN of JnkFragment's authentication dialog; typing needs no reaction, the confirm
 * button and the editor action read the field.
 */
class AuthPinTextWatcher(
    private val pinLabel: TextView,
    private val fragment: JnkFragment,
    private val pinInput: PinEntryEditText
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }
}
