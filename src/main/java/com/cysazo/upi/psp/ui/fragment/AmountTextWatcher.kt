/*
 * Watches the amount field of PayWithQRFragment. After each edit, if the text is non-empty and the
 * shared HomeFragment.liteBalance is positive, it tells setDefaultVPA whether the amount fits.
 */
package com.cysazo.upi.psp.ui.fragment

import android.text.Editable
import android.text.TextWatcher

class AmountTextWatcher(
    private val fragment: PayWithQRFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        if (fragment.binding!!.edtAmount.text.toString().isNotEmpty()) {
            val amount =
                fragment.binding!!.edtAmount.text.toString().trim().toDouble()
            if (HomeFragment.liteBalance!! > 0) {
                // This is true only when the amount is at most 500 and within the balance. For
                // example, 300 against a balance of 200 gives false.
                fragment.setDefaultVPA(
                    amount <= 500 && amount <= HomeFragment.liteBalance!!
                )
            }
        }
    }

}
