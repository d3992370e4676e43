/*
 * Resets the beneficiary check on SendMoneyFragment when the IFSC text is edited after
 * verification, clearing and hiding the shown beneficiary name.
 */
package com.cysazo.upi.psp.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import com.cysazo.upi.psp.utils.gone

internal class IfscInputWatcher(private val fragment: SendMoneyFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val currentIfsc = fragment.binding!!.edtIfsc.trimmedText
        // Compares against the IFSC stored at verification, so typing that exact code back keeps
        // verification.
        if (fragment.isAccountVerified && fragment.toIfsc != currentIfsc) {
            fragment.isAccountVerified = false
            fragment.binding!!.edtNameBene.setText("")
            fragment.binding!!.lnrBeneficiaryName.gone()
        }
    }
}
