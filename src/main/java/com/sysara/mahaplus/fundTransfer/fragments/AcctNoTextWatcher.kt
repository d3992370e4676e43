/*
 * Checks the watched text against the etAcctNo field of InstaFTFrag on every edit, putting a green
 * tick at the right end of etAcctNo1 when the two match and removing it otherwise.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.sysara.mahaplus.R

class AcctNoTextWatcher internal constructor(private val fragment: InstaFTFrag) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        //No Implementation
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // No emptiness check here, so an empty text with an empty etAcctNo still counts as a match
        // and shows the tick.
        if (s.toString() == fragment.etAcctNo?.text.toString()) {
            (fragment.etAcctNo1)?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_tick_green_solid), null)
        } else {
            (fragment.etAcctNo1)?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    override fun afterTextChanged(s: Editable) {
        //No Implementation
    }

}
