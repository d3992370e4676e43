/*
 * Parses the text as a Double and passes when it is less than or equal to limit.
 */
package com.sysara.mahaplus.utils.Validator.validations

import android.content.Context
import com.sysara.mahaplus.R

class Lessthan private constructor(context: Context, limit: Double, useMaxAmount: Boolean) : BaseValidation(context, null) {
    private val limit: Double
    private val useMaxAmount: Boolean
    /**
     * Unparseable text, including an empty string, fails; with limit 500.0, "500" passes and
     * "500.01" fails.
     */
    override fun isValid(text: String): Boolean {
        try {
            val amount = text.toDouble()
            if (amount <= limit) return true
        } catch (ignored: NumberFormatException) {
        }
        return false
    }

    /**
     * useMaxAmount only selects the message: when true it embeds a separate resource string in
     * place of the number, and when false it formats limit by concatenation, for example "500.0".
     */
    override fun getErrorMessage(): String =
         if (useMaxAmount) {
            mContext.getString(R.string.validations_should_be_less_than_amount, mContext.getString(R.string.validations_max_amount))
        } else {
            mContext.getString(R.string.validations_should_be_less_than, "" + limit)
        }

    companion object {
        fun build(context: Context, limit: Double, useMaxAmount: Boolean): Validation {
            return Lessthan(context, limit, useMaxAmount)
        }
    }

    init {
        this.limit = limit
        this.useMaxAmount = useMaxAmount
    }
}
