/*
 * Requires the text to consist of one or more decimal digits and nothing else.
 */
package com.sysara.mahaplus.utils.Validator.validations

import android.content.Context
import com.sysara.mahaplus.R

class IsPositiveInteger private constructor(context: Context) : BaseValidation(context, null) {
    /**
     * No sign or decimal point is accepted but leading zeros are, so "007" and "0" pass while
     * "+5", "-1" and "" fail; length is unbounded because nothing is parsed.
     */
    override fun isValid(text: String): Boolean {
        return text.matches(POSITIVE_INT_PATTERN.toRegex())
    }

    override fun getErrorMessage(): String =
         mContext.getString(R.string.validations_not_positive_integer)

    companion object {
        const val POSITIVE_INT_PATTERN = "\\d+"
        fun build(context: Context): Validation {
            return IsPositiveInteger(context)
        }
    }
}
