/*
 * Accepts only ASCII letters, digits and spaces, and requires at least one such character.
 */
package com.sysara.mahaplus.utils.Validator.validations

import android.content.Context
import com.sysara.mahaplus.R

class IsAlphaNumeric private constructor(context: Context) : BaseValidation(context, null) {
    override fun getErrorMessage(): String =
         mContext.getString(R.string.validations_should_be_alphanumeric)
    /**
     * matches requires the whole text to fit the pattern, so "ab 12" passes while "" and "a-1"
     * fail.
     */
    override fun isValid(text: String): Boolean {
        return text.matches("[a-zA-Z 0-9]+".toRegex())
    }

    companion object {
        const val POSITIVE_INT_PATTERN = "\\d+"
        fun build(context: Context): Validation {
            return IsAlphaNumeric(context)
        }
    }
}
