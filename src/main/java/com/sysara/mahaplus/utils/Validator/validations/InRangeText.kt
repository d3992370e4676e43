/*
 * Checks the text's length rather than its value, passing when the length lies within
 * minLength..maxLength inclusive, and always uses a default message built from the two bounds.
 */
package com.sysara.mahaplus.utils.Validator.validations

import android.content.Context
import com.sysara.mahaplus.R

class InRangeText private constructor(context: Context, minLength: Int, maxLength: Int) : BaseValidation(context, null) {
    private val minLength: Int
    private val maxLength: Int
    /**
     * With bounds 2 and 5, "ab" and "abcde" pass while "" and "abcdef" fail; if minLength exceeds
     * maxLength the range is empty and no text passes.
     */
    override fun isValid(text: String): Boolean {
        try {
            val len = text.length
            if (len in minLength..maxLength) return true
        } catch (ignored: NumberFormatException) {
        }
        return false
    }

    override fun getErrorMessage(): String =
         mContext.getString(R.string.validations_not_in_range, minLength, maxLength)

    companion object {
        fun build(context: Context, min: Int, max: Int): Validation {
            return InRangeText(context, min, max)
        }
    }

    init {
        this.minLength = minLength
        this.maxLength = maxLength
    }
}
