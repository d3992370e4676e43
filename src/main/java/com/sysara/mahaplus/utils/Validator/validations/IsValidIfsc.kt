/*
 * Accepts an 11-character code made of four uppercase letters, the digit 0, then six uppercase
 * letters or digits.
 */
package com.sysara.mahaplus.utils.Validator.validations

import android.content.Context
import com.sysara.mahaplus.R

class IsValidIfsc private constructor(context: Context) : BaseValidation(context, null) {
    /**
     * The pattern is case-sensitive and the text is not uppercased first, so lowercase input
     * fails.
     */
    override fun isValid(text: String): Boolean {
        return text.matches("^[A-Z]{4}[0][A-Z0-9]{6}$".toRegex())
    }

    override fun getErrorMessage(): String =
         mContext.getString(R.string.str_valid_ifsc_code)

    companion object {
        fun build(context: Context): Validation {
            return IsValidIfsc(context)
        }
    }
}
