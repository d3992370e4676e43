/*
 * Handles completion actions on the PIN field by reading its text, trimming it, and testing it
 * against two rules in order: empty, then shorter than 4 characters. Each failed rule shows a
 * toast on the fragment's activity, using the fragment's string resources. The PIN is never passed
 * on from here.
 */
package app.transfer.listeners

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.fragment.OtherFragment
import com.sysara.mahaplus.registration.customviews.PinEntryEditText
import com.sysara.mahaplus.utils.Utilities

// Validates the PIN field when Enter or the IME Done action is pressed; always returns false.
class PinEditorActionListener(
    val pinField: PinEntryEditText,
    val fragment: OtherFragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Enter passes the outer test only when a key event is present. Otherwise only
        // IME_ACTION_DONE gets through. For example, a null event with IME_ACTION_NEXT returns
        // before the field is read.
        if (event == null || event.keyCode != KeyEvent.KEYCODE_ENTER) {
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false
            }
        }
        // The trim drops leading and trailing characters at or below a space, so "  12 " becomes
        // "12", which fails the length rule.
        val tpin = this@PinEditorActionListener.pinField.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(tpin)) {
            Utilities.showToastMessage(
                this@PinEditorActionListener.fragment.activity,
                this@PinEditorActionListener.fragment.getString(R.string.str_empty_mtpin)
            )
            // Returning here keeps empty input from also getting the length toast.
            return false
        }
        if (tpin.length < 4) {
            Utilities.showToastMessage(
                this@PinEditorActionListener.fragment.activity,
                this@PinEditorActionListener.fragment.getString(R.string.str_valid_mtpin)
            )
        }
        // False leaves the action unconsumed, so the framework's default handling still runs.
        return false
    }
}
