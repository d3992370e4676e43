/*
 * Handles two click actions chosen by actionId, reusing the same five constructor slots with
 * different meanings for each. Action 0 copies a remark from a bottom sheet into an
 * AccountSelectionFragment. It closes the sheet only when the stored remark is non-empty, and
 * otherwise shows a snackbar error on targetView. Any other id marks one checkbox in a
 * RegisteredPayFragment, greys and resets two other pin boxes, and sets the pin type to the TPIN
 * string.
 */
package app.listeners

import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.AccountSelectionFragment
import com.sysara.mahaplus.bbps.fragment.RegisteredPayFragment
import com.sysara.mahaplus.utils.Utilities

class MultiActionClickListener(
    private val sourceView: View,
    private val host: Fragment,
    private val textView: TextView,
    private val callback: KeyEvent.Callback,
    private val targetView: View,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(clickedView: View?) {
        when (actionId) {
            0 -> {
                val tilRemark = sourceView as TextInputLayout
                val fragment = host as AccountSelectionFragment
                val edtRemark = textView as TextInputEditText
                val bottomSheetDialog = callback as BottomSheetDialog
                val view = targetView
                // When the remark field is hidden, the fragment's earlier remark stays, and the
                // emptiness check below tests that stored value.
                if (tilRemark.visibility == View.VISIBLE) {
                    fragment.remark = edtRemark.text.toString()
                    fragment.remarkView!!.text = fragment.remark
                }
                // remark!! throws if the field was hidden and no remark had been stored before.
                if (fragment.remark!!.isNotEmpty()) {
                    bottomSheetDialog.dismiss()
                } else {
                    Utilities.showSnackMessage(
                        view,
                        fragment.context,
                        fragment.getString(R.string.str_error_empty_remark)
                    )
                }
            }

            else -> {
                // In this branch sourceView is the chosen checkbox, textView and callback are the
                // two other pin checkboxes, and targetView is the pin-type label.
                val checkBox = sourceView as CheckBox
                val fragment = host as RegisteredPayFragment
                val cb0 = textView as CheckBox
                val cb9 = callback as CheckBox
                val tvPinType = targetView as TextView
                checkBox.isChecked = true
                fragment.setLightOrange(checkBox)
                cb0.setBackgroundResource(R.drawable.gray_curve)
                cb9.setBackgroundResource(R.drawable.gray_curve)
                fragment.resetPinBoxes(cb0, cb9)
                // context!! throws if the fragment is detached; the same string goes to both the
                // label and pinType.
                tvPinType.text = fragment.context!!.resources.getString(R.string.tpin)
                fragment.pinType = fragment.context!!.resources.getString(R.string.tpin)
            }
        }
    }
}
