/*
 * Picks the default payee address on SendMoneyFragment from the typed amount and
 * HomeFragment.liteBalance, unless pay-to-self is selected.
 */
package com.cysazo.upi.psp.ui.fragment

import android.text.Editable
import android.text.TextWatcher

internal class AmountInputWatcher(private val fragment: SendMoneyFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (fragment.binding!!.txtPayToSelf.isSelected) return
        if (fragment.binding!!.edtAmount.text.toString().isNotEmpty()) {
            val amount = fragment.binding!!.edtAmount.text.toString().trim().toDouble()
            val liteBalance = HomeFragment.liteBalance!!
            // The else binds to the inner if: with a positive balance of 1000, an amount of 300
            // calls setDefaultVPA(true) and 600 calls setDefaultVPA(); with a zero or negative
            // balance neither is called.
            if (liteBalance > 0)
                if (amount <= 500 && amount <= liteBalance)
                    fragment.setDefaultVPA(true)
                else fragment.setDefaultVPA()
        }

    }
}
