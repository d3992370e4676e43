package com.sysara.mahaplus.fundTransfer.fragments

import android.text.Editable
import android.text.TextWatcher
import com.sysara.mahaplus.utils.IndianCurrency

class AmountTextWatcher internal constructor(private val fragment: InstaFTFrag) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        //No Implementation
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.amountInWords =
            if (s.toString().isNotEmpty() && !s.toString().equals(".", true)) {
                IndianCurrency.convertToIndianCurrency(s.toString())
            } else {
                ""
            }
        fragment.tvAmountLetter?.text = fragment.amountInWords
    }

    override fun afterTextChanged(s: Editable) {
        //No Implementation
    }

}
