/*
 * Keeps the fragment's amount-in-words text in step with the amount field: on each edit it
 * converts the typed text with IndianCurrency, stores the result in fragment.words and then shows
 * it in tvAmountsLetter.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import android.text.Editable
import android.text.TextWatcher
import com.sysara.mahaplus.utils.IndianCurrency

class WordsTextWatcher(private val fragment: WithinLVBFTFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {

    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // An empty field or a lone decimal point yields an empty string instead of being
        // converted.
        fragment.words = if (charSequence.toString().isNotEmpty() && !charSequence.toString().equals(".", true)) {
            IndianCurrency.convertToIndianCurrency(charSequence.toString())
        } else {
            ""
        }
        fragment.tvAmountsLetter?.text = fragment.words
    }
}
