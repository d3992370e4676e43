/*
 * Limits an AppCompatEditText to a payment-address style entry: a letter or digit first, then
 * letters, digits, dots or hyphens, then at most one @ followed only by letters or digits, 50
 * characters at most. Each edit is judged on the text it would produce; overlong edits are trimmed
 * and show an error that a main-thread Handler clears after one second.
 */
package com.cysazo.upi.psp.utils

import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.Spanned
import androidx.appcompat.widget.AppCompatEditText
import java.lang.ref.WeakReference

class vpaRegexFilter(
    private val editText: AppCompatEditText
) : InputFilter {

    val editTextRef: WeakReference<AppCompatEditText> =
        WeakReference(editText)

    private var handler: Handler? = null
    private val clearErrorTask = Runnable {
        editTextRef.get()?.error = null
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The text as it would be after the edit: the current text with dstart..dend replaced by
        // the inserted text.
        val newString = dest.toString().substring(0, dstart) + source.toString() + dest.toString()
            .substring(dend)
        val allowedPattern = "^[a-zA-Z0-9]+[a-zA-Z0-9.\\-]*[@]{0,1}[a-zA-Z0-9]*"
        // The whole string must fit, so "name.1@bank" passes while typing a dot after the @ in
        // "name@bank" is refused; a deletion still goes through because its source is already
        // empty.
        if (!allowedPattern.toRegex().matches(newString)) {
            handler?.removeCallbacks(clearErrorTask)
            handler = null
            editText.error = null
            return ""
        }

        if (newString.length > 50) {
            // Cancels any pending clear first, so an older timer cannot remove this new error
            // message early.
            handler?.removeCallbacks(clearErrorTask)
            handler = null
            handler = Handler(Looper.getMainLooper()).apply {
                postDelayed(clearErrorTask, 1000) // 1000 milliseconds = 1 seconds
            }
            editText.error =
                "UPI ID exceeds the 50-characters limit."
            // Number of source characters that still fit within the limit
            val keep: Int = 50 - (dest.length - (dend - dstart))
            // Example: 48 characters, nothing selected, 5 pasted gives keep 2, so two characters
            // go in; a full field gives keep 0.
            return if (keep > 0) {
                source.subSequence(start, start + keep)
            } else {
                ""
            }
        } else {
            handler?.removeCallbacks(clearErrorTask)
            handler = null
            editText.error = null
            // null tells the framework to accept the edit unchanged.
            return null
        }
    }
}
