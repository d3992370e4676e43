/*
 * Watches the login PIN field and acts only when the text is exactly four characters long. It then
 * stores the text as the fragment's loginPin, hides the keyboard and asks the fragment to check
 * the telephony permission. Text of any other length, including a fifth character, is ignored.
 */
package com.sysara.mahaplus.registration.fragment

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import com.sysara.mahaplus.utils.Utilities

class LoginPinTextWatcher(private val fragment: LoginFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        if (charSequence.length == 4) {
            fragment.loginPin = charSequence.toString()
            val activity: FragmentActivity = fragment.activity!!
            Utilities.hideKeyboard(activity)
            fragment.checkForTelephonyPermission()
        }
    }

    override fun afterTextChanged(editable: Editable) {}

}
