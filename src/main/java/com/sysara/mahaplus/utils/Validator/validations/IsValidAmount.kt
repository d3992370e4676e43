/*
 * Checks that the text has the shape of a non-negative decimal amount.
 */
package com.sysara.mahaplus.utils.Validator.validations

import android.content.Context
import com.sysara.mahaplus.R

class IsValidAmount private constructor(context: Context) : BaseValidation(context, null) {
    override fun isValid(text: String): Boolean {
        return text.matches(POSITIVE_INT_PATTERN.toRegex())
    }

    override fun getErrorMessage(): String =
         mContext.getString(R.string.validation_not_valid_amount)

    companion object {
        // The pattern is an optional integer part without leading zeros plus an optional fraction,
        // so "0", "12.5" and ".5" pass while "012" and "1." fail; because both parts are optional,
        // "" passes too.
        const val POSITIVE_INT_PATTERN = "^(?:[1-9]\\d*|0)?(?:\\.\\d+)?$"
        fun build(context: Context): Validation {
            return IsValidAmount(context)
        }
    }
}
