/*
 * Checks the watched text against InstaFTFrag's etOtherAcctNo field on every edit. When they match
 * it puts a green tick at the right end of etOtherAcctNo1, and otherwise it removes all of that
 * field's compound drawables.
 */
package com.sysara.mahaplus.fundTransfer.fragments

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.sysara.mahaplus.R

class OtherAcctNoTextWatcher internal constructor(private val fragment: InstaFTFrag) :
    TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
        //No Implementation
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // The isNotEmpty check stops an empty text from matching an empty etOtherAcctNo, so two
        // blank fields show no tick.
        if (s.toString().isNotEmpty() && s.toString() == fragment.etOtherAcctNo?.text.toString()) {
            fragment.etOtherAcctNo1?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.ic_tick_green_solid,
                ),
                null,
            )
        } else {
            // A null etOtherAcctNo1 makes both branches do nothing.
            fragment.etOtherAcctNo1?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    override fun afterTextChanged(s: Editable) {
        //No Implementation
    }

}
