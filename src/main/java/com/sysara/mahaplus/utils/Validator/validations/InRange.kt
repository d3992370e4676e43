/*
 * Parses the text as an Int and passes when it lies between min and max, both ends included.
 */
package com.sysara.mahaplus.utils.Validator.validations

import android.content.Context
import com.sysara.mahaplus.R

class InRange private constructor(context: Context, min: Int, max: Int, errorMessage: String?) : BaseValidation(context, errorMessage) {
    private val min: Int
    private val max: Int
    /**
     * Decimals such as "5.0", non-numeric text and values beyond Int range throw
     * NumberFormatException and count as invalid; with min 1 and max 10, "10" passes and "11"
     * fails.
     */
    override fun isValid(text: String): Boolean {
        try {
            var input = text.toInt()
            if (input >= min && input <= max) return true
        } catch (ignored: NumberFormatException) {
        }
        return false
    }

    /**
     * The default message is formatted with min and max; a custom message takes precedence.
     */
    override fun getErrorMessage(): String =
         if (mErrorMessage == null) {
            mContext.getString(R.string.validations_not_in_range, min, max)
        } else {
            mErrorMessage!!
        }

    companion object {
        fun build(context: Context, min: Int, max: Int, message: String): Validation {
            return InRange(context, min, max, message)
        }
    }

    init {
        this.min = min
        this.max = max
    }
}
