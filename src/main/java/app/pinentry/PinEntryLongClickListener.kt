/*
 * Turns a long press on the pin entry view into moving the cursor to the end of its text.
 */
package app.pinentry

import android.view.View
import com.sysara.mahaplus.registration.customviews.PinEntryEditText

class PinEntryLongClickListener(val pinEntry: PinEntryEditText) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // getText() must not return null, or the !! throws.
        val text = pinEntry.getText()!!
        pinEntry.setSelection(text.length)
        // Returning true consumes the long press, so the default long-click handling does not run.
        return true
    }

}
