/*
 * Turns the account drop-down's text into the proceed button's state: any text other than the
 * placeholder string enables the button with its active background, and the placeholder disables
 * it and greys it out.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.text.Editable
import android.text.TextWatcher
import com.sysara.mahaplus.R

class AccountSpinnerTextWatcher(
    private val fragment: BalanceCertificateFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The placeholder is compared by its displayed text, not by position. An account number
        // that happened to equal that string would also disable the button.
        if (s.toString() != fragment.resources?.getString(R.string.str_select_only).toString()) {
            fragment.proceedButton!!.isEnabled = true
            fragment.proceedButton!!.setBackgroundResource(R.drawable.bg_proceed_btn)
        } else {
            fragment.proceedButton!!.isEnabled = false
            fragment.proceedButton!!.setBackgroundResource(R.drawable.disable_gray_button)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
