package com.sysara.mahaplus.fundTransfer.fragments

import android.text.Editable
import android.text.TextWatcher

import com.sysara.mahaplus.utils.IndianCurrency

class AmountTextWatcher(private val fragment: OtherBankFTFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Empty text or a lone "." gives "" and never reaches convertToIndianCurrency. For
        // example, typing "." before any digit clears the words.
        fragment.amountInWords = if(s.toString().isNotEmpty() && !s.toString().equals(".", true)) IndianCurrency.convertToIndianCurrency(s.toString())
        else ""

        // If the view is null, only the amountInWords field is updated.
        fragment.amountInWordsView?.text = fragment.amountInWords
    }

    override fun afterTextChanged(s: Editable) {
        // Do nothing
    }

}
