/*
 * Parses the text as a Double and compares it with threshold, where inclusive chooses between >=
 * and >.
 */
package com.sysara.mahaplus.utils.Validator.validations

import android.content.Context
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class GreaterThan private constructor(context: Context, threshold: Double, inclusive: Boolean, errorMessage: String?) : BaseValidation(context, errorMessage) {
    private val threshold: Double
    private var inclusive: Boolean

    /**
     * Text that fails to parse, such as an empty string, is logged and counts as invalid; with
     * threshold 10.0, "10" passes only when inclusive is true, while "10.5" passes either way.
     */
    override fun isValid(text: String): Boolean {
        try {
            val num = text.toDouble()
            if (inclusive) {
                if (num >= threshold) return true
            } else {
                if (num > threshold) return true
            }
        } catch (e: NumberFormatException) {
            Utilities.showLogE(Constants.LOGKEY, "" + e.message)
        }
        return false
    }

    /**
     * The default message depends on inclusive and formats threshold by string concatenation, so
     * 10.0 appears as "10.0"; a custom message, which build always supplies, takes precedence.
     */
    override fun getErrorMessage(): String =
         if (mErrorMessage == null) {
            if (inclusive) mContext.getString(R.string.validations_should_be_greater_than_or_equal, "" + threshold) else mContext.getString(R.string.validations_should_be_greater_than, "" + threshold)
        } else {
            mErrorMessage!!
        }

    companion object {
        fun build(context: Context, threshold: Double, inclusive: Boolean, message: String): Validation {
            return GreaterThan(context, threshold, inclusive, message)
        }
    }

    init {
        this.threshold = threshold
        this.inclusive = inclusive
    }
}
