/*
 * Checks the three PIN-type checkboxes in a fixed order (tpinBox, ibtpinBox, atmpinBox) and acts
 * only on the first one that is checked. All three branches read the same input field and apply
 * the same rule. They differ only in the toast's string resource. If no box is checked, the click
 * does nothing.
 */
package app.transfer.listeners

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.fragment.OtherFragment
import com.sysara.mahaplus.utils.Utilities

// Validates the entered PIN according to which PIN type checkbox is checked and, when it has at
// least 4 characters after trimming, passes it to the fragment; otherwise shows a toast.
class TransferPinSubmitListener(
    val tpinBox: CheckBox,
    val tpinInput: EditText,
    val fragment: OtherFragment,
    val ibtpinBox: CheckBox,
    val atmpinBox: CheckBox
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (this@TransferPinSubmitListener.tpinBox.isChecked) {
            // The trimmed text is rebuilt for each test. The empty test is already covered by
            // length < 4, so one toast serves both empty and short input. For example, " 123 "
            // trims to "123", has length 3, shows the empty_tpin toast and returns.
            if (this@TransferPinSubmitListener.tpinInput.text.toString().trim { it <= ' ' }.isEmpty()
                || this@TransferPinSubmitListener.tpinInput.text.toString().trim { it <= ' ' }.length < 4
            ) {
                Utilities.showToastMessage(
                    this@TransferPinSubmitListener.fragment.context,
                    this@TransferPinSubmitListener.fragment.getString(
                        R.string.empty_tpin
                    )
                )
                // Returning here keeps validatePin from receiving a PIN shorter than 4 characters.
                return
            }
            // Only trimmed text reaches validatePin, so "1234 " arrives as "1234".
            this@TransferPinSubmitListener.fragment.validatePin(
                this@TransferPinSubmitListener.tpinInput.text.toString().trim { it <= ' ' }
            )
        } else if (this@TransferPinSubmitListener.ibtpinBox.isChecked) {
            // This branch runs only when tpinBox is unchecked. It applies the same rule but toasts
            // empty_ibtpin.
            if (this@TransferPinSubmitListener.tpinInput.text.toString().trim { it <= ' ' }.isEmpty()
                || this@TransferPinSubmitListener.tpinInput.text.toString().trim { it <= ' ' }.length < 4
            ) {
                Utilities.showToastMessage(
                    this@TransferPinSubmitListener.fragment.context,
                    this@TransferPinSubmitListener.fragment.getString(
                        R.string.empty_ibtpin
                    )
                )
                return
            }
            this@TransferPinSubmitListener.fragment.validatePin(
                this@TransferPinSubmitListener.tpinInput.text.toString().trim { it <= ' ' }
            )
        } else if (this@TransferPinSubmitListener.atmpinBox.isChecked) {
            // This branch is reached only when both earlier boxes are unchecked, and it toasts
            // empty_atmpin.
            if (this@TransferPinSubmitListener.tpinInput.text.toString().trim { it <= ' ' }.isEmpty()
                || this@TransferPinSubmitListener.tpinInput.text.toString().trim { it <= ' ' }.length < 4
            ) {
                Utilities.showToastMessage(
                    this@TransferPinSubmitListener.fragment.context,
                    this@TransferPinSubmitListener.fragment.getString(
                        R.string.empty_atmpin
                    )
                )
                return
            }
            // No upper length limit is applied here, so a 9-character PIN is passed on unchanged.
            this@TransferPinSubmitListener.fragment.validatePin(
                this@TransferPinSubmitListener.tpinInput.text.toString().trim { it <= ' ' }
            )
        }
    }
}
