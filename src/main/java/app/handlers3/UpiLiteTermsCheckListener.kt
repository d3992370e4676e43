/*
 * Copies each checkbox change into the fragment's termsAccepted flag and into the chkAgreeTerms
 * checkbox, so both hold the latest check state.
 */
package app.handlers3

import android.widget.CompoundButton
import com.cysazo.upi.psp.ui.fragment.UPILiteEnableDialogFragment

class UpiLiteTermsCheckListener(private val fragment: UPILiteEnableDialogFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.termsAccepted = isChecked
        fragment.binding?.chkAgreeTerms?.isChecked = isChecked
    }
}
