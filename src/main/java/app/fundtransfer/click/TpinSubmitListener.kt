/*
 * Checks the PIN typed into FTConfirmationFragment's authentication dialog before handing it to
 * validatePin. The three checkboxes are tested in order (tpinCheckbox, then ibTPIN, then atmPIN),
 * and the first checked one decides only which error message is shown. Every branch applies the
 * same rule: the trimmed text must be non-empty and at least 4 characters long. On success the
 * dialog is dismissed and the keyboard hidden before validatePin runs.
 */
package app.fundtransfer.click

import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.fragments.FTConfirmationFragment
import com.sysara.mahaplus.utils.Utilities
import java.util.Objects

class TpinSubmitListener(val tpinCheckbox: CheckBox, val context: FTConfirmationFragment, val ibTPIN: CheckBox, val atmPIN: CheckBox) : View.OnClickListener {
    override fun onClick(v: View) {
        if (tpinCheckbox.isChecked) {
            // trim drops every character at or below a space, so input made only of spaces or
            // control characters counts as empty.
            if (Objects.requireNonNull(context.pinEditText!!.text).toString().trim { it <= ' ' }.isNotEmpty()) {
                // The length is that of the trimmed text: " 12 " trims to "12", length 2, and
                // shows the error. validatePin still receives the untrimmed text.
                if (context.pinEditText!!.text.toString().trim { it <= ' ' }.length >= 4) {
                    // The dialog is already closed and the keyboard hidden by the time validatePin
                    // runs.
                    context.authenticationDialog!!.dismiss()
                    Utilities.hideSoftKeyboard(context.activity!!)
                    // ALWAYS_HIDDEN keeps the soft keyboard from reopening when the window next
                    // gains focus.
                    context.activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    context.validatePin(context.pinEditText!!.text.toString())
                } else {
                    // Too-short input and empty input show the same message.
                    Utilities.showToastMessage(context.context, context.getString(R.string.empty_tpin))
                }
            } else {
                Utilities.showToastMessage(context.context, context.getString(R.string.empty_tpin))
            }
        } else if (ibTPIN.isChecked) {
            // Same checks as the TPIN branch; only the message resource differs.
            if (Objects.requireNonNull(context.pinEditText!!.text).toString().trim { it <= ' ' }.isNotEmpty()) {
                if (context.pinEditText!!.text.toString().trim { it <= ' ' }.length >= 4) {
                    context.authenticationDialog!!.dismiss()
                    Utilities.hideSoftKeyboard(context.activity!!)
                    context.activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    context.validatePin(context.pinEditText!!.text.toString())
                } else {
                    Utilities.showToastMessage(context.context, context.getString(R.string.empty_ibtpin))
                }
            } else {
                Utilities.showToastMessage(context.context, context.getString(R.string.empty_ibtpin))
            }
        } else if (atmPIN.isChecked) {
            if (Objects.requireNonNull(context.pinEditText!!.text).toString().trim { it <= ' ' }.isNotEmpty()) {
                if (context.pinEditText!!.text.toString().trim { it <= ' ' }.length >= 4) {
                    context.authenticationDialog!!.dismiss()
                    Utilities.hideSoftKeyboard(context.activity!!)
                    context.activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    context.validatePin(context.pinEditText!!.text.toString())
                } else {
                    Utilities.showToastMessage(context.context, context.getString(R.string.empty_atmpin))
                }
            } else {
                Utilities.showToastMessage(context.context, context.getString(R.string.empty_atmpin))
            }
        }
    }
}
