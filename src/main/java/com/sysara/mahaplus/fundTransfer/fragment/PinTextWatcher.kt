package com.sysara.mahaplus.fundTransfer.fragment

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches the PIN field of JnkFragment's PIN sheet; typing needs no reaction, the confirm button
 * reads the field.
 */
class PinTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }
}
