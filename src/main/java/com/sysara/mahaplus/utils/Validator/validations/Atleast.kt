/*
 * Passes only when the text's length equals expectedLength exactly; with expectedLength 4, "1234"
 * passes while "123" and "12345" fail.
 */
package com.sysara.mahaplus.utils.Validator.validations

import android.content.Context
import com.sysara.mahaplus.R

class Atleast private constructor(context: Context, expectedLength: Int, errorMessage: String?) : BaseValidation(context, errorMessage) {
    private val expectedLength: Int

    override fun isValid(text: String): Boolean {
        try {
            val len = text.length
            if (len == expectedLength) return true
        } catch (e: NumberFormatException) {
        }
        return false
    }

    /**
     * Uses the custom message when one is set, otherwise a resource string formatted with
     * expectedLength; build takes a non-null message, so the fallback is reached only if
     * mErrorMessage is set to null afterward.
     */
    override fun getErrorMessage(): String =
         if (mErrorMessage == null) {
            mContext.getString(R.string.validations_should_be, expectedLength)
        } else {
            mErrorMessage!!
        }

    companion object {
        fun build(context: Context, expectedLength: Int, errorMessage: String): Validation {
            return Atleast(context, expectedLength, errorMessage)
        }
    }

    init {
        this.expectedLength = expectedLength
    }
}
