/*
 * Clears the validated name and UPI number on SendMoneyFragment whenever the typed VPA differs
 * from resolvedVpa.
 */
package com.cysazo.upi.psp.ui.fragment

import android.text.Editable
import android.text.TextWatcher

internal class VpaInputWatcher(private val fragment: SendMoneyFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val currentVpa = fragment.binding!!.edtToVpa.trimmedText
        // Unlike the account and IFSC watchers, no verified flag is checked, so every differing
        // edit clears both fields.
        if (fragment.resolvedVpa != currentVpa) {
            fragment.binding!!.txtValidatedName.text = ""
            fragment.binding!!.edtToUpiNumber.setText("")
        }
    }
}
