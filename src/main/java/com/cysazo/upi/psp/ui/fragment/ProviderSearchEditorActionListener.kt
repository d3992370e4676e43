/*
 * When the search key is pressed, hides the keyboard and consumes the action; other actions return
 * false so the default handling still runs.
 */
package com.cysazo.upi.psp.ui.fragment

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class ProviderSearchEditorActionListener : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val imm = view
                ?.context
                ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 asks for no special hide behaviour.
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
            return true
        }
        return false
    }
}
