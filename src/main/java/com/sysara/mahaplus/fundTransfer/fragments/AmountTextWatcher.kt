package com.sysara.mahaplus.fundTransfer.fragments

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.sysara.mahaplus.utils.IndianCurrency

/**
 * Shows the typed amount in words under the amount field of InstaFTFrag or OtherBankFTFragment.
 */
class AmountTextWatcher : TextWatcher {
    private val wordsView: () -> TextView?

    internal constructor(fragment: InstaFTFrag) {
        wordsView = { fragment.tvAmountLetter }
    }

    constructor(fragment: OtherBankFTFragment) {
        wordsView = { fragment.amountWordsView }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        //No Implementation
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Empty text or a lone "." gives "" and never reaches convertToIndianCurrency. For
        // example, typing "." before any digit clears the words.
        val amountInWords =
            if (s.toString().isNotEmpty() && !s.toString().equals(".", true)) {
                IndianCurrency.convertToIndianCurrency(s.toString())
            } else {
                ""
            }
        // If the view is null, nothing is shown.
        wordsView()?.text = amountInWords
    }

    override fun afterTextChanged(s: Editable) {
        //No Implementation
    }

}
