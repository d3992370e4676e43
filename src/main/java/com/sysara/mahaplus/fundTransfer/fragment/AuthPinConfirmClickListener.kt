package com.sysara.mahaplus.fundTransfer.fragment

import android.text.TextUtils
import android.view.View
import com.sysara.mahaplus.R
import com.sysara.mahaplus.registration.customviews.PinEntryEditText
import com.sysara.mahaplus.utils.Utilities

/**
 * Confirm button of JnkFragment's authentication dialog: an empty or short PIN gets a toast, a
 * PIN of 4 digits or more is validated.
 */
class AuthPinConfirmClickListener(
    private val pinInput: PinEntryEditText,
    private val fragment: JnkFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val pin = pinInput.text.toString()
        if (TextUtils.isEmpty(pin)) {
            Utilities.showToastMessage(fragment.activity, fragment.getString(R.string.str_empty_mtpin))
        } else if (pin.length < 4) {
            Utilities.showToastMessage(fragment.activity, fragment.getString(R.string.str_valid_mtpin))
        } else {
            fragment.validateTPin(pin)
        }
    }
}
