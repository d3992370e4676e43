/*
 * Switches the UPI number field between two modes as the radio selection changes: a locked field
 * prefilled with the stored mobile number, or an editable empty field for a chosen number. Any
 * other checked id changes nothing.
 */
package app.handlers3

import android.text.InputFilter
import android.widget.RadioGroup
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.fragment.CreateUpiNumberFragment
import com.cysazo.upi.psp.utils.PrefsStore
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.invisible
import com.cysazo.upi.psp.utils.visible

class UpiTypeChangeHandler(private val fragment: CreateUpiNumberFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rbMobile -> {
                // The 10-character filter is set before setText, so TextView applies it to the
                // stored number as well; the field is then disabled and dimmed.
                fragment.binding.edtUpi.filters = arrayOf(InputFilter.LengthFilter(10))
                fragment.binding.edtUpi.setText(fragment.authViewModel.myPreference.getPrefString(PrefsStore.MOBILE_NO))
                fragment.binding.edtUpi.isEnabled = false
                fragment.binding.edtUpi.alpha = 0.4f
                fragment.binding.llUpiRule.gone()
                fragment.binding.llCheckAvailability.gone()
                fragment.updateSubmitButton()
            }

            R.id.rbDigits -> {
                // Caps the editable field at 9 characters and clears it; unlike the mobile branch,
                // updateSubmitButton is not called here.
                fragment.binding.edtUpi.filters = arrayOf(InputFilter.LengthFilter(9))
                fragment.binding.edtUpi.setText("")
                fragment.binding.edtUpi.isEnabled = true
                fragment.binding.edtUpi.alpha = 0.9f
                fragment.binding.llCheckAvailability.visible()
                fragment.binding.textMessage.invisible()
                fragment.binding.llUpiRule.visible()
            }
        }
    }
}
