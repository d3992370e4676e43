package com.sysara.mahaplus.fundTransfer.fragment

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.registration.customviews.PinEntryEditText
import com.sysara.mahaplus.utils.Utilities

/**
 * Enter or Done on the PIN of JnkFragment's authentication dialog: an empty or short PIN gets a
 * toast. Always returns false, so the default editor action still runs.
 */
class AuthPinEditorActionListener(
    private val pinInput: PinEntryEditText,
    private val fragment: JnkFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if ((event == null || event.keyCode != KeyEvent.KEYCODE_ENTER) && actionId != EditorInfo.IME_ACTION_DONE) {
            return false
        }
        val pin = pinInput.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(pin)) {
            Utilities.showToastMessage(fragment.activity, fragment.getString(R.string.str_empty_mtpin))
        } else if (pin.length < 4) {
            Utilities.showToastMessage(fragment.activity, fragment.getString(R.string.str_valid_mtpin))
        }
        return false
    }
}
