package com.sysara.mahaplus.bbps.fragment

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps a PIN field to digits: any other character typed or pasted is removed.
 */
class PinTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        for (i in s.length - 1 downTo 0) {
            if (i < s.length && !s[i].isDigit()) {
                s.delete(i, i + 1)
            }
        }
    }
}
